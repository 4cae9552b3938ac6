/*
 * Bottom dialog that lists recharge and VIP items in a two-column grid, lets the user pick one and
 * pay by WeChat or Alipay, or start a signing contract. loadData fills the grid through the view
 * model and preselects the first item. A pay-button click sets payType and goes startPay →
 * setCreateOrderData → createOrder or signContract. Results come back through a local broadcast or
 * the Alipay callback, both ending in setCheckOrderData → updatePageInfo. That refreshes the
 * account, then reloads the list or dismisses depending on whether the balance covers
 * subscribePrice. A login started here is resumed by the chargeDialogLoginChanged observer, which
 * resets the value to 0 after handling it.
 */
package com.cyvanex.reading.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.tellefen.common.utils.PaymentHelper
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.model.user.UserAccountChargeBean
import com.tellefen.model.user.UserCrashBean
import com.tellefen.model.user.UserSignContractBean
import com.cyvanex.config.adapter.decoration.ItemDividerDecoration
import com.cyvanex.config.dialog.SingleDialogFragment
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.global.event.OperationEvent
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.aliPayInstalled
import com.cyvanex.config.tool.argument
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.reading.R
import com.cyvanex.reading.adapter.BookCurrencyPrepaidAdapter
import com.cyvanex.reading.databinding.ReadingBookCurrencyPrepaidBottomDialogBinding
import com.cyvanex.reading.viewmodel.BookCurrencyPrepaidViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements OnItemChildClickListener so taps on grid items arrive in onItemChildClick; binding
 * clicks land in onClick through the presenter variable.
 */
class BookCurrencyPrepaidBottomDialogFragment : ShadowDialogFragment<ReadingBookCurrencyPrepaidBottomDialogBinding>(),OnItemChildClickListener {
    /**
     * Stays 0 until a pay button is tapped; setCreateOrderData, signContract, createOrder and
     * reportPaySuccess all read it, so it must be set before startPay runs.
     */
    private var payType = 0 //1微信 2支付宝
    /*本地广播管理器*/
    var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Created and registered in initView, unregistered in onDestroy; null before initView.
     */
    var localReceiver: LocalReceiver?=null
    val viewModel: BookCurrencyPrepaidViewModel by viewModel()
    /**
     * Starts empty and is filled only by fetchChargeList.
     */
    private val userChargeQuickAdapter: BookCurrencyPrepaidAdapter by lazy { BookCurrencyPrepaidAdapter(mutableListOf()) }
    private val mPaymentHelper by lazy { PaymentHelper(activity) }
    /**
     * Set to the first fetched item or to the tapped item; it decides the order type and whether
     * WeChat is enabled. While null, startPay only shows a toast.
     */
    private var selectedCharge: UserAccountChargeBean?=null
   /**
    * Empty when the argument is missing; forwarded to the wallet page as from_page.
    */
   private val mFromPage by lazy { arguments?.getString("from_page").orEmpty() }//来源页

    //订阅价格
    private val subscribePrice: Int by lazy { argument("subcribePrice", 0) }

    override val layoutId: Int
        get() = R.layout.reading_book_currency_prepaid_bottom_dialog
    override val animStyle: Int get() = R.style.dialogBottomScaleAnim
    override val gravity: Int get() = Gravity.BOTTOM
    /**
     * Computed when the fragment is constructed, e.g. a 2000 px screen gives 1120 px.
     */
    override var dialogHeight:Int = (AppTool.getScreenHeight() * 0.56f).toInt()
    override var dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        bindingView.lifecycleOwner = this
        bindingView.presenter = this
        bindingView.viewModel = viewModel
        bindingView.ac= AccountBean
        bindingView.db= DeployBean
        bindingView.recyclerViewCharge.addItemDecoration(
            ItemDividerDecoration(
                15,
                RecyclerView.HORIZONTAL,
                2
            )
        )
        // Two columns, so items fill left to right and then row by row.
        bindingView.recyclerViewCharge.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        bindingView.recyclerViewCharge.adapter = userChargeQuickAdapter
        // Only taps on this child view reach onItemChildClick; taps elsewhere on an item are not
        // handled.
        userChargeQuickAdapter.addChildClickViewIds(R.id.constraintLayout_chargeView)
        userChargeQuickAdapter.setOnItemChildClickListener(this)

