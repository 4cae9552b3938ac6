/*
 * Sells a blind box in a dialog. It shows the box from the required "blindBoxInfo" argument, lets
 * the user choose between WeChat Pay (payType 1) and Alipay (payType 2), creates an order through
 * BookBlindBoxViewModel and passes it to PaymentHelper. The order is checked in two places:
 * LocalReceiver calls checkOrder with 1 when the local broadcast arrives, and the Alipay
 * completion callback calls it with 2. Both routes end in setCheckOrderData, which reports the
 * payment, refreshes the account, opens a success dialog and closes this one. The receiver is
 * registered in initView and released in onDestroy.
 */
package com.cyvanex.reading.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tellefen.common.utils.PaymentHelper
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.model.reading.BookBlindBoxInfoResponseBean
import com.tellefen.model.user.UserCrashBean
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.argument
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.reading.R
import com.cyvanex.reading.databinding.ReadingBookBlindBoxDialogBinding
import com.cyvanex.reading.viewmodel.BookBlindBoxViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel

class BookBlindBoxDialogFragment : ShadowDialogFragment<ReadingBookBlindBoxDialogBinding>() {


    override val layoutId: Int
        get() = R.layout.reading_book_blind_box_dialog

    private val viewModel: BookBlindBoxViewModel by viewModel()

    /**
     * Built on first use, from whatever activity the fragment is attached to at that moment.
     */
    val mPaymentHelper by lazy {
        PaymentHelper(activity)
    }

    /**
     * Sent as a string to createOrder and checkOrder and passed to UserUtils.getPayMethod, so all
     * three calls see the choice current when they run.
     */
    private var payType = 1// 1 微信支付 2 支付宝支付
    private val blindBoxInfo by lazy {
        // The !! makes the first access throw if the caller did not put this argument in the
        // bundle.
        argument<BookBlindBoxInfoResponseBean>("blindBoxInfo")!!
    }
    /**
     * Used only on the not-logged-in success path, where it receives the second success dialog
     * when that dialog's login button is clicked.
     */
    var successDialogCallback: ((BlindBoxSuccessDialog2Fragment) -> Unit)? = null

    override fun initView() {
        bindingView.lifecycleOwner = this
        bindingView.presenter = this@BookBlindBoxDialogFragment

        // The start number is formatted into the resource string and the end number is appended,
        // so start 3 and end 10 give the formatted text for 3 followed by "10". The value stays
        // null when the activity is missing.
        blindBoxInfo.showBlindBoxSection = activity?.resources?.getString(
            R.string.book_blind_box_section_start_txt
        )?.let {
            String.format(
                it,
                blindBoxInfo.showNumStart
            ) + blindBoxInfo.showNumEnd
        }

        // Bound after the section text is filled in, so the layout reads the finished value.
        bindingView.vm = blindBoxInfo

        // With no context the manager stays null and the receiver is never registered.
        localBroadcastManager = context?.let { LocalBroadcastManager.getInstance(it) }

        val intentFilter: IntentFilter = IntentFilter()
        intentFilter.addAction("com.example.broadcasttest.LOCAL_BROADCAST")
        localReceiver = LocalReceiver()
        localBroadcastManager?.registerReceiver(localReceiver!!, intentFilter)

        ApplogReportUtils.instance.tcExposure(
            ApplogReportUtils.MANGHE_TC
        )
    }

    override val animStyle: Int
        get() = R.style.dialogStyle

