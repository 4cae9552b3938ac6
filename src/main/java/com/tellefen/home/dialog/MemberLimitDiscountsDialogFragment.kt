/*
 * Shows a discounted VIP purchase dialog and runs its payment flow. A pay button sets payType and
 * calls startPay, which checks the selection and login state; createOrder then asks the view model
 * for an order and hands the returned data to WeChat or Alipay through PaymentHelper. Alipay's
 * completion triggers the order check directly, while WeChat's result arrives as a local broadcast
 * that LocalReceiver turns into the same check. Both paths end in setCheckOrderData, which reports
 * the payment, stores the paid flags, posts refresh events, shows the success dialog and dismisses
 * this one.
 */
package com.tellefen.home.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tellefen.common.comment.UserVipChargeSuccessDialog
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.tellefen.common.utils.PaymentHelper
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.home.R
import com.tellefen.home.databinding.MemberLimitDiscountsDialogFragmentBinding
import com.tellefen.home.viewmodel.MemberLimitDiscountsViewModel
import com.tellefen.model.user.UserCrashBean
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.manager.MMKVUserManager

import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel

class MemberLimitDiscountsDialogFragment : ShadowDialogFragment<MemberLimitDiscountsDialogFragmentBinding>() {

    override val layoutId: Int
        get() = R.layout.member_limit_discounts_dialog_fragment
    private val viewModel by viewModel<MemberLimitDiscountsViewModel>()

    //弹窗 宽度
    override var dialogWidth: Int = (AppTool.getScreenWidth() * 0.6945f).toInt()

    //购买钻石大会员成功
    private var chargeSuccessDialog: UserVipChargeSuccessDialog? = null

    //支付方式 1：微信 2：支付宝
    private var payType = 0

