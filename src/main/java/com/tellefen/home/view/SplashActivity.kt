/*
 * Runs the launch screen. It closes at once when brought to the front of an existing task.
 * Otherwise it shows a two-step consent dialog on first start, asks for the phone-state permission
 * at most once per calendar day, and then sends the user to the home screen or to onboarding.
 * Control passes from loadData to requestPermissions to enterHome, and dialog buttons and the
 * settings-page return in onActivityResult also reach enterHome. enterHome asks SplashViewModel
 * about the user and, on a first start, about a new-user jump, then hands the chosen navigation to
 * runAfterDelay. runAfterDelay uses resumeTime, stamped in onResume, to keep the splash up about
 * one second after the latest resume before it launches the next screen, forwarding the push
 * MessageBean read in initView, and finishes itself.
 */
package com.tellefen.home.view

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.utils.MobSubject
import com.tellefen.common.utils.UmRegisterHelper
import com.tellefen.common.utils.report.ALiSLS
import com.tellefen.home.R
import com.tellefen.home.databinding.SplashActivityBinding
import com.tellefen.home.dialog.PermissionAlertDialogFragment
import com.tellefen.home.helper.PermissionHelper
import com.tellefen.home.viewmodel.SplashViewModel
import com.tellefen.model.home.SelectNewUserStartJumpBean
import com.tellefen.model.user.MessageBean
import com.tellefen.model.user.UserGetAssignOpenRecommendBean
import com.gyf.immersionbar.ImmersionBar
import com.cyvanex.config.activity.BaseNoToolBarActivity
import com.cyvanex.config.dialog.SelectDialogFragment
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.DateTimeUtils
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.DeviceTool
import com.cyvanex.config.tool.keyvalue.MmkvKeyValueMgr
import com.cyvanex.config.tool.manager.MMKVDefaultManager

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * ============================================================
 *
 *  @file SplashActivity.kt
 *
 *  @desc 启动页
 *
 *  @tips 处理启动页面跳转逻辑，以及权限申请；
 *
 */
class SplashActivity : BaseNoToolBarActivity<SplashActivityBinding>() {

    /**
     * Resolved lazily through Koin's viewModel delegate. It supplies checkUserInfo,
     * getSelectNewUserStartJump and setDelayedTask, which carries out the timed navigation.
     */
    private val viewModel by viewModel<SplashViewModel>()

    /**
     * Assigned only in requestPermissions, and dereferenced later with !! by
     * onRequestPermissionsResult.
     */
    private var permissionHelper: PermissionHelper? = null

    /**
     * Push message from the launching intent, read in initView. It is null when the extra is
     * absent and is passed on as the "messageBean" extra to whichever screen comes next.
     */
    private var messageBean: MessageBean? = null

    /**
     * Wall-clock time of the latest onResume. It stays null until the first resume, and
     * runAfterDelay treats that as a full 1000 ms wait.
     */
    private var resumeTime: Long? = null

    init {
        this.useThemestatusBarColor = false
    }

    override val layoutId: Int
        get() = R.layout.splash_activity

    override fun initView() {
        bindingView.viewModel = viewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        // The cast to MessageBean? gives null for a missing extra but throws if the extra holds
        // another type.
        messageBean = intent.getSerializableExtra("messageBean") as MessageBean?
    }

    /***************** 业务处理 *****************/

    // 第一层：权限申请
    override fun loadData(isRefresh: Boolean) {
        // The flag means the activity was brought forward in an existing task rather than freshly
        // launched. It closes at once, so none of the dialogs or navigation below run.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // On first start the user must pass the consent dialog before any permission request;
        // later starts go straight to requestPermissions.
        if (DeployBean.firstStart) {
            val permissionAlertDialogFragment = PermissionAlertDialogFragment()
            permissionAlertDialogFragment.select = { result ->
                if (result) { // 同意，继续 -> 逻辑跳转
                    // The consent answer goes to MobSubject.setData, which is true on this branch.
                    // The second dialog passes its own answer the same way, so a refusal followed
                    // by exit reports false.
                    MobSubject.setData(result)
                    // 点击第一层弹框确定，同时把首次用户状态置为false
                    if (MMKVDefaultManager.getInstance().getFirstUserState()) {
                        MMKVDefaultManager.getInstance().saveFirstUserState(false)
                    }
                    requestPermissions()
                } else { // 拒绝，再次提醒-退出，继续 -> 逻辑跳转
                    // A first refusal is not final: this second dialog offers continue or exit,
                    // and only exit ends the activity.
                    val selectDialogFragment = SelectDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("title", getString(R.string.user_activities_push_title))
                    bundle.putString("content", getString(R.string.again_permission_dialog_tips))
                    bundle.putString("confirm", getString(R.string.main_agree_cotinue_txt))
                    bundle.putString("cancel", getString(R.string.exit_the_application))
                    selectDialogFragment.arguments = bundle
                    selectDialogFragment.select = { agreedAgain ->
                        MobSubject.setData(agreedAgain)
                        if (agreedAgain) {
                            // 点击第二层弹框继续，同时把首次用户状态置为false
                            if (MMKVDefaultManager.getInstance().getFirstUserState()) {
                                MMKVDefaultManager.getInstance().saveFirstUserState(false)
                            }
                            requestPermissions()
                        } else { // 点击退出
                            // Finishing here skips enterHome, the only place in this class that
                            // clears DeployBean.firstStart, so the flag stays true.
                            finish()
                        }
                    }
                    selectDialogFragment.show(supportFragmentManager, "AgainPermissionAlertDialog")

                }
            }
            // show returns at once, so loadData ends here and the flow resumes from the select
            // callback when the user answers.
            permissionAlertDialogFragment.show(supportFragmentManager, "PermissionAlertDialog")
        } else {
            requestPermissions()
        }
    }