    override fun loadData(emptyView: Boolean) {
        super.loadData(emptyView)
        // The callback is empty; the dialog shows the data from the argument.
        viewModel.loadBlindBoxInfo {
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.tvWxPay -> {
                        // Each branch sets both icons together, so exactly one method is shown as
                        // checked, and nothing is redrawn when the user taps the method already
                        // chosen.
                        if (payType != 1) {
                            payType = 1

                            bindingView.tvWxPay.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.reader_pay_check_icon, 0, 0, 0
                            )
                            bindingView.tvZfbPay.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.reader_pay_uncheck_icon, 0, 0, 0
                            )
                        }
                    }
                    R.id.tvZfbPay -> {
                        if (payType != 2) {
                            payType = 2

                            bindingView.tvWxPay.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.reader_pay_uncheck_icon, 0, 0, 0
                            )
                            bindingView.tvZfbPay.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.reader_pay_check_icon, 0, 0, 0
                            )
                        }
                    }

                    R.id.ivBlindBoxOpenBtn -> {
                        setCreateOrderData()
                    }

                }
            }
        }
    }

    var localBroadcastManager: LocalBroadcastManager? = null

    var localReceiver: LocalReceiver? = null


    override fun onDestroy() {
        // Unregisters before the manager is set to null; clearing it first would skip the
        // unregister and leave the receiver attached.
        if (localReceiver != null && localBroadcastManager != null && localReceiver != null) {
            localBroadcastManager?.unregisterReceiver(localReceiver!!)
        }
        if (localBroadcastManager != null) {
            localBroadcastManager = null
        }
        super.onDestroy()
    }

    inner class LocalReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Reads payType when the broadcast arrives rather than when the order was created.
            viewModel.checkOrder(payType.toString(), 1, action = { it ->
                setCheckOrderData(it)
            })

        }
    }

    /**
     * Runs after a successful order check. It reports the payment amount, parsed as a float (null
     * if the text is not a number), marks the user as a payer and posts the account refresh event.
     */
    fun setCheckOrderData(it: UserCrashBean) {

        /**埋点 */

        ApplogReportUtils.instance.paySuccess(
            it.isFirstRecharge,
            ApplogReportUtils.COIN_GOODS,
            blindBoxInfo.id.toString(),
            it.totalFee?.toFloatOrNull(),
            UserUtils.getPayMethod(payType),
            ApplogReportUtils.MANGHE_TC
        )
        //通知余额变化
        MMKVUserManager.getInstance().saveUserIsUserPay(1)
        EventBus.getDefault()
            .post(RefreshEvent.REFRESH_USER_ACCOUNTINFO)
        activity?.supportFragmentManager?.let { fm ->
            if (!UserUtils.isLogin() && MMKVUserManager.getInstance().noLoginCharge()) {
                BlindBoxSuccessDialog2Fragment().run {
                    arguments = Bundle().apply {
                        putSerializable("blindBoxGetSb", it)
                    }
                    this.setLoginBtnClick {
                        successDialogCallback?.invoke(this)
                    }

                    this.show(fm, BlindBoxSuccessDialog2Fragment::class.java.simpleName)
                }

            } else {

                BlindBoxSuccessDialog1Fragment().run {
                    arguments = Bundle().apply {
                        putSerializable("blindBoxGetSb", it)
                    }
                    this.show(fm, BlindBoxSuccessDialog1Fragment::class.java.simpleName)
                }
            }

        }


        // Runs even when no activity is left and no success dialog was shown.
        dismiss()
    }


    fun setCreateOrderData() {
        ApplogReportUtils.instance
            .modularClick(ApplogReportUtils.PAY_BUTTON, ApplogReportUtils.MANGHE_TC)
        if (payType == 1) {
            // A null API object gives null here, which is not equal to false, so the order still
            // goes ahead.
            if (ActivityMgr.mWxApi?.isWXAppInstalled == false) {
                ToastUtils.showShort(getString(R.string.wx_no_install_tips))
                return
            }
        }

        // The callback's order is handed to the chosen payment SDK.
        viewModel.createOrder(payType.toString(), blindBoxInfo.id.toString(), {

            // Only the Alipay branch checks the order from a callback. For WeChat, checkOrder is
            // otherwise called only from LocalReceiver.
            when (payType) {
                1 // 微信
                -> mPaymentHelper.startWechatPay(it)
                2 // 支付宝
                -> mPaymentHelper.startAliPay(it) {

                    viewModel.checkOrder(payType.toString(), 2, action = {
                        setCheckOrderData(it)
                    })
                }
            }
        })


    }


}
