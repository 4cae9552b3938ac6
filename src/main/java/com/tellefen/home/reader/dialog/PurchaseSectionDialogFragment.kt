/*
 * Shows a purchase dialog offering either the current chapter or all chapters of a book, filled
 * with prices and balances read from SettingManager. Callers use showDialog or newInstance, which
 * put the book id and chapter index into the arguments (read back in onCreate) and set the
 * PurchaseCallback directly on the instance. onViewCreated binds the views and click listeners,
 * then calls setData to fill in prices, the balance line, the auto-subscribe default and whether
 * the VIP button shows. Each purchase button passes the checkbox state to the callback and closes
 * the dialog, while the VIP image opens the VIP page instead.
 */
package com.tellefen.home.reader.dialog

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
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.utils.manager.SettingManager
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.home.R
import com.tellefen.home.dialog.BaseHomeDialogFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.manager.MMKVUserManager

class PurchaseSectionDialogFragment : BaseHomeDialogFragment() {

    /**
     * Held only in this field, not in the arguments, so an instance rebuilt from its arguments
     * alone has it null, and the purchase buttons then just dismiss because of the safe calls.
     */
    var callback: PurchaseCallback? = null

    private var bookId: String? = null
    /**
     * Stays 0 when no arguments are present, so setData then looks up chapter index 0.
     */
    private var chapterIndex: Int = 0
    private lateinit var subscribeAllChapterButton: Button
    private lateinit var subscribeThisChapterButton: Button
    private lateinit var readThisChapterCoinText: TextView
    private lateinit var accountBalanceText: TextView
    private lateinit var readAllChapterCoinText: TextView
    private lateinit var autoSubscribeCheckBox: CheckBox
    private lateinit var vipButton: ImageView