    // android 6.0 以上需要动态申请权限
    private fun requestPermissions() {
        // 电话权限每天弹出一次权限申请框
        val date = DateTimeUtils.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
        // Example: the first call on a given day finds a stored date string that differs, so it
        // stores today's "yyyy-MM-dd" string and asks. A later call that same day finds the
        // strings equal and goes straight to enterHome. Below API level M the request is always
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            date != MmkvKeyValueMgr.get("requestPermissionsTime", "")) {
            // The date is saved before the request starts, so the day counts as used even if the
            // user leaves during the dialog.
            MmkvKeyValueMgr.put("requestPermissionsTime", date)
            permissionHelper = PermissionHelper(this)
            // Only READ_PHONE_STATE is requested. Its PermissionModel bundles the label, the two
            // tip texts and the button text with the permission name.
            permissionHelper!!.setPermissionModels(arrayOf(
                 PermissionHelper.PermissionModel(resources.getString(R.string.telephone), Manifest.permission.READ_PHONE_STATE, resources.getString(R.string.permission_tips1), resources.getString(R.string.permission_tips2), resources.getString(R.string.to_authorize), 18),
            ))
            permissionHelper!!.setOnApplyPermissionListener(object : PermissionHelper.PermissionListener {
                // 申请完一轮权限
                override fun onAfterApplyAllPermission() {
                    // 小米机型申请电话权限
                    if (DeviceTool.isMiui() && !DeviceTool.isMIUReadPhoneStateAuthorized(this@SplashActivity)) {
                        AlertDialog.Builder(this@SplashActivity).setMessage(resources.getString(R.string.permission_tips4))
                            .setPositiveButton(resources.getString(R.string.determine), object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    Tracker.onClick(dialog, which)
                                    val localIntent = Intent()
                                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                                    // A "package" URI carrying this app's package name selects
                                    // this app's own details page.
                                    localIntent.setData(Uri.fromParts("package", this@SplashActivity.packageName, null as String?))
                                    try {
                                        // Request code 0 ties the return to onActivityResult,
                                        // which calls enterHome. If no activity handles the
                                        // intent, enterHome runs immediately so startup does not
                                        // stall.
                                        this@SplashActivity.startActivityForResult(localIntent, 0)
                                    } catch (e: ActivityNotFoundException) {
                                        enterHome()
                                    }
                                }
                            }).
                            setNegativeButton(resources.getString(R.string.cancel), object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    Tracker.onClick(dialog, which)
                                    // Cancel continues startup without the permission.
                                    enterHome()
                                }
                            }).
                            show()
                    } else {
                        enterHome()
                    }
                }

                override fun onPermissionError() {
                }
                override fun onApplyOnPermission(permissionModelIndex: Int) {
                }
            })
            // 开始申请权限
            permissionHelper!!.requestNextPermission()
        } else {
            // 进入APP
            enterHome()
        }
    }

    // 第二层：业务逻辑跳转
    private fun enterHome() {
        // 初始化友盟
        initUmengSdk()
        // 检测用户信息
        viewModel.checkUserInfo(onResult = {
            if (it==1){
                // 初次安装后，跳转性别选择页
                if (DeployBean.firstStart) {
                    // 同时设置状态为false，说明已经是使用过的用户了
                    DeployBean.firstStart = false
                    // Reached only when checkUserInfo returns 1 on a first start. firstStart is
                    // cleared just before, so a later enterHome call takes the plain HomeActivity
                    // path.
                    viewModel.getSelectNewUserStartJump { newUserStartJump ->
                        var userSite = 0
                        if (newUserStartJump != null) {
                            // Only site values 1 and 2 are copied to AccountBean.userSite; a null
                            // response or any other value leaves it unchanged.
                            if (1 == newUserStartJump.site || 2 == newUserStartJump.site) {
                                userSite = newUserStartJump.site
                                AccountBean.userSite = userSite
                            }
                        }
                        // Home with jump data needs state 1 and isSelectPreference 0. For example,
                        // state 1 with isSelectPreference 1, or a null response, leads to the
                        // sex-choice route instead.
                        if (newUserStartJump != null && newUserStartJump.state == 1 && newUserStartJump.isSelectPreference == 0) {
                            val homeIntent = Intent(this, HomeActivity::class.java)
                            val user = UserGetAssignOpenRecommendBean()
                            user.jumpId = newUserStartJump.jumpId
                            user.jumpUrl = newUserStartJump.jumpUrl
                            // UserGetAssignOpenRecommendBean carries jumpId and jumpUrl to
                            // HomeActivity under the "jumps" key.
                            homeIntent.putExtra("jumps", user)
                            // The push message from the launch intent is forwarded here, on the
                            // other home starts below and through the onboarding screens.
                            if (messageBean != null) {
                                homeIntent.putExtra("messageBean", messageBean)
                            }

                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
                            runAfterDelay { startActivity(homeIntent) }
                        } else {
                            // ARouter navigation by path with mContext; messageBean is attached as
                            // a serializable even when it is null.
                            runAfterDelay { ARouter.getInstance().build("/userCenter/splashSexChoice").withSerializable("messageBean", messageBean).navigation(mContext) }
                        }
                    }
                } else {
                    runAfterDelay { startActivity(Intent(mContext, HomeActivity::class.java).putExtra("messageBean", messageBean)) }
                }
            }else{
                // Any checkUserInfo result other than 1 skips the new-user query and goes home,
                // clearing firstStart so later starts count as returning.
                if (DeployBean.firstStart) {
                    DeployBean.firstStart = false
                }
                runAfterDelay { startActivity(Intent(mContext, HomeActivity::class.java).putExtra("messageBean", messageBean)) }
            }

            ALiSLS.getInstance()?.user("0")
            ALiSLS.getInstance()?.user("2")
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed with no action, so the user stays on the splash until
        // navigation happens; other keys get the default handling.
        return if (keyCode != KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event)
        } else {
            true
        }
    }

    /**
     * Hands every permission result to permissionHelper, which moves to the next request or calls
     * onAfterApplyAllPermission. It assumes requestPermissions has already created the helper,
     * because the !! throws otherwise.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissions.isNotEmpty()) {
            when (permissions[0]) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                }
                Manifest.permission.READ_PHONE_STATE -> {
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                }
                else -> {}
            }
        }
        //处理多个权限的请求
        permissionHelper!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * runAfterDelay 等待一定时间后执行 b 中的代码，计算在此期间已经花费的时间，如果已满足指定的时间，则会立即执行
     * b 中的内容。
     *
     * @param b 将需要在延迟后执行的代码放到一个 block 中
     */
    private fun runAfterDelay(b: () -> Unit) {
        // The time is read once, so both the comparison and the subtraction use the same value.
        val now = System.currentTimeMillis()
        // Wait time: no resume yet gives 1000 ms; more than 1000 ms since onResume gives 0;
        // otherwise the rest of the 1000 ms. So resumed 300 ms ago means 700 more ms, about 1000 ms on
        // screen.
        val passed = resumeTime?.let {
            // Boundary case: exactly 1000 ms elapsed falls to the else branch and gives 1000 -
            // 1000 = 0, the same result as this branch.
            if (now - it > 1000) {
                // 停留超过1s，立即执行
                0L
            } else {
                // 停留不希望超过 1s
                1000L - (now - it)
            }
        } ?: run { 1000L }
        // The task stores the status bar height in ActivityMgr before running b. It then finishes
        // the splash so it is not left in the back stack behind the next screen.
        viewModel.setDelayedTask(passed) {
            ActivityMgr.statusBarHeight = ImmersionBar.getStatusBarHeight(this)
            b()
            finish()
        }
    }

    /**
     * Calls preInit, then init, then initPushAgent with an empty callback, all with ActivityMgr's
     * context. It runs on every enterHome call.
     */
    private fun initUmengSdk(){
        //友盟的初始化操作：预初始化
        UmRegisterHelper.preInit(ActivityMgr.getContext())
        //友盟的初始化操作：初始化
        UmRegisterHelper.init(ActivityMgr.getContext())
        // 友盟推送设置
        UmRegisterHelper.initPushAgent(ActivityMgr.getContext()){

        }
    }
    /**
     * resume 停留的时间
     */
    override fun onResume() {
        super.onResume()
        // Reset on each resume, so after a return from the settings page the one-second window
        // counts from that return.
        resumeTime = System.currentTimeMillis()
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        // Runs after every start-for-result call. Only for request code 1, and only when
        // notifications are enabled, enterHome is called right away without waiting for a result;
        // code 0 from the settings dialog adds nothing here.
        if (requestCode == 1) {
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()){
                enterHome()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 从应用详情设置页返回后进入APP
        if (requestCode == 0) {
            // Returning from the details settings page continues startup whatever the user changed
            // there; resultCode is not checked.
            enterHome()
        }
    }

}
