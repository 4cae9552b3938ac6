/*
 * Shows a limited-time discount offer with a countdown and WeChat or Alipay purchase buttons.
 * loadData asks the view model whether the discount applies; if it does, it fetches the remaining
 * seconds and starts the countdown, and if not, the dialog closes, as it also does when the
 * countdown ends. A purchase sets mType, goes through login if needed, creates an order, then
 * confirms it: Alipay confirms through its own callback, while a WeChat result arrives through the
 * local broadcast receiver. onStop stores the remaining time, which onDestroy publishes, in
 * seconds, before unregistering the receiver.
 */
package com.tellefen.usercenter.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.view.View

import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.tellefen.common.utils.PaymentHelper
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.model.user.UserCrashBean
import com.tellefen.usercenter.R
import com.tellefen.usercenter.databinding.DialogFragmentLimitedTimePreferentialBinding
import com.tellefen.usercenter.viewmodel.LimitedTimePreferentialViewModel
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.global.event.OperationEvent
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.DateTimeUtils
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.config.tool.manager.MMKVUserManager

import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * description:限时优惠弹窗
 **/
@Route(path = "/userCenter/LimitedTimePreferential")
class LimitedTimePreferentialDialogFragment :
    ShadowDialogFragment<DialogFragmentLimitedTimePreferentialBinding>() {

    override val layoutId: Int
        get() = R.layout.dialog_fragment_limited_time_preferential
    /**
     * Width is 97% of the screen, truncated: for a 1080 px screen, 1047.6 becomes 1047.
     */
    override var dialogWidth: Int =
        (AppTool.getScreenWidth() * 0.97f).toInt()

    override var cancelAble = true
    override var outsideCancelAble = true

    /**
     * Supplied by Koin and scoped to this fragment.
     */
    private val mViewModel: LimitedTimePreferentialViewModel by viewModel()

    //当前倒计时进度
    private var mCurTime: Long = -1L
    /**
     * Payment channel: 1 is WeChat and 2 is Alipay. It stays 0 until a pay button sets it, and it
     * also picks the pay method that is reported.
     */
    internal var mType = 0


    override fun initView() {
        bindingView.setLifecycleOwner(this)
        bindingView.presenter = this
        bindingView.vm = mViewModel
        bindingView.db = DeployBean
        bindingView.countDownV.setCountDownEndListener {
            dismiss()
        }

        // If there is no context, the manager stays null and the receiver is never registered.
        mLocalBroadcastManager = context?.let { LocalBroadcastManager.getInstance(it) }
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.example.broadcasttest.LOCAL_BROADCAST")
        mLocalReceiver = LocalReceiver()
        // Paired with the unregister call in onDestroy.
        mLocalBroadcastManager?.registerReceiver(mLocalReceiver!!, intentFilter)


        // Assigning flags replaces every existing paint flag, so anti-aliasing has to be turned
        // back on after it.
        bindingView.oldPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        bindingView.oldPriceTv.paint.isAntiAlias = true //去锯齿

        DeployBean.enterMyWalletCount = 0
        // Saves today's date as the day this offer was shown.
        MMKVDefaultManager.getInstance().limitedTimePreferentialDate =
            DateTimeUtils.formatDateDay(DateTimeUtils.gainCurrentDate())

        ApplogReportUtils.instance
            .tcExposure(ApplogReportUtils.CAIDAN_TC)

        // 2000001 is the same code passed to the login screen in startPay. Resetting the value to
        // 0 stops a later delivery of the LiveData from creating a second order.
        OperationEvent.chargeDialogLoginChanged.observe(this, Observer {
            OperationEvent.chargeDialogLoginChanged.value?.let {
                if (it == 2000001) {
                    setCreateOrderData()
                    OperationEvent.chargeDialogLoginChanged.value = 0
                }
            }
        })
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        // restartCountdown comes from the "eggsRestart" argument and is false when there are no
        // arguments.
        mViewModel.getPayDiscount(restartCountdown) {
            if (it) {
                mViewModel.getCountdown {// 获取倒计时时间
                    before ->
                    startDownDown(before.surplusTime)
                }
            } else {
                dismiss()
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let { view ->
            AppTool.singleClick(view) {
                when (view.id) {
                    R.id.closeIv -> {
                        dismiss()
                    }
                    R.id.alipayTv -> {
                        mType = 2 // 支付宝
                        startPay()
                    }
                    R.id.wxPayTv -> {
                        mType = 1 //微信
                        startPay()
                    }
                }
            }
        }
    }

    private fun startPay() {
        ApplogReportUtils.instance
            .modularClick(ApplogReportUtils.PAY_BUTTON, ApplogReportUtils.CAIDAN_TC)
        // Goes on only when the offer has a non-empty id; otherwise the click is only reported.
        mViewModel.mPreferentialBean.value?.id?.takeIf { it.isNotEmpty() }?.let {
            // A user who is not logged in goes to login, unless charging without login is enabled.
            if (AccountBean.userLogin != 1 && !MMKVUserManager.getInstance().noLoginCharge()) {
                context?.let { startFlashOrSimpleLogin(it, "", 2000001) }
            } else {
                setCreateOrderData()
            }
        }
    }

    private fun setCreateOrderData() {
        if (mType == 1) {
            // If mWxApi is null, this install check is skipped and the order is still created.
            if (ActivityMgr.mWxApi != null && !ActivityMgr.mWxApi!!.isWXAppInstalled) {
                ToastUtils.showShort(getString(R.string.wx_no_install_tips))
                return
            }
        }
        mViewModel.discountOrder(mViewModel.mPreferentialBean.value?.id ?: "", mType) {
            when (mType) {
                1 -> {
                    // This call takes no callback; the WeChat result comes back through
                    // LocalReceiver.
                    mPaymentHelper.startWechatPay(it)
                }
                2 -> {
                    // When Alipay finishes, the order is checked with channel 2.
                    mPaymentHelper.startAliPay(it) {
                        mViewModel.checkOrder(2) {
                            setCheckOrderData(it)
                        }
                    }
                }
            }
        }
    }

    private val mPaymentHelper by lazy { PaymentHelper(activity) }
    private val restartCountdown by lazy { arguments?.getBoolean("eggsRestart", false) ?: false }

    /**
     * Records the purchase for reporting and in local storage, stops the countdown, shows a
     * success toast, asks the account info to refresh and closes the dialog.
     */
    internal fun setCheckOrderData(it: UserCrashBean) {
        ApplogReportUtils.instance
            .paySuccess(
                it.isFirstRecharge,
                ApplogReportUtils.COIN_GOODS,
                mViewModel.mPreferentialBean.value?.id,
                it.totalFee?.toFloat(),
                UserUtils.getPayMethod(mType),
                ApplogReportUtils.CAIDAN_TC
            )

        MMKVUserManager.getInstance().saveUserIsUserPay(1)
// 刷新支付限时优惠
        MMKVDefaultManager.getInstance().limitedTimePreferentialPayDate =
            DateTimeUtils.formatDateDay(DateTimeUtils.gainCurrentDate())
        bindingView.countDownV.cancelCountDown() // 关闭倒计时
        // 支付成功弹窗
        ToastUtils.showCustomShort(R.layout.main_toast_pay_success_view)
        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_ACCOUNTINFO)
        dismiss()
    }

    /**
     * Converts seconds to milliseconds, so 90 becomes 90000; a null or non-positive value closes
     * the dialog.
     */
    internal fun startDownDown(before: Long?) {
        if (before == null || before <= 0)
            dismiss()
        else
            bindingView.countDownV.startCountDown(before * 1000)
    }

    override fun onDestroy() {
        // mCurTime is set in onStop. If it was never set, -1 / 1000 posts 0 through integer
        // division.
        OperationEvent.preferentialChanged.postValue(mCurTime / 1000)
        mLocalReceiver?.let {
            // 注销广播
            mLocalBroadcastManager?.unregisterReceiver(it)
        }
        mLocalBroadcastManager = null
        super.onDestroy()
        // Runs the close callback after the base class has been destroyed.
        close?.invoke()
    }

    //当前广播
    private var mLocalBroadcastManager: LocalBroadcastManager? = null
    private var mLocalReceiver: LocalReceiver? = null

    /**
     * An inner class, so it can reach the view model and setCheckOrderData; each broadcast checks
     * the order with channel 1.
     */
    inner class LocalReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mViewModel.checkOrder(1) {
                setCheckOrderData(it)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Saved here so onDestroy can publish it.
        mCurTime = bindingView.countDownV.curTime
    }
}
