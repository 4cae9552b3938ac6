/*
 * Runs a VIP membership center screen for one of two tiers, picked by the "type" argument (0 or
 * another value). The tier sets the styling, the rights grid (parsed from a JSON string resource)
 * and which charge plans and VIP info are fetched. The user picks a plan and a payment method, and
 * startZfJump either creates an order or starts contract signing through UserHttpClient. Every
 * server reply comes back through onSuccessful, keyed by task id. A finished payment is confirmed
 * through zfbPaySuccess, the local broadcast receiver, or a sign check run in onResume; each route
 * ends in updatePageInfo. Browse time is measured from resume or becoming visible until stop or
 * hiding, then reported.
 */
package com.cyvanex.tellefen.ui.user.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tellefen.common.comment.UserVipChargeSuccessDialog
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.tellefen.common.network.Environment
import com.tellefen.common.network.user.UserHttpClient
import com.tellefen.common.utils.GlideLoadUtils
import com.tellefen.common.utils.ToastUtils
import com.tellefen.common.utils.report.ApplogReportUtils
import com.tellefen.common.utils.report.UMStatisticsReportUtils
import com.tellefen.model.user.UserAccountOrderInfoBean
import com.tellefen.model.user.UserCrashBean
import com.tellefen.model.user.UserFragmentBottomBean
import com.tellefen.model.user.UserLoginEventBean
import com.tellefen.model.user.UserMyVipInfoBean
import com.tellefen.model.user.UserSignContractBean
import com.tellefen.model.user.UserVipCenterBean
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.cyvanex.config.dialog.SingleDialogFragment
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.DateTimeUtils
import com.cyvanex.config.tool.aliPayInstalled
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.tellefen.ApplicationContext
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.user.UserVipListQuickAdapter
import com.cyvanex.tellefen.adapter.user.UserVipRightsQuickAdapter
import com.cyvanex.tellefen.commonlib.base.BaseLazyFragment
import com.cyvanex.tellefen.util.QuickClickUtils
import com.cyvanex.tellefen.view.ActivityUtils
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.tellefen.view.PaymentHelper
import com.cyvanex.widget.shadow.ShadowLayout

import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the plan list's child-click listener, the payment helper's success view and the click
 * handler for the payment-method rows and bottom button; server callbacks arrive through
 * onSuccessful and onFail.
 */
