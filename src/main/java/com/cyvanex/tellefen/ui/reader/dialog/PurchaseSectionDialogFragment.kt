/*
 * A centered dialog offering to buy either the whole book or the current chapter. showDialog
 * builds it through newInstance, which puts bookId and chapterIndex in the arguments and sets
 * callback directly on the field. onCreate restores the two values from the arguments.
 * onViewCreated wires the buttons and then calls setData, which fills in prices and balances from
 * SettingManager. A purchase tap reports the auto-subscribe checkbox state through
 * BuyChapterInterface and dismisses.
 */
package com.cyvanex.tellefen.ui.reader.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.applog.tracker.Tracker
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.tellefen.ui.readercore.manager.SettingManager
import com.cyvanex.tellefen.ui.user.activity.UserVipActivity

/**
 * 购买章节的对话框
 */
class PurchaseSectionDialogFragment : BaseFragment() {
    /**
     * These start at null and 0 and are overwritten from the arguments in onCreate.
     */
    var bookId: String? = null
    var chapterIndex = 0
    /**
     * Set only by newInstance and never written to the arguments bundle.
     */
    var callback: BuyChapterInterface? = null

    /**
     * layoutParams is the same object as attributes, so setAttributes pushes the new centered
     * gravity to the window. The transparent background lets the layout's own shape show.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.run {
            val layoutParams = attributes
            attributes.gravity = Gravity.CENTER
            setAttributes(layoutParams)
            setBackgroundDrawableResource(R.color.color_00000000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the defaults stay (null and 0). A missing chapterIndex key also
        // yields 0.
        arguments?.let {
            bookId = it.getString("bookId")
            chapterIndex = it.getInt("chapterIndex", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Writes 1 every time the view is inflated, before the user makes any choice.
        MMKVUserManager.getInstance().saveUserIsReadPayChapter(1)
        return inflater.inflate(R.layout.dialog_purchase_section, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.closeIv).setOnClickListener {
            Tracker.onClick(it)
            dismissAllowingStateLoss()
        }

        requireView().findViewById<Button>(R.id.button_subscribeAllChapter).setOnClickListener {//购买全本
            Tracker.onClick(it)
            // isFastClick drops rapid repeat taps. Without it, one burst could call buyAllChapter
            // more than once.
            if (!Utils.isFastClick()) {
                requireView().findViewById<Button>(R.id.button_subscribeAllChapter).setBackgroundResource(R.drawable.book_subscribe_select_shape)
                requireView().findViewById<Button>(R.id.button_subscribeAllChapter).setTextColor(resources.getColor(R.color.color_FFFFFF))

                requireView().findViewById<Button>(R.id.button_subscribeThisChapter).setBackgroundResource(R.drawable.book_subscribe_unselect_shape)
                requireView().findViewById<Button>(R.id.button_subscribeThisChapter).setTextColor(resources.getColor(R.color.color_3385FD))

                // The callback receives the checkbox state at tap time, and the dialog closes
                // right after.
                callback?.buyAllChapter(requireView().findViewById<CheckBox>(R.id.checkbox_AutoSubscribeNextChapter).isChecked)
                dismissAllowingStateLoss()
            }
        }

        // This mirrors the whole-book button: it swaps highlights, calls buyThisChapter with the
        // checkbox state, then dismisses.
        requireView().findViewById<Button>(R.id.button_subscribeThisChapter).setOnClickListener {//购买单章
            Tracker.onClick(it)
            if (!Utils.isFastClick()) {
                requireView().findViewById<Button>(R.id.button_subscribeThisChapter).setBackgroundResource(R.drawable.book_subscribe_select_shape)
                requireView().findViewById<Button>(R.id.button_subscribeThisChapter).setTextColor(resources.getColor(R.color.color_FFFFFF))

                requireView().findViewById<Button>(R.id.button_subscribeAllChapter).setBackgroundResource(R.drawable.book_subscribe_unselect_shape)
                requireView().findViewById<Button>(R.id.button_subscribeAllChapter).setTextColor(resources.getColor(R.color.color_3385FD))

                callback?.buyThisChapter(requireView().findViewById<CheckBox>(R.id.checkbox_AutoSubscribeNextChapter).isChecked)
                dismissAllowingStateLoss()
            }
        }

        // Opens UserVipActivity with fixed report tags, the label "premium" and 1000010, then
        // closes without calling the callback.
        requireView().findViewById<ImageView>(R.id.iv_turn_vip_btn).setOnClickListener {//跳转充值会员
            Tracker.onClick(it)
            UserVipActivity.start(mContext, ApplogReportUtils.TINGSHU_YM, ApplogReportUtils.DINGYUE_TC, "premium", 1000010)
            dismissAllowingStateLoss()
        }

        setData()
    }

    fun setData() {
        // chapterBean can be null, and then a null contentId is passed to both price lookups.
        val chapterBean = SettingManager.getInstance().getSimpleChapterInfo(bookId, chapterIndex)
        val allPrice: Int = SettingManager.getInstance().getTotalPrice(bookId, chapterBean?.contentId)//全本价格
        val chapterPrice: Int = SettingManager.getInstance().getPrice(bookId, chapterBean?.contentId)//单章价格
        val arebalance: Int = SettingManager.getInstance().getArchBalance()//咪豆余额
        val coinbalance: Int = SettingManager.getInstance().getCoinBalance()//咪币余额
        // The whole-book button always starts highlighted, whatever was chosen before.
        requireView().findViewById<Button>(R.id.button_subscribeAllChapter).setBackgroundResource(R.drawable.book_subscribe_select_shape)
        requireView().findViewById<Button>(R.id.button_subscribeAllChapter).setTextColor(resources.getColor(R.color.color_FFFFFF))
        requireView().findViewById<Button>(R.id.button_subscribeThisChapter).setBackgroundResource(R.drawable.book_subscribe_unselect_shape)
        requireView().findViewById<Button>(R.id.button_subscribeThisChapter).setTextColor(resources.getColor(R.color.color_3385FD))
        requireView().findViewById<TextView>(R.id.textView_readThisChapterNeedCoin).text = chapterPrice.toString()
        requireView().findViewById<TextView>(R.id.textView_readAllChapterNeedCoin).text = allPrice.toString()
        // It concatenates the coin balance, the money label, a slash, the other balance and the
        // coin label. For example, balances 120 and 30 give "120", the money label, "/30", then
        // the coin label.
        requireView().findViewById<TextView>(R.id.textView_readerAccountBalance).text = coinbalance.toString() + getString(R.string.main_book_money_txt) + "/" + arebalance.toString() + getString(R.string.main_book_coin_txt)
        // Auto-subscribe is forced on every time setData runs.
        requireView().findViewById<CheckBox>(R.id.checkbox_AutoSubscribeNextChapter).isChecked = true//默认勾选自动订阅

        // The VIP button shows only when the user is not a premium VIP and getIsShowVip returns
        // exactly 1. For example, a flag of 0 or 2 hides it even for a non-VIP.
        if (MMKVUserManager.getInstance().isPremiumVip() || MMKVUserManager.getInstance().getIsShowVip() != 1) {
            requireView().findViewById<ImageView>(R.id.iv_turn_vip_btn).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_turn_vip_btn).visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface BuyChapterInterface {
        /**
         * 购买全部的回调
         */
        fun buyAllChapter(isAutoSubscribe: Boolean)

        /**
         * 购买本章的回调
         */
        fun buyThisChapter(isAutoSubscribe: Boolean)
    }

    companion object {
        /**
         * Private, so showDialog is the only way to build the dialog from outside the class.
         */
        private fun newInstance(callback: BuyChapterInterface, bookId: String?, chapterIndex: Int): PurchaseSectionDialogFragment {
            val args = Bundle()
            args.putString("bookId", bookId)
            args.putInt("chapterIndex", chapterIndex)
            val fragment = PurchaseSectionDialogFragment()
            fragment.arguments = args
            fragment.callback = callback
            return fragment
        }

        /**
         * A host that is not an AppCompatActivity gets no dialog. Any exception thrown by show is
         * caught and discarded, so a failed show leaves no dialog and raises no error.
         */
        fun showDialog(activity: Activity, bookId: String, chapterIndex: Int, callback: BuyChapterInterface) {
            if (activity is AppCompatActivity) {
                try {
                    newInstance(callback, bookId, chapterIndex).show(activity.supportFragmentManager, "PurchaseSectionDialogFragment")
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
