/*
 * Shows the splash screen and decides where the app goes next. For a returning user, initData asks
 * the server for a user check, and onSuccessful stores the returned account, channel, group and
 * preference data before calling JudgeJump. onFail calls JudgeJump as well. JudgeJump sends
 * first-time users to UserGuideActivity; otherwise it opens MainActivity after a READ_PHONE_STATE
 * request or a one-second timer. A skip button opens MainActivity at once, and the guide and main
 * screens both receive any messageBean from the launch intent.
 */
package com.cyvanex.tellefen.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bytedance.applog.tracker.Tracker
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.PermissionTool
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.tellefen.common.utils.report.ALiSLS
import com.cyvanex.tellefen.MainActivity
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.commonlib.network.Environment
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient
import com.cyvanex.tellefen.commonlib.utils.JsonUtils
import com.cyvanex.tellefen.fishballbase.BaseActivity
import com.cyvanex.tellefen.ui.user.activity.UserGuideActivity
import com.tellefen.model.user.MessageBean
import com.cyvanex.model.user.SelectNewUserPowerBean
import com.tellefen.model.user.UserCheckInfoBean
import org.greenrobot.eventbus.EventBus

/**
 * 欢迎界面
 */
class UserSplashActivity : BaseActivity<Any?>() {
    //申请的权限
    private val PERMISSIONS_APPNEED = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        "android.permission.INTERNET",
        "android.permission.CAMERA",
        "android.permission.ACCESS_NETWORK_STATE",
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Request code for the startup permission request; onRequestPermissionsResult does not act on
     * it, so the answer does not affect navigation.
     */
    private val REQUEST_CODE_STORAGE = 100
    private var messageBean: MessageBean? = null