class UserVipFragment : BaseLazyFragment(), OnItemChildClickListener, HomeContract.PaySuccessView, View.OnClickListener {
    var mUserVipRightsAdapter: UserVipRightsQuickAdapter? = null
    var mUserVipListAdapter: UserVipListQuickAdapter? = null
    /**
     * Filled synchronously by setViewType from the tier's JSON resource and handed to the rights
     * adapter in initLazyData, so setViewType must run first.
     */
    var mRightsList: MutableList<UserFragmentBottomBean.ListBean>? =
        null
    /**
     * Holds the server plans left after filtering, in the same order as the adapter rows; the item
     * with flag == 1 is the selected plan.
     */
    var mVipChargeList: MutableList<UserVipCenterBean?>?=null
    var userAccountOrderInfoBean: UserAccountOrderInfoBean?=null
    private var paymentHelper: PaymentHelper? = null
    var userVipChargeSuccessDialog: UserVipChargeSuccessDialog? = null
    var userMyVipInfoBean: UserMyVipInfoBean?=null
    var mSelectedVipBean: UserVipCenterBean?=null
    /**
     * Stays null until a row is tapped or the server list marks a plan with flag 1; startZfJump
     * refuses to continue while it is null.
     */
    var mVipId: Int?=null
    /**
     * Set from a sign-contract response; while non-null, every onResume asks the server about the
     * signing, and a confirmed signing clears it.
     */
    var mAgreementNo:String?=null
    /**
     * Set to true when the success dialog's login button opens login; the login-tag 1000008
     * handler then cancels the dialog instead of paying again.
     */
    private var noLoginCharge = false
    //支付方式 1:微信 2:支付宝
    var mType:Int?=0
    /**
     * Start time in milliseconds of the current browse period; 0 means no period is being timed.
     */
    var mOldTime: Long = 0L
    var mGlobalLaunch: Job? = null
    var isFirst = true
    //本地广播监听
    private val mLocalReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                checkOrder()
            }
        }
    }
    //type 0普通会员 1高级会员
    var mVipType: Int? = 0
    /**
     * Used as the tag of the UserLoginEventBean posted after a successful premium payment; reads
     * -1 when the argument is absent.
     */
    val mVipTag by lazy {
            arguments?.getInt("vip_tag", -1)
    }
    val mFromPage by lazy {
        arguments?.getString("from_page") ?: ""
    }
    val mFromCard by lazy {
        arguments?.getString("from_card") ?: ""
    }

    //默认折扣优惠
    var mVipPreferential = 1

    var mLocalBroadcastManager: LocalBroadcastManager? = null

    val mPlusRightsData by lazy {
        this.getString(R.string.user_vip_plus_rights_data)
    }
    val mPremiumRightsData by lazy {
        this.getString(R.string.user_vip_premium_rights_data)
    }

    private var mWxApi: IWXAPI? = null
    /**
     * Registers with EventBus only when not already registered, because the view can be created
     * again during the fragment's life; unregistering happens once in onDestroy.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_vip_fragment
    }

    override fun initView() {
        // This handle is used only to check whether WeChat is installed before paying.
        mWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        // WeChat (1) is the default payment method.
        selectPayType(1)
        // When the stored flag is not 1, the payment-method card is hidden, but the default
        // selection of 1 still applies.
        if (MMKVUserManager.getInstance().userIsShowPay!=1){
            view!!.findViewById<ShadowLayout>(R.id.userVip_payCardView).setVisibility(View.GONE)
        }
        // The receiver registered here stays active until onDestroy unregisters it.
        mLocalBroadcastManager = if (context != null) LocalBroadcastManager.getInstance(context!!) else null
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.example.broadcasttest.LOCAL_BROADCAST")
        mLocalBroadcastManager?.registerReceiver(mLocalReceiver, intentFilter)
        // Content stays invisible until initLazyData has filled the header and rights.
        view!!.findViewById<RelativeLayout?>(R.id.userVip_relativeLayouView)?.visibility = View.INVISIBLE
        mUserVipRightsAdapter=UserVipRightsQuickAdapter(R.layout.user_vip_rights_item,null)
        view!!.findViewById<RecyclerView?>(R.id.userVip_rightsRecyclerView)?.adapter=mUserVipRightsAdapter
        view!!.findViewById<RecyclerView?>(R.id.userVip_ChargeRecyclerView)?.layoutManager=LinearLayoutManager(context)
        mUserVipListAdapter= UserVipListQuickAdapter(
            R.layout.user_vip_center_charge_item,
            null
        )
        view!!.findViewById<RecyclerView?>(R.id.userVip_ChargeRecyclerView)?.adapter=mUserVipListAdapter
        // Only taps on the item's shadow layout reach onItemChildClick.
        mUserVipListAdapter?.addChildClickViewIds(R.id.shadowLayout_vip_charge_item)
        mUserVipListAdapter?.setOnItemChildClickListener(this)
        view!!.findViewById<RelativeLayout?>(R.id.userVip_zfbView)?.setOnClickListener(this)
        view!!.findViewById<RelativeLayout?>(R.id.userVip_wxView)?.setOnClickListener(this)
        view!!.findViewById<TextView?>(R.id.userVip_bottomBtn)?.setOnClickListener(this)
        view!!.findViewById<FrameLayout?>(R.id.frameLayout_userHead)?.setOnClickListener {
            Tracker.onClick(it)
            // The header opens login only when the user is neither logged in nor allowed to pay
            // without logging in.
            if (!UserUtils.isLogin() && !MMKVUserManager.getInstance().noLoginCharge()){
               startFlashOrSimpleLogin(requireContext())
            }
        }
    }

    /**
     * The order matters: setViewType builds mRightsList synchronously before it is handed to the
     * adapter, and only then is the content shown.
     */
    override fun initLazyData() {
        mVipType = arguments?.getInt("type", 0)
        setVipHeadData()
        setViewType()
        view!!.findViewById<RelativeLayout?>(R.id.userVip_relativeLayouView)?.visibility = View.VISIBLE
        mUserVipRightsAdapter?.setNewInstance(mRightsList)
    }

    /**
     * Tapping a row both selects that plan and, when QuickClickUtils.isFastClick() allows it,
     * starts payment at once. The click report uses a 1-based row number, so the third row reports
     * "3".
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mVipId=mVipChargeList?.get(position)?.vipId
        mSelectedVipBean=mVipChargeList?.get(position)
        mVipCardType=mVipChargeList?.get(position)?.vipId
        mVipChargeMoney=mVipChargeList?.get(position)?.price
        if (!(mVipChargeList.isNullOrEmpty() || position>=mVipChargeList!!.size)){
            // Flags are rewritten only when the tapped row is not already selected; afterwards
            // exactly one non-null item has flag 1, and the adapter redraws.
            if (mVipChargeList?.get(position)?.flag!=1){
                mVipChargeList?.forEach {
                    if (it!=null) {
                        it.flag = 0
                    }
                }
                mVipChargeList!![position]?.flag=1
                mUserVipListAdapter?.notifyDataSetChanged()
            }
        }
        if (QuickClickUtils.isFastClick()){
            ApplogReportUtils.getInstance().modularClick(ApplogReportUtils.PAY_BUTTON,ApplogReportUtils.VIPCENTER_YM,null,null,
                (position + 1).toString())
            startZfJump()
        }
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // The two payment rows only change the selected method; the bottom button reports the
        // click and then runs the same payment path as tapping a plan.
        when (v?.id) {
            R.id.userVip_zfbView -> selectPayType(2)
            R.id.userVip_wxView -> selectPayType(1)
            R.id.userVip_bottomBtn -> {
                if (QuickClickUtils.isFastClick()){
                    UMStatisticsReportUtils.getInstance().vipClick(context)
                    ApplogReportUtils.getInstance().modularClick(ApplogReportUtils.PAY_BUTTON,ApplogReportUtils.VIPCENTER_YM)
                    startZfJump()
                }

            }
        }
    }
    /**
     * Releases what this fragment registered: the EventBus subscription, the local broadcast
     * receiver and the job.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mLocalBroadcastManager?.unregisterReceiver(mLocalReceiver)
        mLocalBroadcastManager=null
        mGlobalLaunch?.cancel()
    }
    /**
     * Starts timing only while the fragment is marked visible; calling it again restarts the timer
     * from the current time.
     */
    fun startBrowsing() {
        if (userVisibleHint) {
            mOldTime = System.currentTimeMillis()
        }
    }
    override fun onResume() {
        super.onResume()
        // The sign check runs on each resume, so a contract opened through the agreement URL is
        // confirmed when the user comes back.
        startBrowsing()
        checkCircleSign()
    }
    override fun onStop() {
        super.onStop()
        notifyServeBrowseComplete()
    }

    /**
     * VIP中心页面结束浏览上报
     * 页面名称_类型，统计的阅读时长，V进入来源，S进入来源
     * */
    fun notifyServeBrowseComplete() {
        // A zero start time means timing never began or was already reported, so onStop and a
        // visibility change can't report the same period twice.
        if (mOldTime == 0L) {
            return
        }
        var pageName=if(mVipType==0){
            "plusvip_tab"
        }else{
            "premiumsvip_tab"
        }
        // Whole seconds are reported, truncated: 2,900 ms reports 2.
        val time:Long = System.currentTimeMillis() - mOldTime
        ApplogReportUtils.getInstance().pageViewEndReport(
            "vipcenter_ym",
            pageName,
            time / 1000,
            mFromPage,
            mFromCard)
        mOldTime = 0L
    }

    /**
     * Becoming visible restarts the timer; becoming hidden makes startBrowsing do nothing, so the
     * open period is reported.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        startBrowsing()
        if (!userVisibleHint) {
            notifyServeBrowseComplete()
        }
    }

    var mVipChargeMoney: String? = "0"
    var mVipCardType: Int? = 0
    var mOrderId: String? = ""
    /**
     * 选择支付方式
     */
    private fun selectPayType(type: Int) {
        mType=type
        view!!.findViewById<ImageView?>(R.id.imageView_zfbView)?.isSelected = false
        view!!.findViewById<ImageView?>(R.id.imageView_wxView)?.isSelected = false
        when (type) {
            1 -> view!!.findViewById<ImageView?>(R.id.imageView_wxView)?.isSelected = true//微信支付
            2 -> view!!.findViewById<ImageView?>(R.id.imageView_zfbView)?.isSelected = true//阿里支付
        }
    }
    /**
     * The avatar mask and login button are hidden whenever payment is possible (logged in, or
     * no-login charge allowed); avatar and name come from AccountBean.
     */
    private fun setUserView(){
        if (UserUtils.isLogin() || MMKVUserManager.getInstance().noLoginCharge()){
            view!!.findViewById<ShapeableImageView>(R.id.imageView_avatarMask).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.textView_LoginBtn).visibility = View.GONE
        }else{
            view!!.findViewById<ShapeableImageView>(R.id.imageView_avatarMask).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.textView_LoginBtn).visibility = View.VISIBLE
        }
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(context,
            AccountBean.userAvatar, view!!.findViewById<ShapeableImageView>(
                R.id.imageView_userHead))
        //用户名
        view!!.findViewById<TextView?>(R.id.textView_userName)?.text =
            AccountBean.userNickname
    }
    /**
     * Uses the cached rank: the plus tab shows the expiry when the rank is above 0, the premium
     * tab only when it equals 2. The bottom button says "open" or "renew" depending on isVip.
     */
    private fun setVipHeadData(){
        setUserView()
        //是否是普通会员
        if (mVipType == 0){
            //有Plus会员数据，显示时间
            if (MMKVUserManager.getInstance().userVipRank > 0){
                view!!.findViewById<TextView?>(R.id.textView_userVipEndText)?.text=resources.getString(R.string.user_vip_plus_txt)
                view!!.findViewById<TextView?>(R.id.textView_userVipDes)?.text=MMKVUserManager.getInstance().userPlusVipEndDes
            }else{
                //无vip数据，显示描述
                view!!.findViewById<TextView?>(R.id.textView_userVipEndText)?.text=getString(R.string.open_membership_card_enjoy_multiple_privileges)
            }

        }else{
            //有高级会员数据，显示时间
            if (MMKVUserManager.getInstance().userVipRank == 2){
                view!!.findViewById<TextView?>(R.id.textView_userVipEndText)?.text=resources.getString(R.string.user_vip_premium_txt)
                view!!.findViewById<TextView?>(R.id.textView_userVipDes)?.text=MMKVUserManager.getInstance().userPremiumVipEndDes
            }else{
                //无vip数据，显示描述
                view!!.findViewById<TextView?>(R.id.textView_userVipEndText)?.text=getString(R.string.open_membership_card_enjoy_multiple_privileges)
            }
        }
        //确认到底是要续费还是要开通
        val bottomBtnText = if (!MMKVUserManager.getInstance().isVip)
            R.string.user_now_openvip_txt else R.string.user_now_continuevip_txt
        view!!.findViewById<TextView?>(R.id.userVip_bottomBtn)?.text=getString(bottomBtnText)
    }

    /**
     * 开始支付
     */
    fun startZfJump(){
        // Opens login with a tier-specific tag; when login finishes, refreshEventBus gets that tag
        // and calls this method again.
        if (!UserUtils.isLogin() && !MMKVUserManager.getInstance().noLoginCharge()){
            val noLogin = if(mVipType!=0){
                noLoginCharge=false
                1000008
            }else{
                1000007
            }
            ActivityUtils.startLoginActivity(context,noLogin)
            return
        }
        if (mVipId == null) {
            ToastUtils.showShort(getString(R.string.please_select_prepaid_phone_plans))
            return
        }
        //微信已安装或选择支付宝时才继续
        if (!(mType == 1 && mWxApi?.isWXAppInstalled == true) && mType != 2) {
            if (mType != 0) {
                ToastUtils.showShort(R.string.wx_no_install_tips)
            }
            return
        }

        // Plans whose vipType maps to 2 go to contract signing instead of a normal order.
        mSelectedVipBean?.apply {
            if (UserUtils.getVipType(vipType) == 2) {
                signContract()
                return
            }
        }

        // A user who has already signed sees an explanatory dialog instead of a new order.
        if (MMKVUserManager.getInstance().userIsMemberSign == 1) {
            val singleDialogFragment =
                SingleDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("content", mContext.resources.getString(R.string.pay_vip_fail_tips))
                    }
                }
            singleDialogFragment.show(this.childFragmentManager, "PayVipDialogFragment")
            return
        }
        // The created order comes back in onSuccessful under USER_CREATE_ORDER.
        UserHttpClient.getInstance().createOrder(
            context,
            listCompositeDisposable,
            this,
            true,
            UserUtils.getUserId(),
            if (mVipType == 0) "2" else "3",
            mType.toString() + "",
            "",
            mVipId)
    }
    /**
     * 连续包月签约
     */
    private fun signContract() {
        // Sets mType to 2 before the checks, so contract signing goes through the Alipay install
        // check and sends 2 as the pay type.
        selectPayType(2)
        if (mType == 1) {
            val wxApi = ApplicationContext.mWxApi
            if (wxApi != null && !wxApi.isWXAppInstalled) {
                ToastUtils.showShort(getString(R.string.wx_no_install_tips))
                return
            }
        }
        if (mType == 2 && !aliPayInstalled(context)) {
            ToastUtils.showShort(getString(R.string.alipay_no_install_tips))
            return
        }
        UserHttpClient.getInstance().signContract(
            mContext,
            listCompositeDisposable,
            this,
            true,
            mType ?: 2,
            mSelectedVipBean?.vipId.toString())
    }
    /**
     * Each server reply is dispatched by its task id; each branch casts data to that task's bean.
     */
    override fun onSuccessful(data: Any?, taskId: Int, params: Map<*, *>?) {
        when (taskId) {
            Environment.USER_VIP_CHARGE -> {
                //已签约用户过滤掉签约类套餐
                val vipList = data as MutableList<UserVipCenterBean?>
                // For a user whose stored sign flag is not 0, contract-type plans (vipType mapping
                // to 2) are dropped; every other plan is kept.
                mVipChargeList = vipList.filter { vipCenterBean ->
                    if (UserUtils.getVipType(vipCenterBean!!.vipType) == 2) {
                        MMKVUserManager.getInstance().userIsMemberSign == 0
                    } else {
                        true
                    }
                }.toMutableList()
                // An empty result returns without calling setList, so the adapter keeps its
                // previous rows.
                if (mVipChargeList.isNullOrEmpty()){
                    return
                }else{
                    // The plan the server marks with flag 1 becomes the preselection; if several
                    // are marked, the last one wins.
                    mVipChargeList?.forEachIndexed { index, it ->
                        if(it?.flag==1){
                            mVipId=it.vipId
                            mSelectedVipBean=it
                        }
                    }
                    mUserVipListAdapter?.mVipPreferential=mVipPreferential
                    mUserVipListAdapter?.setList(mVipChargeList)
                }

            }
            // Keeps the order id for later checks and launches Alipay or WeChat payment according
            // to mType; the PaymentHelper is created once and reused, and any other mType does
            // nothing.
            Environment.USER_CREATE_ORDER -> {
                userAccountOrderInfoBean = data as UserAccountOrderInfoBean
                mOrderId = userAccountOrderInfoBean!!.getOrderId()
                when (mType) {
                    2 -> {
                        if (paymentHelper == null){
                            paymentHelper=PaymentHelper(activity, this)
                        }
                        paymentHelper?.startAliPay(userAccountOrderInfoBean)
                    }
                    1 -> {
                        if (paymentHelper == null){
                            paymentHelper=PaymentHelper(activity, this)
                        }
                        paymentHelper?.startWechatPay(userAccountOrderInfoBean)
                    }
                }
            }
            // Both task ids are treated as a confirmed payment: the purchase is reported with the
            // server's first-recharge flag and amount, then the page is updated.
            5084, Environment.USER_CHECK_ORDER -> {
                val userCrashBean = data as UserCrashBean
                ApplogReportUtils.getInstance().paySuccess(
                    userCrashBean.isFirstRecharge,
                    ApplogReportUtils.VIP_GOODS,
                    mVipId?.toString(),
                    userCrashBean.totalFee?.toFloatOrNull(),
                    UserUtils.getPayMethod(mType ?: 1),
                    ApplogReportUtils.VIPCENTER_YM
                )
                updatePageInfo()
            }
            // Keeps the agreement number for the check on the next resume; only pay type 2 opens
            // the agreement URL.
            Environment.USER_SIGN_CONTRACT -> {
                val bean = data as UserSignContractBean
                mAgreementNo = bean.agreementNo
                when (mType) {
                    1 -> {
                    }
                    2 -> startAliSignContract(bean)
                }
            }
            // A confirmed signing clears mAgreementNo so later resumes stop checking, marks the
            // user as paid and updates the page.
            Environment.USER_CIRCLE_CHECK_SIGN -> {
                mAgreementNo=null
                MMKVUserManager.getInstance().saveUserIsUserPay(1)
                updatePageInfo()
            }
            Environment.USER_VIP_INFO->{
                // Refreshes the cached name and avatar first, so setUserView shows the server
                // values.
                userMyVipInfoBean = data as UserMyVipInfoBean
                AccountBean.userNickname = userMyVipInfoBean?.userName
                AccountBean.userAvatar = userMyVipInfoBean?.headimgurl
                setUserView()
                if (mVipType==0){
                    // On the plus tab a stored premium status is never overwritten; otherwise the
                    // server's isVip value is saved as the rank.
                    if (!MMKVUserManager.getInstance().isPremiumVip){
                        MMKVUserManager.getInstance().saveUserVipRank(userMyVipInfoBean?.isVip!!)
                    }
                    if (!userMyVipInfoBean?.dueTime.isNullOrEmpty()) {
                        MMKVUserManager.getInstance().saveUserPlusVipEndDes(DateTimeUtils.formateDate(userMyVipInfoBean?.dueTime))
                    }
                }else{
                    // On the premium tab, isVip == 1 raises the rank to 2; any other value keeps
                    // the stored rank.
                    MMKVUserManager.getInstance().saveUserVipRank(if(userMyVipInfoBean?.isVip==1) 2 else MMKVUserManager.getInstance().userVipRank)
                    if (!userMyVipInfoBean?.dueTime.isNullOrEmpty()) {
                        MMKVUserManager.getInstance().saveUserPremiumVipEndDes(
                            DateTimeUtils.formateDate(
                                userMyVipInfoBean?.dueTime
                            )
                        )
                    }
                }
                // isVip == 0 shows the "open membership" prompt; otherwise the tier's expiry text
                // is read back from the cache just written.
                if(userMyVipInfoBean!=null&&userMyVipInfoBean?.isVip==0){
                    view!!.findViewById<TextView?>(R.id.textView_userVipEndText)?.text=getString(R.string.open_membership_card_enjoy_multiple_privileges)
                }else{
                    if (mVipType==0){
                        view!!.findViewById<TextView?>(R.id.textView_userVipEndText)?.text=resources.getString(R.string.user_vip_plus_txt)
                        view!!.findViewById<TextView?>(R.id.textView_userVipDes)?.text=MMKVUserManager.getInstance().userPlusVipEndDes
                    }else{
                        view!!.findViewById<TextView?>(R.id.textView_userVipEndText)?.text=resources.getString(R.string.user_vip_premium_txt)
                        view!!.findViewById<TextView?>(R.id.textView_userVipDes)?.text=MMKVUserManager.getInstance().userPremiumVipEndDes
                    }
                }
                // Tells other subscribers that the VIP information has changed.
                EventBus.getDefault().post(RefreshEvent.REFRESH_VIPINFO)
            }
        }
    }

    override fun onFail(error: String?, taskId: Int, params: Map<*, *>?) {
        super.onFail(error, taskId, params)
        // For this task id the premium plan list is requested again.
        if (taskId == 5079) {
            UserHttpClient.getInstance().getPremiumVipChargeList(
                context,
                listCompositeDisposable,
                this,
                false)
        }
    }

    /**
     * Handles the login tags sent by startZfJump and the success dialog; mType 0 means no payment
     * method was chosen, so payment is not restarted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEventBus(userLoginEventBean: UserLoginEventBean) {
        when (userLoginEventBean.loginTag) {
            1000007 ->{
                if (mType!= 0){
                    startZfJump()
                }
            }
            1000008 ->{
                // For this tag a login started from the success dialog (noLoginCharge true) only
                // closes that dialog.
                if (mType!= 0&&!noLoginCharge){
                    startZfJump()
                }else{
                    userVipChargeSuccessDialog?.cancel()
                }
            }
        }
    }
    /**
     * Asks the server to confirm the stored order with the current pay type; the answer arrives
     * under USER_CHECK_ORDER.
     */
    override fun zfbPaySuccess() {
        UserHttpClient.getInstance().checkOrder(
            context,
            listCompositeDisposable,
            this,
            false,
            mOrderId,
            if (mVipType == 0) "2" else "3",
            "" + mType)
    }
    /**
     * 更新用户信息和界面信息
     */
    private fun updatePageInfo(){
        // Marks the user as a buyer and payer; the premium tier also saves rank 2 and posts a
        // UserLoginEventBean carrying mVipTag.
        MMKVUserManager.getInstance().saveUserIsBuyVip(1)
        MMKVUserManager.getInstance().saveUserIsUserPay(1)
        // The dialog text is "opened" or "renewed" for the tier, chosen by the cached isPremiumVip
        // or isVip flag.
        val chargeSuccessText =
            if (mVipType != 0) {
                MMKVUserManager.getInstance().saveUserVipRank(2)
                EventBus.getDefault().post(UserLoginEventBean(mVipTag!!))
                if (!MMKVUserManager.getInstance().isPremiumVip) {
                    resources.getString(R.string.user_vipopen_premium_txt)
                } else {
                    resources.getString(R.string.user_vipcontinue_premium_txt)
                }

            } else {
                if (!MMKVUserManager.getInstance().isVip) {
                    resources.getString(R.string.user_vipopen_plus_txt)
                } else {
                    resources.getString(R.string.user_vipcontinue_plus_txt)
                }}
        setChargeSuccessDialog(chargeSuccessText)
        view!!.findViewById<TextView?>(R.id.userVip_bottomBtn)?.text=getString(R.string.user_now_continuevip_txt)
        // Reloads the tier's VIP info, which is handled by the USER_VIP_INFO branch of
        // onSuccessful.
        if (mVipType != 0) {
            UserHttpClient.getInstance().getUserPremiumVipInfo(context, listCompositeDisposable, this)
        }else{
            UserHttpClient.getInstance().getUserVipInfo(context, listCompositeDisposable, this)
        }
    }

    /**
     * Applies the tier's title, background and text colours and fills mRightsList. The rights grid
     * has 3 columns for plus and 4 for premium. It then requests the plan list, and the VIP info
     * only when payment is possible.
     */
    fun setViewType(){
        if(mVipType==0){
            //Vip标题
            view!!.findViewById<TextView?>(R.id.userVip_rightsTitle)?.text=getString(R.string.user_vip_plus_txt)
            //头部图片背景设置
            view!!.findViewById<ImageView?>(R.id.imageView_vipBg)?.setImageResource(R.drawable.user_vip_plus_bg)
            //用户名字颜色
            view!!.findViewById<TextView?>(R.id.textView_userName)?.setTextColor(resources.getColor(R.color.color_3F2101))
            view!!.findViewById<TextView?>(R.id.textView_userVipEndText)?.setTextColor(resources.getColor(R.color.color_674004))
            view!!.findViewById<TextView?>(R.id.textView_userVipDes)?.setTextColor(resources.getColor(R.color.color_3F2101))
            view!!.findViewById<RecyclerView?>(R.id.userVip_rightsRecyclerView)?.layoutManager=GridLayoutManager(context,3)
            // Gson parses the string resource into a UserFragmentBottomBean; a missing list leaves
            // mRightsList null.
            mRightsList=Gson().fromJson(mPlusRightsData, UserFragmentBottomBean::class.java)?.list?.toMutableList()
            //Plus会员
            UserHttpClient.getInstance().getPlusVipChargeList(context, listCompositeDisposable, this, false)
            if(UserUtils.isLogin() || MMKVUserManager.getInstance().noLoginCharge()){
                UserHttpClient.getInstance().getUserVipInfo(context, listCompositeDisposable, this)
            }
        }else{
            //Vip标题
            view!!.findViewById<TextView?>(R.id.userVip_rightsTitle)?.text=getString(R.string.user_vip_premium_txt)
            //头部图片背景设置
            view!!.findViewById<ImageView?>(R.id.imageView_vipBg)?.setImageResource(R.drawable.user_vip_premium_bg)
            //用户名字颜色
            view!!.findViewById<TextView?>(R.id.textView_userName)?.setTextColor(resources.getColor(R.color.color_ECC780))
            view!!.findViewById<TextView?>(R.id.textView_userVipEndText)?.setTextColor(resources.getColor(R.color.color_CBB081))
            view!!.findViewById<TextView?>(R.id.textView_userVipDes)?.setTextColor(resources.getColor(R.color.color_ECC780))
            //头像边框
            view!!.findViewById<ShapeableImageView?>(R.id.imageView_userHead)?.setStrokeColorResource(R.color.color_ECC780)
            view!!.findViewById<ShapeableImageView?>(R.id.imageView_userHead)?.strokeWidth = resources.getDimensionPixelOffset(R.dimen.px_2).toFloat()
            view!!.findViewById<RecyclerView?>(R.id.userVip_rightsRecyclerView)?.layoutManager=GridLayoutManager(context,4)
            mRightsList= Gson().fromJson(mPremiumRightsData, UserFragmentBottomBean::class.java)?.list?.toMutableList()
            mVipPreferential = UserUtils.getVipPreferential()
            //优享会员
            UserHttpClient.getInstance().getPremiumVipChargeList(context, listCompositeDisposable, this, false)
            if(UserUtils.isLogin() || MMKVUserManager.getInstance().noLoginCharge()) {
                UserHttpClient.getInstance().getUserPremiumVipInfo(context, listCompositeDisposable, this)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * 连续包月
     */
    private fun startAliSignContract(bean: UserSignContractBean) {
        // Opens the agreement URL only when it is non-empty; otherwise nothing happens and
        // mAgreementNo stays set.
        val alipayUrl: String? = bean.agreementUrl
        if (alipayUrl!=null&& alipayUrl.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(alipayUrl)))
        }
    }
    private fun checkCircleSign(){
        // Asks the server about the signing only while an agreement number is pending.
        mAgreementNo?.let {
            UserHttpClient.getInstance().checkSign(mContext,listCompositeDisposable,this,false,it)
        }
    }
    private fun checkOrder() {
        // Does nothing when detached or when no order has been created; pay type "1" is always
        // sent here.
        if (context == null || TextUtils.isEmpty(mOrderId)) return
        UserHttpClient.getInstance().checkOrder(
            context,
            listCompositeDisposable,
            this,
            false,
            mOrderId,
            if (mVipType == 0) "2" else "3","1")
    }
    fun setChargeSuccessDialog(dialogTitle:String){
        // The dialog is created once and reused; its data is set only when mVipType is non-null.
        if (userVipChargeSuccessDialog == null) {
            userVipChargeSuccessDialog = context?.let { UserVipChargeSuccessDialog(it) }
        }
        mVipType?.let {
            userVipChargeSuccessDialog?.setDialogViewData(dialogTitle, it)
        }
        userVipChargeSuccessDialog?.apply {
            show()
        }
        // The handler is replaced on each call. When not logged in it sets noLoginCharge, so the
        // tag-1000008 login result closes the dialog instead of paying again.
        userVipChargeSuccessDialog?.loginBtnClick = {
            if (!UserUtils.isLogin()){
                noLoginCharge=true
                val noLogin = if(mVipType!=0){
                    1000008
                }else{
                    1000007
                }
                ActivityUtils.startLoginActivity(context,noLogin)
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEventBus(event:RefreshEvent?) {
        when (event) {
            RefreshEvent.REFRESH_VIPHEAD_INFO -> {
                if (view == null) return
                setVipHeadData()
                if(UserUtils.isLogin() || MMKVUserManager.getInstance().noLoginCharge()) {
                    if (mVipType!=0){
                        UserHttpClient.getInstance().getUserPremiumVipInfo(getContext(), listCompositeDisposable, this)
                    }else{
                        UserHttpClient.getInstance().getUserVipInfo(getContext(), listCompositeDisposable, this)
                    }
                }
            }
            else -> {}
        }
    }

}
