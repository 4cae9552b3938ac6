/*
 * Runs the app's home screen: it builds four or five bottom-tab fragments by router path,
 * depending on the user's group, and keeps the fragment, icon and text lists aligned index by
 * index. Taps, new intents and EventBus messages all lead into switchFragment, which sends page
 * reports before handing over to the base class. loadData starts a chain: the update check, then
 * the user-conduct check, then at most one promotion such as the first-charge welfare, the member
 * discount or the limited-time countdown float. EventBus registration in initView is paired with
 * unregistration in onDestroy. onResume re-syncs the dynamic tab when the group changed while the
 * screen was away.
 */
package com.tellefen.home.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.tellefen.common.base.BaseHomeActivity
import com.tellefen.common.base.BaseHomeFragment
import com.tellefen.common.comment.UploadDialog
import com.tellefen.common.flash.initShanYanSDK
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.tellefen.common.network.user.UserHttpClient
import com.tellefen.common.utils.SingleDoubleClickListener
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.common.utils.report.UMStatisticsReportUtils
import com.tellefen.home.R
import com.tellefen.home.databinding.HomeActivityBinding
import com.tellefen.home.dialog.FinishAppDialogFragment
import com.tellefen.home.dialog.GetNewBenefitsDialogFragment
import com.tellefen.home.dialog.MemberLimitDiscountsDialogFragment
import com.tellefen.home.reader.ListenPlayAiMini
import com.cyvanex.tellefen.ui.reader.ListenPlayMini
import com.tellefen.home.reader.ai.ListenAiPlayer
import com.cyvanex.tellefen.ui.reader.event.CloseAiListenEvent
import com.tellefen.home.util.BannerJumpUtils
import com.tellefen.home.util.setGone
import com.tellefen.home.util.setVisible
import com.tellefen.home.viewmodel.HomeViewModel
import com.tellefen.model.user.MessageBean
import com.tellefen.model.user.UserGetAssignOpenRecommendBean
import com.tellefen.model.user.UserMsgReadBean
import com.cyvanex.config.dialog.SelectDialogFragment
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.global.event.OperationEvent
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.DateTimeUtils
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.NewPeopleEvent
import com.cyvanex.config.tool.NotificationsCheckUtil
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.config.tool.manager.MMKVUserManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The router path lets other modules open this screen by path, without a class reference.
 */
@Route(path = "/home/Home")
class HomeActivity : BaseHomeActivity<HomeActivityBinding>() {
    /**
     * Koin creates the view model lazily, on first access, and scopes it to this activity.
     */
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * A value of -1 means no bookstore sub-tab was requested. onNewIntent fills it, and
     * switchFragment(1) and back() pass it to fragment 1 through setTabId.
     */
    private var bookstoreTabId = -1
    private var bookstoreRankingTabId = -1
    /**
     * Set by NewPeopleEvent and read by showNewBenefitsDialog. A null value reaches the dialog as
     * -1.
     */
    private var newPeopleStatus: Int? = 0
    /**
     * Set whenever loadData shows the first notification prompt, even if notifications were
     * already on. The next onResume that finds notifications enabled then reports the push setting
     * once.
     */
    private var notifyPermissionPending = false
    override val layoutId: Int
        get() = R.layout.home_activity

    override fun getFragmentId(): Int {
        return R.id.fl_home

    }

