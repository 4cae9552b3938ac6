/*
 * Shows a limited-time monthly membership discount dialog and runs the purchase through WeChat,
 * Alipay or PayPal until a success dialog appears. initView binds the view models and registers a
 * local broadcast receiver. loadData fills the page and then strikes through the original price. A
 * pay button sets mType and goes through startPay, setCreateOrderData and createOrder, which
 * creates an order through mPayViewModel and branches on mType. Each result path ends in
 * setCheckOrderData, so mType must be set before startPay and stays in use until that report
 * finishes.
 */
package com.cyvanex.tellefen.view.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tellefen.login.flash.startFlashOrSimpleLogin
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.config.tool.report.UserUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.commonlib.utils.PayPalHelper
import com.cyvanex.tellefen.view.PaymentHelper
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.databinding.MemberLimitDiscountsDialogFragmentBinding
import com.cyvanex.tellefen.ui.user.dialog.UserVipChargeSuccessDialog
import com.cyvanex.tellefen.view.ActivityUtils
import com.cyvanex.tellefen.viewmodel.MemberLimitDiscountsViewModel
import com.tellefen.model.user.UserCrashBean
import com.cyvanex.reading.viewmodel.BookCurrencyPrepaidViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 包月限时优惠弹框
 */
class MemberLimitDiscountsDialogFragment :
    ShadowDialogFragment<MemberLimitDiscountsDialogFragmentBinding>() {
    /**
     * Lazy, so the activity is read only on the first payment, once the fragment is attached.
     */
    private val mPaymentHelper: PaymentHelper by lazy {
        PaymentHelper(this.activity)
    }
    private var mLocalBroadcastManager: LocalBroadcastManager? = null
    /**
     * Read again in the createOrder callback and in uploadPaySuccess. 0 means no pay button has
     * been tapped yet.
     */
    private var mType: Int = 0 //支付类型，1 微信，2 支付宝，5 PayPal
    /**
     * For example, a 1080 px wide screen gives 1080 * 0.6945 = 750.06, truncated to 750.
     */
    override var dialogWidth: Int = (AppTool.getScreenWidth() * 0.6945f).toInt()
    private val mViewModel: MemberLimitDiscountsViewModel by viewModel()
    private val mPayViewModel: BookCurrencyPrepaidViewModel by viewModel()
    private var userVipChargeSuccessDialog: UserVipChargeSuccessDialog? = null
    override val layoutId: Int get() = R.layout.member_limit_discounts_dialog_fragment

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.db = DeployBean


        // With no context the manager stays null and no receiver is registered.
        mLocalBroadcastManager = this.context?.let { LocalBroadcastManager.getInstance(it) };
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.example.broadcasttest.LOCAL_BROADCAST")
        mLocalReceiver = LocalReceiver()
        mLocalBroadcastManager?.registerReceiver(mLocalReceiver!!, intentFilter)

        // An exposure report is sent each time the view is initialised.
        ApplogReportUtils.instance.tcExposure(ApplogReportUtils.ZHEKOUVIP_TC)
    }

    override fun loadData(isShowLoading: Boolean) {
        super.loadData(isShowLoading)
        // The strike-through is applied only after the page data has loaded.
        mViewModel.getPageData {
            addTextLine()
        }
    }
    private fun addTextLine() {
        bindingView.tvOriginalPrice.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG// 设置中划线
    }
    inner class LocalReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any broadcast on this action queries a recharge type "3" order with payment type 1,
            // the WeChat code. startWechatPay takes no callback, so this is the only path that
            // reaches setCheckOrderData for WeChat.
            mPayViewModel.queryOrder(
                "3", 1
            ) {
                setCheckOrderData(it)
            }
        }
    }

    /**
     * Created in initView and unregistered in onDestroyView.
     */
    private var mLocalReceiver: LocalReceiver? = null

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let { view ->
            AppTool.singleClick(view) {
                // Ids map to payment codes: Alipay 2, btn_pay 5 (PayPal), WeChat 1. Other ids
                // leave mType unchanged and start no payment.
                when (view.id) {
                    R.id.btn_ali_pay -> {
                        mType = 2
                        startPay()
                    }
                    R.id.btn_pay -> {
                        mType = 5
                        startPay()
                    }
                    R.id.btn_wx_pay -> {
                        mType = 1
                        startPay()
                    }
                }
            }
        }
    }

    /**
     * 开始购买
     */
    private fun startPay() {
        ApplogReportUtils.instance.modularClick(
            ApplogReportUtils.PAY_BUTTON, ApplogReportUtils.ZHEKOUVIP_TC
        )
        // -1 means no package is selected, so a toast is shown instead.
        if (mViewModel.vipId.value != -1) {
            // Login is required unless userLogin is 1 or noLoginCharge allows paying without it.
            // After the login screen opens, the payment is not resumed here.
            if (AccountBean.userLogin != 1 && !MMKVUserManager.getInstance().noLoginCharge()) {
                this.context?.let {
                    startFlashOrSimpleLogin(
                        it,
                        "",
                        2000001
                    )
                }
            } else {
                setCreateOrderData()
            }
        } else {
            ToastUtils.showShort(getString(R.string.user_create_order_tips))
        }

    }

    /**
     * 订单数据处理
     */
    private fun setCreateOrderData() {
        // Only WeChat is checked. If mWxApi is null, null == false is false, so the order still
        // goes ahead.
        if (mType == 1 && ActivityMgr.mWxApi?.isWXAppInstalled == false) {
            ToastUtils.showShort(getString(R.string.wx_no_install_tips))
            return
        }
        // A null vipId creates no order.
        mViewModel.vipId.value?.let {
            createOrder(
                "3",
                "",
                it
            )
        }
    }

    private fun createOrder(
        rechargeType: String,
        activityNo: String,
        vipId: Int,
    ) {
        // mType is sent as a string, so PayPal becomes "5".
        mPayViewModel.createOrder(
            rechargeType,
            mType.toString(),
            activityNo,
            vipId
        ) {
            // Any mType other than 1, 2 or 5 creates the order but starts no payment.
            when (mType) {
                1 -> {
                    mPaymentHelper.startWechatPay(it)
                }
                2 -> {
                    mPaymentHelper.startAliPay(it) {
                        // The Alipay callback queries the order with payment type 2.
                        mPayViewModel.queryOrder(
                            rechargeType, 2
                        ) { mResponseObj ->
                            setCheckOrderData(mResponseObj)
                        }
                    }
                }
                5 -> {
                    // A null orderId skips PayPal. Otherwise checkOrder verifies the id that
                    // PayPal hands back.
                    it.orderId?.let { orderId ->
                        PayPalHelper.pay(orderId) { id ->
                            mPayViewModel.checkOrder(
                                id, rechargeType
                            ) { mResponseObj ->
                                setCheckOrderData(mResponseObj)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     *订单提交后查询结果
     */
    fun setCheckOrderData(mResponseObj: UserCrashBean) {
        // If vipId is null, the reported id is the string "null".
        uploadPaySuccess(mResponseObj, mViewModel.vipId.value.toString(), ApplogReportUtils.VIP_GOODS)
        // Local VIP and paid flags are saved before the refresh events are posted, so listeners
        // read the updated state.
        MMKVUserManager.getInstance().saveUserIsBuyVip(1)
        MMKVUserManager.getInstance().saveUserIsUserPay(1)
        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_ACCOUNTINFO)
        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_HEADINFO)
        EventBus.getDefault().post(RefreshEvent.REFRESH_USER_ACCOUNTINFO)
        // The title depends on isPremiumVip, read after the saves above.
        val titleText = if (!MMKVUserManager.getInstance().isPremiumVip()) {
            resources.getString(R.string.user_vipopen_premium_txt)
        } else {
            resources.getString(R.string.user_vipcontinue_premium_txt)
        }
        // The success dialog is built from this fragment's context and shown before the fragment
        // dismisses itself.
        setChargeSuccessDialog(titleText)
        this.dismiss()
    }
    private fun uploadPaySuccess(
        mOrderInfoBean: UserCrashBean, id: String, payGoods: String
    ) {
        ApplogReportUtils.instance.paySuccess(
            mOrderInfoBean.isFirstRecharge,
            payGoods,
            id,
            mOrderInfoBean.totalFee?.toFloatOrNull(),
            UserUtils.getPayMethod(mType),
            ApplogReportUtils.ZHEKOUVIP_TC
        )
    }
    /**
     * 设置Dialog展示数据
     * @param dialogTitle 标题
     */
    fun setChargeSuccessDialog(dialogTitle: String) {
        // Built once and reused. With no context it stays null and nothing is shown.
        if (userVipChargeSuccessDialog == null) {
            userVipChargeSuccessDialog =
                this.context?.let { UserVipChargeSuccessDialog(it) }
        }
        userVipChargeSuccessDialog?.setDialogViewData(dialogTitle, 1)
        userVipChargeSuccessDialog?.show()
        // Set after show. The button opens login only for a user who is not logged in.
        userVipChargeSuccessDialog?.loginBtnClick = {
            if (!UserUtils.isLogin()) {
                ActivityMgr.currentActivity()?.let {
                    ActivityUtils.startLoginActivity(
                        it, 1000008
                    )
                }
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the receiver registered in initView, if one was created.
        mLocalReceiver?.let { mLocalBroadcastManager?.unregisterReceiver(it) }
    }
}
