/*
 * Reader purchase panel that inflates its layout, wires click handlers and passes a whole-book or
 * single-chapter purchase choice to the host through buyChapterInterface, together with the
 * auto-subscribe-next-chapter toggle state. The host fills in prices and balance with setData. It
 * can later refresh the balance from SettingManager or from MMKVUserManager subscription values.
 * Every display path ends in setVipView, which shows the VIP entry only when the user is not a
 * premium VIP, the show-VIP flag is 1 and the user-pay flag is nonzero. Constructing the view also
 * saves a read-pay-chapter value of 1 in MMKVUserManager.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.bytedance.applog.tracker.Tracker
import com.cyvanex.tellefen.ui.readercore.manager.SettingManager
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.tellefen.ui.user.activity.UserVipActivity
import kotlinx.android.synthetic.main.layout_reader_purchase_section_view.view.*

class PurchaseSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // While this is null, the purchase buttons still update type and styling, but no purchase is
    // requested.
    var buyChapterInterface: BuyChapterInterface? = null
    //1 :章节  0：整本
    var type = 0

    // Both callbacks receive whether the auto-subscribe toggle was selected at click time.
    interface BuyChapterInterface {
        fun buyAllChapter(autoBuyNextChapter: Boolean)
        fun buyThisChapter(autoBuyNextChapter: Boolean)
    }

    init {
        inflate(
            context, R.layout.layout_reader_purchase_section_view, this
        )

        button_subscribeAllChapter.setOnClickListener {
            Tracker.onClick(it)
            if (!Utils.isFastClick()) {
                //购买整本
                type = 0
                // Only the whole-book button is restyled in either handler: selected shape with
                // white text here, and unselected shape with blue text in the single-chapter
                // handler.
                button_subscribeAllChapter.setBackgroundResource(R.drawable.book_subscribe_select_shape)
                button_subscribeAllChapter.setTextColor(resources.getColor(R.color.color_FFFFFF))
                buyChapterInterface?.buyAllChapter(checkbox_AutoSubscribeNextChapter.isSelected)
            }
        }
        button_subscribeThisChapter.setOnClickListener {
            Tracker.onClick(it)
            if (!Utils.isFastClick()) {
                //购买此章
                type = 1
                button_subscribeAllChapter.setBackgroundResource(R.drawable.book_subscribe_unselect_shape)
                button_subscribeAllChapter.setTextColor(resources.getColor(R.color.color_3385FD))
                buyChapterInterface?.buyThisChapter(checkbox_AutoSubscribeNextChapter.isSelected)
            }
        }
        iv_turn_vip_btn.setOnClickListener {
            Tracker.onClick(it)
            UserVipActivity.start(
                context, ApplogReportUtils.READER_YM,
                ApplogReportUtils.DINGYUE_TC,
                "premium",
                1000010
            )
        }
        checkbox_AutoSubscribeNextChapter.setOnClickListener {
            Tracker.onClick(it)
            // The toggle keeps its state in isSelected rather than a checked state, and setData
            // resets it to selected.
            checkbox_AutoSubscribeNextChapter.isSelected = !checkbox_AutoSubscribeNextChapter.isSelected
        }
        // This runs on every construction, so each new instance writes the value again.
        MMKVUserManager.getInstance().saveUserIsReadPayChapter(1)
    }


    private fun setVipView() {
        if (!MMKVUserManager.getInstance().isPremiumVip && MMKVUserManager.getInstance()
                .isShowVip == 1 && MMKVUserManager.getInstance().userIsUserPay != 0
        ) {
            iv_turn_vip_btn.visibility = View.VISIBLE
        } else {
            iv_turn_vip_btn.visibility = View.GONE
        }
    }



    /**
     * 设置数据
     * @param allChapterCoin 订阅全部章节所需的阅币
     * @param thisChapterCoin 订阅本章所需的阅币
     * @param accountBalance 账户余额
     */
    fun setData(allChapterCoin: Int, thisChapterCoin: Int, batchMode: Int, accountBalance: Int) {
        // Resets the whole-book button to its selected style whatever the last choice was;
        // batchMode is never read.
        button_subscribeAllChapter.setBackgroundResource(R.drawable.book_subscribe_select_shape)
        button_subscribeAllChapter.setTextColor(resources.getColor(R.color.color_FFFFFF))
        textView_readThisChapterNeedCoin.text = thisChapterCoin.toString()
        textView_readAllChapterNeedCoin.text = allChapterCoin.toString()
        textView_readerAccountBalance.text =
            accountBalance.toString() + context.getString(R.string.main_book_money_txt)
        checkbox_AutoSubscribeNextChapter.isSelected = true
        setVipView()
    }

    fun setRefreshRewardCion(){
        val accountBalance = SettingManager.getInstance().coinBalance
        // The let block runs only if the synthetic lookup finds the balance view.
        textView_readerAccountBalance?.let {
            it.text = accountBalance.toString() + context.getString(R.string.main_book_money_txt)
        }
        //余额刷新后检查是否显示vip入口
        setVipView()
    }

    fun setRefreshSubscribeInfo(){
        val sbNum = MMKVUserManager.getInstance().mbNum
        val ybbNum = MMKVUserManager.getInstance().jqNum

        // Shows mbNum as the balance only when both mbNum and jqNum are non-empty, and jqNum
        // itself is never displayed. Otherwise the old text stays.
        if (sbNum.isNotEmpty()&&ybbNum.isNotEmpty()){
            //订阅后数据更新
            textView_readerAccountBalance?.let {
                it.text = sbNum + context.getString(R.string.main_book_money_txt)

            }
        }
        //订阅刷新后检查是否显示vip入口
        setVipView()
    }
}