    /**
     * Maps a fixed five-slot position (0 shelf, 1 store, 2 category, 3 dynamic, 4 mine) to an
     * index in the current fragment list. For group 1001 the dynamic slot is missing, so position
     * 4 gives index 3 and position 3 gives -1. For other groups the mapping is identity for 0 to
     * 4, and any other position gives -1.
     */
    override fun getTabIndex(position: Int): Int {
        return if (getUserInGroup() == 1001) {
            // 无动态标签: 书架/书城/分类/我的
            when (position) {
                0 -> 0
                1 -> 1
                2 -> 2
                4 -> 3
                else -> -1
            }
        } else {
            // 含动态标签: 书架/书城/分类/动态/我的
            when (position) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> -1
            }
        }
    }

    /**
     * Binds three mini players to this activity. The two ListenPlayAiMini classes come from
     * different packages, and each getInstance call takes this activity.
     */
    override fun initMiniAi() {
        ListenPlayAiMini.getInstance(this)
        // The reader's TTS (T/ui/reader/ListenAiActivity) shows its mini player here too, as on T/MainActivity.
        com.cyvanex.tellefen.ui.reader.ListenPlayAiMini.getInstance(this)
        // The audio book's mini player lives here, as the reader and the player screen take it from home.
        ListenPlayMini.getInstance(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        bindingView.viewModel = homeViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        // A touch listener is used instead of a click listener so one tap and a double tap can act
        // differently. The layout can only be touched while the dynamic tab exists, so index 3 is
        // then the dynamic fragment.
        bindingView.dynamicLayout.setOnTouchListener(
            SingleDoubleClickListener(
                object : SingleDoubleClickListener.MyClickCallBack {
                    override fun oneClick(view: View?) {
                        //友盟点击动态埋点
                        UMStatisticsReportUtils.getInstance().bottomNaviClick("bottom_dongtai", mContext);
                        switchFragment(3)
                    }

                    override fun doubleClick(view: View?) {
                        // The scroll-to-top only happens when the fragment at index 3 is a
                        // BaseHomeFragment. Any other fragment type ignores the double tap.
                        val fragment = fragments.get(3)
                        if (fragment is BaseHomeFragment<*>) {
                            fragment.setScrollTop()
                        }
                    }
                })
        )

        // The EventBusMessage overloads below receive events from here on. The matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this)
        //注册朗读监听
        ListenAiPlayer.register(this, false)
        OneKeyLoginManager.b().g(true)

        initShanYanSDK(this)

        // 停止mini播放器
        ListenPlayAiMini.getInstance(this).dismissAndStop()
        //记录用户站点和分组
        userSite = AccountBean.userSite
        // This snapshot is what onResume compares against AccountBean.userInGroup to spot a group
        // change that happened while the screen was in the background.
        userInGroup = AccountBean.userInGroup

        // Must run before switchFragment(1), because switchFragment reads fragments[1] when a
        // bookstore sub-tab is pending.
        setupTabs()
        switchFragment(1);

    }

    /**
     * Fills fragments, tabImageVeiws and tabTextViews in the same order, so one index addresses
     * the same tab in all three lists. Group 1001 gets four entries (shelf, store, category, mine)
     * and every other group gets five, with dynamic at index 3. onResume depends on these sizes.
     * The method ends by starting the LiveData observers.
     */
    private fun setupTabs() {
        val mBookFragment = ARouter.getInstance().build("/app/main_bookcase").navigation() as Fragment;// 书架
        val mBookStoreFragment =
            ARouter.getInstance().build("/home/main_bookcity").navigation() as Fragment;// 书城
        val mCategoryFrgment =
            ARouter.getInstance().build("/home/main_category").navigation() as Fragment;// 分类
        val mPersonalCenterFragment =
            ARouter.getInstance().build("/app/main_mine").navigation() as Fragment;// 个人中心

        fragments.add(mBookFragment)
        fragments.add(mBookStoreFragment)
        fragments.add(mCategoryFrgment)

        // Reads the same AccountBean value that initView has just stored in userInGroup.
        val isGroupA = AccountBean.userInGroup == 1001
        if (!isGroupA) {
            val mCircleYouFragment =
                ARouter.getInstance().build("/app/main_dynamic").navigation() as Fragment;// 圈U
            fragments.add(mCircleYouFragment)
        }
        // Uses the same condition as the list entries, so the visible tab bar matches the fragment
        // list.
        setGone(bindingView.dynamicLayout, isGroupA)

        fragments.add(mPersonalCenterFragment)

        tabImageVeiws.add(bindingView.artistIcon)
        tabImageVeiws.add(bindingView.libraryIcon)
        tabImageVeiws.add(bindingView.categoryIcon)
        if (!isGroupA) {
            tabImageVeiws.add(bindingView.dynamicIcon)
        }
        tabImageVeiws.add(bindingView.mineIcon)
        tabTextViews.add(bindingView.artistText)
        tabTextViews.add(bindingView.libraryText)
        tabTextViews.add(bindingView.categoryText)
        if (!isGroupA) {
            tabTextViews.add(bindingView.dynamicText)
        }
        tabTextViews.add(bindingView.mineText)
        observeEvents()
    }

    /**
     * Launch-intent extras are handled first. The version request runs asynchronously, and the
     * notification prompt below is shown without waiting for it. Every result except a successful
     * call with a null bean continues into checkUserConductStatus.
     */
    override fun loadData(isDefaultLoad: Boolean) {
        val intent = intent
        if (intent != null) {
            handleIntentExtras(intent)
        }
        //版本更新检测
        homeViewModel.getNewsAppVersion { error, bean ->
            if (error) {
                //检查用户会话状态
                checkUserConductStatus()
            } else {
                bean?.let { updateBean ->
                    if (updateBean.versionNumber != 0 && updateBean.versionNumber > AppTool.getCurrentVersionCode() &&
                        !TextUtils.isEmpty(updateBean.notes) && !TextUtils.isEmpty(updateBean.realeseUrl)
                    ) {
                        //版本更新弹框
                        val uploadDialog = UploadDialog(this)
                        // The callback is set before show() so that closing the update dialog
                        // still continues to the conduct check.
                        uploadDialog.setDialogCallback(object : UploadDialog.DialogCallback {
                            override fun close() {
                                //检查用户会话状态
                                checkUserConductStatus()
                            }
                        })
                        uploadDialog.show()
                        uploadDialog.setDownLoadContent(
                            updateBean.notes, updateBean.realeseUrl, updateBean.isForceUpgrade,
                            updateBean.versions
                        )
                    } else {
                        //检查用户会话状态
                        checkUserConductStatus()
                    }
                }

            }
        }

        //展示通知权限
        val mmkvDefault = MMKVDefaultManager.getInstance()
        // This flag is cleared inside requestNotificationPermission only when the prompt is
        // actually shown. When notifications are already on, the flag stays set and the check
        // repeats on later loads.
        if (mmkvDefault.getFirstNotifyShow()) {
            requestNotificationPermission()
            //记录需要检查通知权限的状态
            notifyPermissionPending = true
        }
    }

    //请求通知权限
    private fun requestNotificationPermission() {
        // Does nothing while notifications are enabled. After showing the prompt it saves the flag
        // as false, whatever the user chooses.
        if (!NotificationsCheckUtil.areNotificationsEnabled(this)) {
            showDialog(R.string.open_notification_permissions_in_notification_text, { flag: Boolean ->
                if (flag) {
                    val intent = Intent()
                    // Android 8.0 and above take the standard package extra. Android 5.0 to 7.1
                    // use the same action with "app_package" and "app_uid" extras. Older versions
                    // open the app-details screen through a package URI, as a new task.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //8.0手机以上
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //5.0以上到8.0以下
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra("app_package", packageName)
                        intent.putExtra("app_uid", applicationInfo.uid)
                    } else {
                        //5.0以下
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                }
            }, R.string.main_protrol_tips_txt, R.string.to_set_up_text, R.string.main_cancel_txt)
            //记录通知已经弹框，以免频繁弹出
            MMKVDefaultManager.getInstance().saveFirstNotifyShow(false)
        }
    }

    /**
     * Ignores isScrolled: the bottom shadow bar always animates back to zero offset, so it stays
     * in place.
     */
    override fun mainScroll(isScrolled: Boolean) {
        bindingView.bottomShadowLayout.animate().translationY(0f)
    }

    /**
     * The dialog shows for any status, but rewards are reported only for statuses 0, 1 and 2. For
     * example, status 1 sends two reports, while status -1 or 5 sends none.
     */
    private fun showNewBenefitsDialog() {
        GetNewBenefitsDialogFragment.newInstance(newPeopleStatus?:-1)
            .show(supportFragmentManager, "GetNewBenefits")
        when (newPeopleStatus) {
            0 ->  ApplogReportUtils.instance.welfareGet("coin", "newuser_gift", "38")
            1 -> {
                ApplogReportUtils.instance.welfareGet("coin", "newuser_gift", "68")
                ApplogReportUtils.instance.welfareGet("yubaibai", "newuser_gift", "888")
            }
            2 -> {
                ApplogReportUtils.instance.welfareGet("coin", "newuser_gift", "98")
                ApplogReportUtils.instance.welfareGet("vipdays", "newuser_gift", "3")
            }
        }
    }

    /**
     * super.onClick runs first. singleClick then filters out repeated taps before the view id is
     * mapped to a switchFragment position.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        if (view != null) {
            AppTool.singleClick(view) {
                when (view.id) {
                    R.id.linearLayout_shelf -> switchFragment(0)
                    R.id.linearLayout_libraries -> switchFragment(1)
                    R.id.linearLayout_category -> switchFragment(2) // 分类
                    R.id.linearLayout_dynamic -> switchFragment(2)
                    R.id.linearLayout_mine -> switchFragment(4)
                    R.id.limitedTimePreferentialFv -> showLimitedTimePreferentialDialog()
                    else -> {
                    }
                }
            }
        }

    }

    /**
     * Unregisters the subscriber that initView registered.
     */
    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Both bookstore ids are overwritten on every new intent and fall back to -1 when absent, so
     * an earlier request does not carry over.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (null != intent) {

            intent?.apply {
                val intentTab: Int = getIntExtra("flag", -1)
                bookstoreTabId = getIntExtra("bookstoreTabid", -1)
                bookstoreRankingTabId = getIntExtra("bookstoreRankingInTabid1", -1)
                // The ids are stored before this call so that switchFragment(1) can apply them.
                // Example: flag=1 with bookstoreTabid=5 makes fragment 1 receive setTabId(5,
                // ranking id or -1). Message or jump extras are handled after the switch.
                if (intentTab != -1) {
                    switchFragment(intentTab);
                }
                handleIntentExtras(this)
            }
        }
    }


    /**
     * The shadow reset matches mainScroll.
     */
    override fun onResume() {
        super.onResume()
        bindingView.bottomShadowLayout.animate().translationY(0f)
        // 检测通知权限
        if (notifyPermissionPending && NotificationsCheckUtil.areNotificationsEnabled(this)) {
            // 发送请求到后台
            homeViewModel.updatePushSetting { _, _ ->
            }
            // Cleared after one request, so later resumes do not send the push setting again until
            // loadData sets the flag anew.
            notifyPermissionPending=false
        }
        //当回退到前台时，刷新A/B组
        if (userInGroup!=-1&&userInGroup!=AccountBean.userInGroup){
            userInGroup=AccountBean.userInGroup
            if (userInGroup != 1001) {//显示动态标签
                // The size checks keep the change from running twice. Example: moving out of group
                // 1001 with four fragments inserts dynamic at index 3 in all three lists, which
                // shifts mine to index 4. Moving back with five removes index 3 from each list.
                if (fragments.size==4){
                    val mCircleYouFragment =
                        ARouter.getInstance().build("/app/main_dynamic").navigation() as Fragment;// 圈U
                    fragments.add(3,mCircleYouFragment)
                    tabImageVeiws.add(3,bindingView.dynamicIcon)
                    tabTextViews.add(3,bindingView.dynamicText)
                    setVisible(bindingView.dynamicLayout,true)
                }
            }else{//隐藏动态标签
                if (fragments.size==5){
                    fragments.removeAt(3)
                    tabImageVeiws.removeAt(3)
                    tabTextViews.removeAt(3)
                    setGone(bindingView.dynamicLayout,true)
                }
            }

        }
    }


    // 添加会员特权弹框判断
    private fun checkMemberLimitDiscounts() {
        // Errors are ignored. A missing bean, gift or discount counts as 0, so the dialog appears
        // only for a real non-zero discount.
        homeViewModel.getMemberLimitDiscounts { throwable, bean ->
            if (!throwable) {
                // discount不等于0时弹出会员特权弹框
                if ((bean?.vipGift?.discount ?: 0f) != 0f) {
                    val dialog = MemberLimitDiscountsDialogFragment()
                    dialog.show(supportFragmentManager, "MemberLimitDiscountsDialog")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBusMessage(messageBean: MessageBean?) {
        // Uses the same routing as the "messageBean" intent extra in handleIntentExtras.
        handleMessage(messageBean!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBusMessage(msgReadBean: UserMsgReadBean) {
        // The message dot is visible only when isRead equals 1. Any other value hides it.
        bindingView.msgPointIcon.visibility = if (msgReadBean.isRead == 1) View.VISIBLE else View.GONE
    }

    private fun observeEvents() {
        // These LiveData observers follow the activity lifecycle. A null value is treated as 0,
        // and 0 hides the limited-time float.
        OperationEvent.preferentialChanged.observe(this, Observer {
            settingEggsFloatFv(it ?: 0L)
        })
        OperationEvent.userLoginChanged.observe(this, Observer {
            // After any login change the conduct is fetched again through the shared client.
            UserHttpClient.getInstance().getUserConduct(this@HomeActivity)
        })
    }

    /**
     * Message types map to a MessageCenter page, a content screen or an account dialog, and
     * unknown types are ignored. Example: type 6 opens MessageCenter with pos 1, and type 24 opens
     * the reader on classId.
     */
    private fun handleMessage(messageBean: MessageBean) {
        when (messageBean.type) {
            1, 2 -> {
                ARouter.getInstance().build("/app/MessageCenter").withInt("pos", 3)
                    .navigation(mContext)
            }
            3, 4 -> {
                ARouter.getInstance().build("/app/MessageCenter").withInt("pos", 0)
                    .navigation(mContext)
            }
            5, 6, 7, 8, 9 -> {
                ARouter.getInstance().build("/app/MessageCenter").withInt("pos", 1)
                    .navigation(mContext)
            }
            10, 11 -> {
                ARouter.getInstance().build("/app/MessageCenter").withInt("pos", 2)
                    .navigation(mContext)
            }

            // These four types all open the reader with classId as the book id.
            12, 13, 17, 24 -> {
                //打开对应的书籍
                ARouter.getInstance().build("/app/ReaderBook")
                    .withString("book_id", messageBean.classId)
                    .navigation(mContext)
            }
            14 -> {
                ARouter.getInstance().build("/app/ArtistDetails")
                    .withString("insetId", messageBean.classId)
                    .navigation(mContext)
            }
            15 -> {
                //跳转到动态详情
                ARouter.getInstance().build("/app/DynamicDetails")
                    .withString("dynamicId", messageBean.classId)
                    .navigation(mContext)
            }
            16 -> {
                //跳转到我的签到页面
                ARouter.getInstance().build("/app/userSignIn")
                    .withString("dynamicId", messageBean.classId)
                    .navigation(mContext)
            }
            18 -> {
                ARouter.getInstance().build("/app/userVip").navigation(mContext)
            }

            // Types 19, 20, 21 and 23 share the re-login dialog. Only the message text differs.
            19 -> {
                showBoundAccountDialog(getString(R.string.mobile_number_bound_other_accounts_text))
            }
            20 -> {

                showBoundAccountDialog(getString(R.string.vx_bound_other_accounts_text))
            }
            21 -> {

                showBoundAccountDialog(getString(R.string.qq_bound_other_accounts_text))
            }
            22 -> {
                showAlipayBoundDialog()
            }

            23 -> {

                showBoundAccountDialog(getString(R.string.account_log_on_other_devices_text))
            }
            else -> {
            }
        }
    }
    //展示账号绑定或者登录在其他设备的弹框
    private fun showBoundAccountDialog(message:String) {
        MMKVUserManager.getInstance()
            .clearAllUserInfo()
        //重新请求用户信息
        UserHttpClient.getInstance().getUserCheck(this)
        //重新登录（一键登录或者登录）
        this.showDialog(message,
            { flag: Boolean ->
                if (flag) {
                    startFlashOrSimpleLogin(mContext, "", 1)
                }
            },
            R.string.main_protrol_tips_txt, R.string.to_log_in_text, R.string.main_cancel_txt
        )
    }

    /**
     * The value is multiplied by 1000 before the countdown starts. Example: 90 starts a 90000
     * countdown. Zero hides the float, and a negative value leaves it unchanged.
     */
    private fun settingEggsFloatFv(value: Long) {
        if (value > 0) {
            // 修改时间 ，需要重新统计
            DeployBean.enterMyWalletCount = 0
            bindingView.limitedTimeFloatView.startCountDown(value * 1000)
        } else if (value == 0L) {
            bindingView.limitedTimeFloatView.visibility = View.GONE
        }
    }

    override fun switchFragment(currentFragid: Int) {
        // previousTab is read before super.switchFragment runs, so it still holds the tab being
        // left. That is what limits the second reports to real tab changes.
        when (currentFragid) {
            0 -> {
                // Tab 0 always sends this report and sends a second one, with null in place of "",
                // when arriving from another tab.
                ApplogReportUtils.instance.pageViewCenterReport("shujia_ym", "", null, null)
                if (previousTab != 0) {
                    ApplogReportUtils.instance.pageViewCenterReport("shujia_ym", null, null, null)
                }
            }
            1 -> {
                //触发切换至书城标签的事件
                if (bookstoreTabId != -1) {
                    val fragment = fragments.get(1)
                    if (fragment is BaseHomeFragment<*>) {
                        fragment.setTabId(bookstoreTabId, bookstoreRankingTabId)
                    }
                }

                //友盟点击书城埋点
                UMStatisticsReportUtils.getInstance().bottomNaviClick("bottom_shuguan", this);
                //友盟书城页点击精选埋点
                UMStatisticsReportUtils.getInstance().pageViewClickReport("shuguan_ym", "jingxuan", this);
            }
            2 -> {
                //友盟点击分类埋点
                UMStatisticsReportUtils.getInstance().bottomNaviClick("bottom_category", this);
                //友盟分类页PV
                UMStatisticsReportUtils.getInstance().pageViewClickReport(ApplogReportUtils.CATEGORY_YM, "", this);
            }
            3 -> {
                //友盟动态页PV
                UMStatisticsReportUtils.getInstance().pageViewClickReport("dongtai_ym", "", this);
                if (previousTab != 3) {
                    ApplogReportUtils.instance.pageViewCenterReport("quanzi_ym", null, null, null)
                }
            }
            4 -> {
                //友盟点击我的埋点
                UMStatisticsReportUtils.getInstance().bottomNaviClick("bottom_wode", this);
                //友盟个人中心页PV
                UMStatisticsReportUtils.getInstance().pageViewClickReport("wode_ym", "", this);
                if (previousTab != 4) {
                    ApplogReportUtils.instance.pageViewCenterReport("my_ym", null, null, null)
                }
            }
            else -> {
            }
        }
        super.switchFragment(currentFragid)
    }
    /**
     * Assumes fragments[1] is a BaseHomeFragment. On the store tab's own page it asks the server
     * for the sign-in state. On any other tab it returns to the store and applies the pending
     * sub-tab again. It returns false on both paths.
     */
    override fun back(): Boolean {
        var fragment = fragments.get(1) as BaseHomeFragment<*>
        // 当前是否在 书城 , 且title是唯音
        if (previousTab == 1 && fragment.getIsVivaCurrentPage()) {
            //判断签到是否成功，如果成功则不弹框
            homeViewModel.getUserSignInType { error, message ->
                if (!error && !message.isNullOrEmpty()) {
                    // The dialog is built only when the call succeeds with a non-empty message,
                    // and that message is parsed as an integer for the dialog. Within this method
                    // the activity finishes only from the dialog's "cancel" choice.
                    val dialog = FinishAppDialogFragment.newInstance(message.toInt())
                    dialog.listener = { value ->
                        when(value) {
                            "jump"->{
                                //跳转签到页面
                                ARouter.getInstance().build("/app/userSignIn")
                                    .withString("dynamicId", value)
                                    .navigation(mContext)
                            }
                            "cancel"-> {
                                finish()
                            }
                        }
                    }
                    dialog.show(supportFragmentManager ,"FinishApp")
                }
            }
        } else {
            switchFragment(1)
            if (bookstoreTabId != -1) {
                fragment.setTabId(bookstoreTabId, bookstoreRankingTabId)
            }
        }
        return false
    }
    /**
     * Both extras are checked on every call, so one intent can trigger both a banner jump and a
     * message route. A missing extra is skipped.
     */
    private fun handleIntentExtras(intent: Intent){
        val bean: UserGetAssignOpenRecommendBean? =
            intent.getSerializableExtra("jumps") as UserGetAssignOpenRecommendBean?
        bean?.let {
            // Passes the bean's jump id, URL and image, with fixed values for the remaining
            // arguments.
            BannerJumpUtils.getInstance().navigate(
                it.jumpId, it.jumpUrl, it.imgUrl,
                "", 17, null,
                null, "", "", "NewUserStartJump"
            );
        }
        val messageBean = intent.getSerializableExtra("messageBean") as MessageBean?
        messageBean?.let {
            handleMessage(it)
        }
    }

    private fun showAlipayBoundDialog() {
        // Shows information only: there is no cancel button, and confirming just dismisses the
        // dialog.
        val fragment = SelectDialogFragment()
        fragment.showCancelBtn = false
        val bundle = Bundle()
        bundle.putString("title", mContext.getString(R.string.main_protrol_tips_txt))
        bundle.putString(
            "content",
            mContext.getString(R.string.alipay_bound_accounts_text)
        )
        bundle.putString("confirm", mContext.getString(R.string.determine))
        fragment.arguments = bundle
        fragment.select = { isOk ->
            if (isOk) {
                fragment.dismiss()
            }
        }
        fragment.show(supportFragmentManager, "activityDialog")
    }

    /**
     * 检查首充福利
     */
    private fun checkFirstChargeWelfareType() {
        // Shows at most once per day by comparing the saved day string with today's.
        if (MMKVDefaultManager.getInstance().getFirstChargeWelfareType() != DateTimeUtils.formatDateDay(DateTimeUtils.gainCurrentDate())) {
            this.run {
                // The day is saved right after this request starts, not when it returns, so a
                // failed request still uses up today's showing.
                homeViewModel.getUserFirstCharge { isError, bean ->
                    if (!isError) {
                        // The router returns the welfare dialog, which gets the response bean
                        // under "chargeBean".
                        val dialogFragment =
                            ARouter.getInstance().build("/app/FirstChargeWelfare")
                                .withSerializable("chargeBean", bean)
                                .navigation() as DialogFragment
                        dialogFragment.show(supportFragmentManager, "dialogShow")
                    } else {
                        onFirstChargeWelfareShown()
                    }
                }
            }
            //保存记录一天展示一次
            MMKVDefaultManager.getInstance()
                .setFirstChargeWelfareType(DateTimeUtils.formatDateDay(DateTimeUtils.gainCurrentDate()))
        } else {
            onFirstChargeWelfareShown()
        }
    }
    private fun onFirstChargeWelfareShown() {

    }

    //展示限时优惠dialog
    private fun showLimitedTimePreferentialDialog() {
        // The router resolves the dialog by path, and it must be a ShadowDialogFragment for this
        // cast.
        val shadowDialogFragment =
            ARouter.getInstance().build("/userCenter/LimitedTimePreferential")
                .navigation() as ShadowDialogFragment<*>
        shadowDialogFragment.show(supportFragmentManager, "LimitedTimePreferential")
    }

    //显示浮标
    private fun checkLimitedTimeFloat() {
        // Runs only when the saved conduct has userIsCoinDiscount equal to 1 and the offer's pay
        // date is not today. On success, the remaining time goes to settingEggsFloatFv.
        val mmkvUserManager = MMKVUserManager.getInstance()
        val mmkvDefaultManager = MMKVDefaultManager.getInstance()
        if (mmkvUserManager.userIsCoinDiscount == 1 && mmkvDefaultManager.getLimitedTimePreferentialPayDate() != DateTimeUtils.formatDateDay(
                DateTimeUtils.gainCurrentDate()
            )
        ) {
            //余额倒计时
            homeViewModel.getCountdown { error, bean ->
                if (!error) {
                    bean?.surplusTime?.let {
                        settingEggsFloatFv(it)
                    }
                }
            }
        }
    }

    // 检查用户会话状态，决定后续弹框
    private fun checkUserConductStatus() {
        // Unpaid users still inside the registration window get the first-charge check. Unpaid
        // users past the window who have read a paid chapter get the member-discount check. Paid
        // users get neither. Example: isPaid 0, isRegTimeOver 1 and isReadPayChapter 1 lead to
        // checkMemberLimitDiscounts. Errors and null beans stop the chain.
        homeViewModel.getUserConduct { error, bean ->
            if (!error) {
                bean?.let { conduct ->
                    // 保存用户会话状态
                    MMKVUserManager.getInstance().saveUserConduct(conduct)
                    // The float reads the coin offer flag that was just saved.
                    checkLimitedTimeFloat()
                    // 判断用户充值状态
                    if (conduct.isPaid() == 0) {
                        // 注册时间未结束
                        if (conduct.isRegTimeOver() == 0) {
                            // 检查首充福利
                            checkFirstChargeWelfareType()
                        } else if (conduct.isReadPayChapter() == 1) {
                            // 添加会员特权弹框判断
                            checkMemberLimitDiscounts()
                        }
                    }
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBusMessage(newPeopleEvent: NewPeopleEvent) {
        // The status must be stored first, because showNewBenefitsDialog reads the field, not the
        // event.
        newPeopleStatus = newPeopleEvent.status
        showNewBenefitsDialog()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBusMessage(closeAiListenEvent: CloseAiListenEvent?) {
    }
}