    companion object {
        /**
         * Only the book id and chapter index go into the arguments bundle, under the keys that
         * onCreate reads back.
         */
        fun newInstance(
            callback: PurchaseCallback?,
            bookId: String?,
            chapterIndex: Int
        ): PurchaseSectionDialogFragment {
            val args = Bundle()
            args.putString("bookId", bookId)
            args.putInt("chapterIndex", chapterIndex)
            val fragment = PurchaseSectionDialogFragment()
            fragment.arguments = args
            fragment.callback = callback
            return fragment
        }

        /**
         * 订阅章节弹框
         **/
        fun showDialog(
            context: Activity,
            bookId: String,
            chapterIndex: Int,
            callback: PurchaseCallback
        ) {
            // Nothing is shown unless the activity is an AppCompatActivity, and any exception
            // thrown while showing is swallowed, so the caller gets no signal either way.
            try {
                if (context is AppCompatActivity)
                    newInstance(callback, bookId, chapterIndex).show(
                        context.supportFragmentManager,
                        "PurchaseSectionDialogFragment"
                    )
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Centers the dialog window and sets its background from a color resource, so the layout
     * supplies the whole visible frame.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val window = dialog?.window
        window?.let {
            val params = it.attributes
            params.gravity = Gravity.CENTER
            it.attributes = params
            it.setBackgroundDrawableResource(R.color.color_00000000)
        }

    }

    /**
     * Both methods receive the checkbox state at the moment of the click; the fragment closes
     * itself after calling either one.
     */
    interface PurchaseCallback {
        /**
         * 订阅全部章节
         * autoSubscribe 开启自动订阅
         *
         */
        fun buyAllChapter(autoSubscribe: Boolean)

        /**
         * 订阅本章
         * autoSubscribe 开启自动订阅
         *
         */
        fun buyThisChapter(autoSubscribe: Boolean)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            bookId = bundle.getString("bookId")
            // The keys must match those written in newInstance; a missing chapterIndex falls back
            // to 0.
            chapterIndex = bundle.getInt("chapterIndex", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Records the value 1 through MMKVUserManager each time the dialog's view is created,
        // before the layout is inflated.
        MMKVUserManager.getInstance().saveUserIsReadPayChapter(1)
        val root = inflater.inflate(R.layout.dialog_purchase_section, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeAllChapterButton = view.findViewById(R.id.button_subscribeAllChapter)
        subscribeThisChapterButton = view.findViewById(R.id.button_subscribeThisChapter)
        readThisChapterCoinText = view.findViewById(R.id.textView_readThisChapterNeedCoin)
        readAllChapterCoinText = view.findViewById(R.id.textView_readAllChapterNeedCoin)
        accountBalanceText = view.findViewById(R.id.textView_readerAccountBalance)
        autoSubscribeCheckBox = view.findViewById(R.id.checkbox_AutoSubscribeNextChapter)
        vipButton = view.findViewById(R.id.iv_turn_vip_btn)

        view.findViewById<View>(R.id.closeIv)
            .setOnClickListener {
                Tracker.onClick(it)
                dismissAllowingStateLoss()
            }

        // The body runs inside AppTool.singleClick; it marks this button as selected and the other
        // as unselected, then notifies the callback and dismisses.
        subscribeAllChapterButton.setOnClickListener {
            Tracker.onClick(it)
            AppTool.singleClick(it){
                subscribeAllChapterButton.setBackgroundResource(R.drawable.book_subscribe_select_shape)
                subscribeAllChapterButton.setTextColor(resources.getColor(R.color.color_FFFFFF))
                subscribeThisChapterButton.setBackgroundResource(R.drawable.book_subscribe_unselect_shape)
                subscribeThisChapterButton.setTextColor(resources.getColor(R.color.color_3385FD))
                callback?.buyAllChapter(autoSubscribeCheckBox.isChecked)
                dismissAllowingStateLoss()
            }
        }
        // Mirrors the all-chapters handler with the roles swapped and calls buyThisChapter
        // instead.
        subscribeThisChapterButton.setOnClickListener {
            Tracker.onClick(it)
            AppTool.singleClick(it){
                subscribeThisChapterButton.setBackgroundResource(R.drawable.book_subscribe_select_shape)
                subscribeThisChapterButton.setTextColor(resources.getColor(R.color.color_FFFFFF))
                subscribeAllChapterButton.setBackgroundResource(R.drawable.book_subscribe_unselect_shape)
                subscribeAllChapterButton.setTextColor(resources.getColor(R.color.color_3385FD))
                callback?.buyThisChapter(autoSubscribeCheckBox.isChecked)
                dismissAllowingStateLoss()
            }
        }
        // Opens the VIP page through ARouter with fixed source and type extras, then closes the
        // dialog without calling the callback.
        vipButton.setOnClickListener {
            Tracker.onClick(it)
            ARouter.getInstance().build("/app/userVip")
                .withString(
                    "from_page",
                    ApplogReportUtils.TINGSHU_YM
                )
                .withString("from_card", ApplogReportUtils.DINGYUE_TC)
                .withString("vipType", "premium")
                .withInt("vip_tag", 1000010)
                .navigation(mContext)
            dismissAllowingStateLoss()
        }
        setData()

    }


    /**
     * Returns early when bookId is null or empty, leaving the views as inflated from the layout.
     * This includes the VIP button's visibility and the checkbox default.
     */
    fun setData() {
        if (bookId.isNullOrEmpty()) {
            return
        }

        val settingManager = SettingManager.getInstance()
        val simpleChapterInfo = settingManager.getSimpleChapterInfo(bookId!!, chapterIndex)

        val contentId = simpleChapterInfo?.contentId
        // Both price strings are empty when there is no chapter info or its contentId is empty.
        // Otherwise each is the SettingManager number turned to text, so a single price of 5 and a
        // total of 120 display as "5" and "120".
        val totalPrice = if (contentId.isNullOrEmpty()) "" else settingManager.getTotalPrice(
            bookId!!,
            contentId
        ).toString()

        val price = if (contentId.isNullOrEmpty()) "" else settingManager.getPrice(
            bookId!!,
            simpleChapterInfo?.contentId!!
        ).toString()


        val archBalance = settingManager.getArchBalance()
        val currencyBalance = settingManager.getCoinBalance()


        // Starts with the all-chapters button styled as selected, matching the look its click
        // handler applies.
        subscribeAllChapterButton.setBackgroundResource(R.drawable.book_subscribe_select_shape)
        subscribeAllChapterButton.setTextColor(resources.getColor(R.color.color_FFFFFF))
        subscribeThisChapterButton.setBackgroundResource(R.drawable.book_subscribe_unselect_shape)
        subscribeThisChapterButton.setTextColor(resources.getColor(R.color.color_3385FD))

        readThisChapterCoinText.text = price
        readAllChapterCoinText.text = totalPrice
        // Joins the coin balance, then the money string, a slash, then the arch balance and the
        // coin string; balances of 120 and 30 give "120" + money + "/30" + coin.
        accountBalanceText.text =
            currencyBalance.toString() + getString(R.string.main_book_money_txt) + "/" + archBalance + getString(
                R.string.main_book_coin_txt
            )
        // Auto-subscribe is checked again every time setData runs, whatever the user chose before.
        autoSubscribeCheckBox.isChecked = true

        // The VIP button shows only for users who are not premium VIPs and whose isShowVip flag
        // equals 1; in every other case it is hidden.
        if (!MMKVUserManager.getInstance().isPremiumVip() && MMKVUserManager.getInstance().isShowVip == 1){
            vipButton.visibility = View.VISIBLE
        }else{
            vipButton.visibility = View.GONE
        }

    }
}