        // 1.创建实例
        localBroadcastManager = context?.let { LocalBroadcastManager.getInstance(it) }

        // 2.注册广播接收器
        //2.1 创建广播过滤器
        val filter = IntentFilter()
        //2.2 添加广播事件
        filter.addAction("com.example.broadcasttest.LOCAL_BROADCAST")
        //2.3 实例化广播接收者
        localReceiver = LocalReceiver()
        //2.4 注册本地广播
        if (localBroadcastManager != null) localBroadcastManager!!.registerReceiver(localReceiver!!, filter)

        // The branches match the codes this class passes to startFlashOrSimpleLogin: 2000001 from
        // startPay, 2000002 from the more button and 2000000 from the login button. Each branch
        // sets the value back to 0, which no branch matches, so a later delivery does nothing.
        OperationEvent.chargeDialogLoginChanged.observe(this, Observer {
            when (OperationEvent.chargeDialogLoginChanged.value) {
                2000001 -> {
                    // A user whose paid flag is 0 goes straight on to the order; otherwise only
                    // the list is reloaded when the balance is short, or the dialog closes.
                    if (MMKVUserManager.getInstance().getUserIsUserPay() == 0) {
                        setCreateOrderData()
                    } else {
                        if (subscribePrice > AccountBean.sbBalance.toDouble()) {
                            fetchChargeList()
                        } else {
                            dismiss()
                        }
                    }
                    OperationEvent.chargeDialogLoginChanged.value = 0
                }
                2000002 -> {
                    val bundle = Bundle()
                    bundle.putString("from_page", mFromPage)
                    bundle.putString("from_card", ApplogReportUtils.CHONGZHI_TC)
                    ARouter.getInstance().build("/app/MyWallet").with(bundle).navigation()
                    OperationEvent.chargeDialogLoginChanged.value = 0
                }
                2000000 -> {
                    // The account is refreshed first so the balance comparison uses the updated
                    // sbBalance.
                    viewModel.refreshAccountInfo {
                        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_ACCOUNTINFO)
                        if (subscribePrice > AccountBean.sbBalance.toDouble()) {
                            fetchChargeList()
                        } else {
                            dismiss()
                        }
                    }
                    OperationEvent.chargeDialogLoginChanged.value = 0
                }
            }
        })

        // Reports one exposure each time initView runs.
        ApplogReportUtils.instance.tcExposure(ApplogReportUtils.CHONGZHI_TC)
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        // The account refresh has no follow-up here, and the charge list is requested without
        // waiting for it.
        viewModel.refreshAccountInfo {}
        fetchChargeList()
    }

    override fun onClick(v: View?) {
        v?.let {
            AppTool.singleClick(it) {
                when (v.id) {
                    R.id.wxPayLl -> {
                        //微信交易
                        payType = 1
                        startPay()
                    }
                    R.id.aliPayLl -> {
                        //支付宝交易
                        payType = 2
                        startPay()
                    }
                    R.id.moreTv -> {
                        // Logged-in users open the wallet at once; others log in with code
                        // 2000002, and the observer then opens the wallet.
                        if (AccountBean.userLogin == 1) {
                            val bundle = Bundle()
                            bundle.putString("from_page", mFromPage)
                            bundle.putString("from_card", ApplogReportUtils.CHONGZHI_TC)
                            ARouter.getInstance().build("/app/MyWallet").with(bundle).navigation()
                        } else {
                            startFlashOrSimpleLogin(2000002)
                        }
                    }
                    R.id.textView_chargeFeedback ->{
                        if(MMKVUserManager.getInstance().getUserIsFeedBack()==1){
                            ARouter.getInstance().build("/app/MyFeed").navigation()
                        }else{
                            ARouter.getInstance().build("/app/HelpFeed").navigation()
                        }
                    }
                    R.id.loginTv -> {
                        startFlashOrSimpleLogin(2000000)
                    }
                    R.id.closeIv -> {
                        UserUtils.isLogin()
                        dismiss()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onDestroy() {

        //5.解注册广播接收器
        if (localReceiver != null && localBroadcastManager != null) localBroadcastManager!!.unregisterReceiver(localReceiver!!)
        //6.释放本地广播管理器
        if (localBroadcastManager != null) localBroadcastManager = null
        super.onDestroy()
    }

    /**本地广播接收者*/
    inner class LocalReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any broadcast with the registered action triggers an order check using the type from
            // getPayType and second argument 1; the Alipay callback uses 2.
            viewModel.checkOrder(getPayType(), 1) { bean ->
                setCheckOrderData(bean)
            }
        }
    }

    /**
     * 充值按钮点击回调
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clears every item's selected flag and then marks the tapped one, so exactly one item is
        // selected; notifyDataSetChanged redraws all cells to show this.
        val list = adapter.data as MutableList<UserAccountChargeBean>
        for (charge in list) {
            charge.selected = false
        }
        list[position].selected = true
        userChargeQuickAdapter.notifyDataSetChanged()
        selectedCharge = list[position]
        updateWechatPayEnabled()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; when the view model reports a VIP purchase, the callback stores
        // the VIP flag and runs updatePageInfo, which also shows the success toast.
        viewModel.checkVipPurchase {
            MMKVUserManager.getInstance().saveUserIsBuyVip(1)
            updatePageInfo()
        }
    }

    private fun createOrder(payType: String, rechargeId: String, vipId: Int) {
        // The first argument is the goods type ("1" for coins, "3" for VIP, as chosen in
        // setCreateOrderData); the second is this fragment's payType as a string.
        viewModel.createOrder(payType, this@BookCurrencyPrepaidBottomDialogFragment.payType.toString(), rechargeId, vipId) { orderBean ->
            when (this@BookCurrencyPrepaidBottomDialogFragment.payType) {
                1 -> mPaymentHelper.startWechatPay(orderBean)//微信支付
                // Only the Alipay branch checks the order in a callback; the WeChat branch has no
                // callback here.
                2 -> mPaymentHelper.startAliPay(orderBean) {
                    viewModel.checkOrder(payType, 2) { bean ->
                        setCheckOrderData(bean)
                    }
                }//支付宝支付
            }
        }
    }

    fun setCheckOrderData(bean: UserCrashBean) {
        // Type 3 reports VIP goods keyed by vipId and stores the VIP flag; every other type
        // reports coin goods keyed by rechargeId, which may be null.
        if (selectedCharge != null&&selectedCharge!!.itemType==3) {
            reportPaySuccess(bean,selectedCharge?.vipId.toString(), ApplogReportUtils.VIP_GOODS)
            MMKVUserManager.getInstance().saveUserIsBuyVip(1)
        }else{
            reportPaySuccess(bean,selectedCharge?.rechargeId?.toString(), ApplogReportUtils.COIN_GOODS)
        }
        updatePageInfo()
    }

    private fun setCreateOrderData() {
        // If mWxApi is null the comparison is null == false, which is false, so ordering goes
        // ahead.
        if (payType == 1 && ActivityMgr.mWxApi?.isWXAppInstalled == false) {
            ToastUtils.showShort(getString(R.string.wx_no_install_tips))
            return
        }
        //商品类型 1书币充值 2签约 3会员
        when (selectedCharge?.itemType) {
            // Coin orders pass -1 as vipId.
            1 -> createOrder("1", selectedCharge?.rechargeId.toString(), -1)
            2 -> signContract()
            3 -> {
                // Users whose member-sign flag is 1 get an explanatory dialog instead of a new VIP
                // order.
                if (MMKVUserManager.getInstance().getUserIsMemberSign()==1){
                    context?.let {
                        val dialog= SingleDialogFragment()
                        val  arguments= Bundle()
                        arguments.putString("content", it.resources.getString(R.string.pay_vip_fail_tips))
                        dialog.arguments=arguments
                        dialog.show(childFragmentManager, "PayVipDialogFragment")
                    }
                }else{
                    createOrder("3", "", selectedCharge!!.vipId)
                }
            }
        }
    }
    /**
     * 签约协议
     */
    private fun signContract() {
        if (payType == 1 && ActivityMgr.mWxApi?.isWXAppInstalled == false) {
            ToastUtils.showShort(getString(R.string.wx_no_install_tips))
        } else if (payType == 2 && !aliPayInstalled(context)) {
            ToastUtils.showShort(getString(R.string.alipay_no_install_tips))
        } else {
            // The contract URL is opened through startAliSignContract whatever payType was chosen.
            selectedCharge?.let { charge ->
                viewModel.signContract(payType.toString(), charge.vipId.toString()) { contractBean ->
                    startAliSignContract(contractBean)
                }
            }
        }
    }

    /**
     * 跳转支付宝签约页面
     */
    fun startAliSignContract(bean: UserSignContractBean) {
        val url: String? = bean.agreementUrl
        // A null or empty URL does nothing, so no VIEW intent is sent without a target.
        if (url.isNullOrEmpty()) {
            return
        }
        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
        startActivity(intent)
    }
    /**
     * 登录
     */
    fun startFlashOrSimpleLogin(mLoginType: Int) {
        // Does nothing while the fragment has no context.
        context?.let { startFlashOrSimpleLogin(it, "", mLoginType) }
    }

    private fun startPay() {
        ApplogReportUtils.instance.modularClick(
            ApplogReportUtils.PAY_BUTTON,
            ApplogReportUtils.CHONGZHI_TC
        )
        // A selection is required first; then login or the noLoginCharge flag allows ordering,
        // otherwise login starts with code 2000001 and the observer resumes the order.
        if (selectedCharge == null) {
            ToastUtils.showShort(getString(R.string.no_select_book_currency_recharge_tips))
        }else if (AccountBean.userLogin == 1 || MMKVUserManager.getInstance().noLoginCharge()){
            setCreateOrderData()
        } else {
            startFlashOrSimpleLogin(2000001)
        }
    }

    private fun updatePageInfo() {
        // Storing 1 here makes a later 2000001 login skip direct ordering and only reload or
        // dismiss.
        MMKVUserManager.getInstance().saveUserIsUserPay(1)
        ToastUtils.showCustomShort(R.layout.main_toast_pay_success_view)
        viewModel.refreshAccountInfo {
            EventBus.getDefault().post(RefreshEvent.REFRESH_MY_ACCOUNTINFO)
            if (subscribePrice > AccountBean.sbBalance.toDouble()) {
                fetchChargeList()
            } else {
                dismiss()
            }
        }
    }

    fun getPayType(): String {
        // itemType 2 or a null selection falls back to "1", the same as coins.
        return when (selectedCharge?.itemType) {
            1 -> "1"
            3 -> "3"
            else ->"1"
        }
    }

    /**
     * 获取充值列表
     */
    private fun fetchChargeList() {
        viewModel.getChargeList { list ->
            if (list.isNotEmpty()) {
                // Preselects the first item; an empty list keeps the previous selection but still
                // clears the grid.
                selectedCharge = list[0]
                updateWechatPayEnabled()
            }
            userChargeQuickAdapter.setList(list)
        }
    }

    private fun updateWechatPayEnabled() {
        // Contract items (type 2) disable the WeChat button; any other type, or no selection,
        // enables it.
        bindingView.wxPayLl.isEnabled = selectedCharge?.itemType != 2
    }

    private fun reportPaySuccess(bean:UserCrashBean,goodsId:String?,goodsType:String){
        // totalFee is parsed with toFloatOrNull, so a missing or non-numeric fee is reported as
        // null.
        ApplogReportUtils.instance.paySuccess(
            bean.isFirstRecharge, goodsType,goodsId,
            bean.totalFee?.toFloatOrNull(),
            UserUtils.getPayMethod(payType), ApplogReportUtils.CHONGZHI_TC
        )
    }
}