    /**
     * 添加中划线
     */
    private fun strikeOriginalPrice() {
        bindingView.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * 根据订单id创建订单
     */
    private fun createOrder(
        id: String, couponId: String, price: Int
    ) {
        // payType is sent as a string, so 1 becomes "1"; the lambda receives the order data passed
        // back by the view model.
        viewModel.createOrder(id, payType.toString(), couponId, price) {
            when (payType) {
                1 -> {
                    mPaymentHelper.startWechatPay(it)
                }
                2 -> {
                    // Only Alipay checks the order from its own callback; WeChat's outcome is
                    // checked later by LocalReceiver.
                    mPaymentHelper.startAliPay(it) {
                        viewModel.checkOrder(id, 2) {
                            setCheckOrderData(it)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        bindingView.viewModel = viewModel
        bindingView.presenter = this@MemberLimitDiscountsDialogFragment
        bindingView.lifecycleOwner = this@MemberLimitDiscountsDialogFragment
        bindingView.db = DeployBean
        // If context is null, no manager exists and the receiver is created but never registered,
        // so WeChat results would not reach this dialog.
        localBroadcastManager = context?.let { LocalBroadcastManager.getInstance(it) }
        val filter = IntentFilter().apply {
            addAction("com.example.broadcasttest.LOCAL_BROADCAST")
        }
        localReceiver = LocalReceiver()
        localBroadcastManager?.registerReceiver(localReceiver!!, filter)

        ApplogReportUtils.instance.tcExposure(ApplogReportUtils.ZHEKOUVIP_TC)
    }

    private val mPaymentHelper by lazy {
        PaymentHelper(activity)
    }
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var localReceiver: LocalReceiver? = null

    /**
     * 支付成功上报
     */
    private fun reportPaySuccess(
        userCrashBean: UserCrashBean,
        goodId: String,
        goodsType: String
    ) {
        ApplogReportUtils.instance.paySuccess(
            userCrashBean.isFirstRecharge,
            goodsType,
            goodId,
            userCrashBean.totalFee?.toFloatOrNull(),
            UserUtils.getPayMethod(payType),
            ApplogReportUtils.ZHEKOUVIP_TC
        )
    }

    /**
     * 本地广播接收器
     */
    inner class LocalReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any broadcast with the registered action is treated as a WeChat payment result and
            // triggers an order check with type 1.
            viewModel.checkOrder(3.toString(), 1) {
                setCheckOrderData(it)
            }
        }

    }

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        viewModel.getPageData {
            strikeOriginalPrice()
        }
    }

    /**
     * 检查订单数据
     */
    private fun setCheckOrderData(userCrashBean: UserCrashBean) {
        reportPaySuccess(
            userCrashBean,
            viewModel.vipIdLive.value.toString(),
            ApplogReportUtils.VIP_GOODS
        )
        // The flags are saved before the refresh events are posted, so anything reloading on those
        // events can read the paid state.
        MMKVUserManager.getInstance().saveUserIsBuyVip(1)
        MMKVUserManager.getInstance().saveUserIsUserPay(1)//付费标识
        // 增加通知我的页面刷新数据
        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_ACCOUNTINFO)
        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_HEADINFO)
        EventBus.getDefault().post(RefreshEvent.REFRESH_USER_ACCOUNTINFO)//订单页面

        // The title depends on the stored premium flag: a user who is not premium gets the open
        // text, and a premium user gets the continue text.
        setChargeSuccessDialog(if (!MMKVUserManager.getInstance().isPremiumVip) resources.getString(R.string.user_vipopen_premium_txt) else resources.getString(
            R.string.user_vipcontinue_premium_txt)
        )
        dismiss()
    }

    /**
     * 创建订单数据
     */
    private fun setCreateOrderData() {
        // When mWxApi is null the comparison is null == false, which is false, so the order goes
        // ahead without the install check.
        if (payType == 1 && ActivityMgr.mWxApi?.isWXAppInstalled == false) {
            ToastUtils.showShort(getString(R.string.wx_no_install_tips))
            return
        }
        // A null vipIdLive value skips ordering without any message; a non-null value is forwarded
        // as createOrder's price argument.
        viewModel.vipIdLive.value?.let {
            createOrder(3.toString(), "", it)
        }
    }

    /**
     * 开始支付
     */
    fun startPay() {
        ApplogReportUtils.instance.modularClick(ApplogReportUtils.PAY_BUTTON, ApplogReportUtils.ZHEKOUVIP_TC)
        // -1 marks that no VIP option is selected; a null value passes this test and is handled in
        // setCreateOrderData.
        if (viewModel.vipIdLive.value == -1) {
            ToastUtils.showShort(getString(R.string.user_create_order_tips))
        } else {
            // A user who is not logged in may still pay when noLoginCharge allows it; otherwise
            // the login flow starts instead of an order.
            if (AccountBean.userLogin == 1 || MMKVUserManager.getInstance().noLoginCharge()) {
                setCreateOrderData()
            } else {
                this.context?.apply {
                    startFlashOrSimpleLogin(this, "", 2000001)
                }
            }
        }
    }

    /**
     *  钻石充值成功，购买会员成功弹窗
     */
    fun setChargeSuccessDialog(dialogTitle: String) {
        // The dialog is built once and reused; if context is null it stays null and nothing is
        // shown.
        if (chargeSuccessDialog == null) {
            chargeSuccessDialog = this@MemberLimitDiscountsDialogFragment.context?.let { UserVipChargeSuccessDialog(it) }
        }
        chargeSuccessDialog?.setDialogViewData(dialogTitle, 1)
        chargeSuccessDialog?.show()
        // The handler is reassigned on every call and only starts login when the user is not
        // logged in and a current activity exists.
        chargeSuccessDialog?.loginBtnClick = {
            if (!UserUtils.isLogin()) {
                if (ActivityMgr.currentActivity() != null) {
                    startFlashOrSimpleLogin(context!!, "", 1000008)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view != null) {
            // payType must be set before startPay, because every later step of the payment reads
            // it.
            AppTool.singleClick(view) {
                when (view.id) {
                    R.id.btn_ali_pay -> {
                        payType = 2
                        startPay()
                    }// 阿里支付
                    R.id.btn_wx_pay -> {
                        payType = 1
                        startPay()
                    } // 微信支付
                }
            }
        }
    }
}