    /**
     * Set only on the timed path of JudgeJump; startMainActivity and onDestroy both cancel it, so
     * onFinish cannot launch MainActivity after the splash has already left.
     */
    private var mTimer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        //被带到前台时关闭这个重复的启动页
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        findViewById<TextView>(R.id.textview_skipView).setOnClickListener { v: View? ->
            Tracker.onClick(v)
            startMainActivity()
        }
    }

    override fun initData() {
        // Optional payload kept so it can be forwarded unchanged to the guide or main screen.
        messageBean = intent?.getSerializableExtra("messageBean") as MessageBean?
        //判读首次用户
        if (!MMKVDefaultManager.getInstance().firstUserState) {
            UserHttpClient.getInstance().getUserCheck2(this, getComp(), this)
        } else {
            JudgeJump()
        }
        setPermission()
    }

    /**
     * 选择跳转
     */
    private fun JudgeJump() {
        if (MMKVDefaultManager.getInstance().firstUserState) {
            //是否首次启动
            val intent = Intent(this, UserGuideActivity::class.java)
            if (messageBean != null) {
                intent.putExtra("messageBean", messageBean)
            }
            startActivity(intent)
            finish()
            overridePendingTransition(0, 0)
        } else {
            // Without READ_PHONE_STATE the splash asks for it and moves on whatever the outcome;
            // with it, the splash just waits one second.
            if (!PermissionTool.hasSelfPermissions(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                )
            ) {
                // Uses request code 0; each of the three callbacks opens MainActivity, so a grant,
                // a denial or the trailing handler all lead to the same screen.
                PermissionTool.requestPermissionWithErrorHandle(
                    this, arrayOf(Manifest.permission.READ_PHONE_STATE), 0,
                    {
                        //获取成功
                        startMainActivity()
                    },
                    { _, _ ->
                        //用户拒绝
                        startMainActivity()
                    }
                ) { startMainActivity() }
            } else {
                // A 1000 ms timer with a 1000 ms interval acts as a single one-second delay, and
                // onTick does nothing.
                mTimer = object : CountDownTimer(1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        startMainActivity()
                    }
                }.start()
            }
        }
    }

    /**
     * 申请权限
     */
    private fun setPermission() {
        // Three of the five listed permissions are checked, and CAMERA is not among them.
        // ACCESS_NETWORK_STATE is a normal permission granted at install, so b_4 is normally
        // false. Example: if storage is granted but coarse location is denied, b_5 is set and the
        // full five-entry array, camera included, is requested.
        val b_1 = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PERMISSION_GRANTED
        val b_4 = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_NETWORK_STATE
        ) != PERMISSION_GRANTED
        val b_5 = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PERMISSION_GRANTED
        if (b_1 || b_4 || b_5) {
            ActivityCompat.requestPermissions(
                this,
                PERMISSIONS_APPNEED,
                REQUEST_CODE_STORAGE
            )
        }
    }

    private fun startMainActivity() {
        // Cancelling first stops a pending one-second timer from calling this method again after
        // the skip button or a permission callback already did.
        if (mTimer != null) {
            mTimer!!.cancel()
        }
        startActivity(Intent(this, MainActivity::class.java).apply {
            if (messageBean != null) {
                putExtra("messageBean", messageBean)
            }
        })
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        finish()
    }

    //硬件权限回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSuccessful(
        entityList: Any?,
        requestCode: Int,
        parm: Map<*, *>?
    ) {
        when (requestCode) {
            Environment.USER_CHECK -> {
                // A null bean skips all storing and JudgeJump, which leaves the skip button as the
                // way forward.
                val rankingListDataBean = entityList as UserCheckInfoBean?
                rankingListDataBean?.let {
                    // The old profile is cleared before the new ID is saved, so the clearing
                    // cannot wipe the ID written below.
                    if (MMKVUserManager.getInstance().userId != it.userId) {
                        MMKVUserManager.getInstance().clearAllUserInfo()
                    }
                    // isLogin 2 maps to logged-out state 0 and isLogin 1 to logged-in state 1; any
                    // other value leaves both the global flag and the stored state unchanged.
                    if (it.isLogin == 2) {
                        AccountBean.userLogin = 0
                        MMKVUserManager.getInstance().setLoginState(0)
                    } else if (it.isLogin == 1) {
                        AccountBean.userLogin = 1
                        MMKVUserManager.getInstance().setLoginState(1)
                    }
                    //2.渠道桩号（注册渠道桩号）
                    DeployBean.appServiceChannelNumber = it.regChannelId
                    //保存用户ID
                    MMKVUserManager.getInstance().saveUserId(it.userId)
                    MMKVUserManager.getInstance().saveUserIdForChange(it.userId)
                    //是否为新用户
                    MMKVUserManager.getInstance().saveUserIsNew(it.isNew)
                    //3.是否被归纳到实验组
                    AccountBean.userInGroup = it.groupId
                    //4-1.性别渠道ID
                    if (MMKVUserManager.getInstance().userPreferenceId != it.preferenceId) {
                        MMKVUserManager.getInstance().saveUserPreferenceId(it.preferenceId)
                        EventBus.getDefault().post(RefreshEvent.REFRESH_MOUDLES_SEX_LIST)
                    } else {
                        //4-2.书城用户更改性别
                        if (MMKVUserManager.getInstance().bookStorePreferenceId != it.preferenceId) {
                            MMKVUserManager.getInstance().saveBookStorePreferenceId(it.preferenceId)
                            EventBus.getDefault().post(RefreshEvent.REFRESH_MOUDLE_SEX_ITEM)
                        }
                    }
                    ALiSLS.getInstance()?.user("0")
                    ALiSLS.getInstance()?.user("2")
                    //判读首次用户
                    JudgeJump()
                }
            }
            1021 -> {
                // The response is converted by serializing it to JSON and parsing it back into
                // SelectNewUserPowerBean; a null result stores null for all three values.
                val rankingListDataBean = JsonUtils.json2BeanByFastJson(
                    JsonUtils.bean2Json(entityList),
                    SelectNewUserPowerBean::class.java
                )
                MMKVUserManager.getInstance().saveNewUserState(rankingListDataBean?.state)
                MMKVUserManager.getInstance()
                    .saveSurplusAdvertisFree(rankingListDataBean?.surplusAdvertisFree)
                MMKVUserManager.getInstance()
                    .saveSurplusPopupFree(rankingListDataBean?.surplusPopupFree)
            }
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onFail(
        errorHint: String?,
        httpcode: Int,
        parm: Map<*, *>?
    ) {
        super.onFail(errorHint, httpcode, parm)
        // A failed user check still moves on through JudgeJump rather than leaving the splash
        // waiting.
        JudgeJump()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mTimer != null) {
            mTimer!!.cancel()
        }
    }

}
