/*
 * Runs the first-launch flow: shortly after start it shows a protocol dialog, and that dialog's
 * buttons lead to SDK setup, a user check request and a new-user jump request. The answers to
 * those requests pick the next screen. The activity is the listener for both the dialogs and the
 * HTTP client, so onSuccessful, onFail, leftClick and rightBtnClick carry the whole flow. A
 * successful user check stores login, id and preference data and then asks for the jump data. The
 * jump answer decides between MainActivity and UserSexChoiceActivity, after which the activity
 * finishes, and any failed request goes straight to UserSexChoiceActivity.
 */
package com.cyvanex.tellefen.ui.user.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.PermissionTool
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.UmRegisterHelper
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.tellefen.common.utils.report.ALiSLS
import com.cyvanex.tellefen.MainActivity
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.commonlib.network.Environment
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient
import com.cyvanex.tellefen.fishballbase.BaseActivity
import com.cyvanex.tellefen.ui.main.UserSexChoiceActivity
import com.cyvanex.tellefen.ui.user.dialog.UserPermissionDialog
import com.cyvanex.tellefen.ui.user.dialog.UserProtrolDialog
import com.cyvanex.tellefen.view.HomeContract
import com.tellefen.model.home.SelectNewUserStartJumpBean
import com.tellefen.model.user.MessageBean
import com.tellefen.model.user.UserCheckInfoBean
import com.tellefen.model.user.UserGetAssignOpenRecommendBean

import org.greenrobot.eventbus.EventBus

/**
 * desc   :  启动页
 */
class UserGuideActivity : BaseActivity<Any>(), HomeContract.BaseDialogTwoBtnView {
    /**
     * Kept so that onDestroy can drop the delayed dialog post if the activity goes away within the
     * 100 ms.
     */
    private var mHandler: Handler? = null
    private var userPermissionDialog: UserPermissionDialog? = null
    private var userProtrolDialog: UserProtrolDialog? = null
    /**
     * Set by setSecondPermission. leftClick uses it to pick the dialog text, and setRefuseJudge
     * uses it to choose between showing the permission dialog again and moving on.
     */
    private var isFirst: Boolean = false
    /**
     * Jump state from the server. It stays 2 unless a jump answer supplies a state, and only the
     * value 1 can lead to MainActivity.
     */
    private var state: Int = 2
    /**
     * Last jump answer. setRefuseJudge also reads it, so it can still be null there if no answer
     * has arrived yet.
     */
    private var selectNewUserStartJumpBean: SelectNewUserStartJumpBean? = null
    private val PERMISSIONS_APPNEED = arrayOf(
        Manifest.permission_group.STORAGE,
        Manifest.permission.INTERNET,
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_NETWORK_STATE
    )
    private val REQUEST_CODE_STORAGE: Int = 100
    /**
     * Taken from the launching intent and forwarded to MainActivity only when it is non-null.
     */
    private var messageBean: MessageBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun initView() {

    }

    override fun initData() {
        messageBean = intent.getSerializableExtra("messageBean") as MessageBean?
        val handler = Handler()
        mHandler = handler
        // The protocol dialog is posted 100 ms later rather than shown at once, and it gets this
        // activity as its button listener.
        handler.postDelayed({
            userProtrolDialog = UserProtrolDialog(this, this)
            userProtrolDialog?.apply {
                show()
            }
        }, 100)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onSuccessful(o: Any, requestCode: Int, parm: MutableMap<*, *>?) {
        when (requestCode) {
            Environment.USER_CHECK -> {
                // If the stored user id differs from the returned one, all local user info is
                // cleared before the new id is saved, so data from another account does not carry
                // over.
                val mUserCheckInfoBean = o as UserCheckInfoBean
                MMKVUserManager.getInstance().apply {
                    if (!getUserId().equals(mUserCheckInfoBean.userId)) {
                        clearAllUserInfo()
                    }
                }
                // isLogin 2 maps to login state 0 and isLogin 1 maps to 1. Any other value leaves
                // the stored login state unchanged.
                if (mUserCheckInfoBean.isLogin == 2) {
                    MMKVUserManager.getInstance().setLoginState(0)
                    AccountBean.userLogin = 0
                } else if (mUserCheckInfoBean.isLogin == 1) {
                    MMKVUserManager.getInstance().setLoginState(1)
                    AccountBean.userLogin = 1
                }
                DeployBean.appServiceChannelNumber = mUserCheckInfoBean.regChannelId
                MMKVUserManager.getInstance().saveUserId(mUserCheckInfoBean.userId)
                MMKVUserManager.getInstance().saveUserIdForChange(mUserCheckInfoBean.userId)
                MMKVUserManager.getInstance().saveUserIsNew(mUserCheckInfoBean.isNew)
                AccountBean.userInGroup = mUserCheckInfoBean.groupId

                var site = mUserCheckInfoBean.preferenceId
                // Only preference ids 1 and 2 are stored, and each store is followed by a refresh
                // event so the dependent lists update. Any other value, such as 0, leaves the
                // saved preferences alone.
                if (1 == site || 2 == site) {
                    MMKVUserManager.getInstance().saveUserPreferenceId(mUserCheckInfoBean.preferenceId)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_MOUDLES_SEX_LIST)
                    MMKVUserManager.getInstance().saveBookStorePreferenceId(mUserCheckInfoBean.preferenceId)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_MOUDLE_SEX_ITEM)
                }

                //是否点击新人跳转渠道过来
                UserHttpClient.getInstance().getSelectNewUserStartJump(this, getComp(), this)

                ALiSLS.getInstance()?.user("0")
                ALiSLS.getInstance()?.user("2")
            }
            Environment.API_SELECTNEWUSERSTARTJUMP_KEY -> {
                // A null answer leaves state at its previous value, 2 by default, so the flow goes
                // to UserSexChoiceActivity.
                selectNewUserStartJumpBean = o as SelectNewUserStartJumpBean?
                if (selectNewUserStartJumpBean != null) {
                    state = selectNewUserStartJumpBean?.state ?: 2
                    // A site of 1 or 2 overwrites the preferences saved from the user check.
                    if (1 == selectNewUserStartJumpBean?.site || 2 == selectNewUserStartJumpBean?.site) {
                        MMKVUserManager.getInstance().saveUserPreferenceId(selectNewUserStartJumpBean?.site ?: 0)
                        MMKVUserManager.getInstance().saveBookStorePreferenceId(selectNewUserStartJumpBean?.site ?: 0)
                    }
                }
                // Example: state 1 with isSelectPreference 0 opens MainActivity with a jumps bean.
                // State 1 with isSelectPreference 1, or state 2, opens UserSexChoiceActivity
                // instead. jumpId is force-unwrapped, so a null jumpId throws here.
                if (state == 1 && selectNewUserStartJumpBean != null && selectNewUserStartJumpBean?.isSelectPreference == 0) {
                    val intent = Intent(this, MainActivity::class.java)
                    val bean = UserGetAssignOpenRecommendBean()
                    bean.jumpId = selectNewUserStartJumpBean?.jumpId!!
                    bean.jumpUrl = selectNewUserStartJumpBean?.jumpUrl
                    intent.putExtra("jumps", bean)
                    if (messageBean != null) {
                        intent.putExtra("messageBean", messageBean)
                    }
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
                    startActivity(intent)
                } else {
                    startActivity(UserSexChoiceActivity::class.java)
                }
                // The activity finishes in both branches, so pressing back does not return to this
                // page.
                finish()
            }
        }
    }

    /**
     * Whatever the grant results are, this shows the type-3 permission dialog with the allow and
     * disallow texts.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val permissionContent: String = getString(R.string.main_agree_permission_tips_txt2)
        val leftBtn: String = getString(R.string.main_disallow_txt)
        val rightBtn: String = getString(R.string.main_allow_txt)
        setSecondPermission(false, 3, permissionContent, leftBtn, rightBtn)
    }

    /**
     * Only type 1 acts here. initUm runs on grant, on denial and on never-ask alike, so setup and
     * the user check continue even when the phone-state permission is refused.
     */
    override fun rightBtnClick(type: Int) {
        if (type == 1) {
            if (!PermissionTool.hasSelfPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
                // Umeng is initialised whatever the user answers
                PermissionTool.requestPermissionWithErrorHandle(
                    this,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    onGranted = {
                        initUm()
                    },
                    onDenied = { _: Int, denyList: List<String> ->
                        initUm()
                    },
                    onNeverAsk = { _: Int ->
                        initUm()
                    }
                )
            } else {
                initUm()
            }
        }

    }

    /**
     * 友盟初始化
     */
    private fun initUm() {
        // Runs pre-init, init and then push-agent setup. The user check request is sent from the
        // push agent's callback, not right after init returns.
        UmRegisterHelper.preInit(ActivityMgr.getContext())
        UmRegisterHelper.init(ActivityMgr.getContext())
        UmRegisterHelper.initPushAgent(ActivityMgr.getContext()) {
            UserHttpClient.getInstance().getUserCheck2(this, getComp(), this)
        }
    }

    /**
     * If the check reports storage as not granted, this asks for all four permissions with code
     * 100, and the result arrives in onRequestPermissionsResult. Otherwise it shows the type-3
     * dialog directly, so both paths end at the same dialog.
     */
    private fun setPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission_group.STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_APPNEED, REQUEST_CODE_STORAGE)
        } else {
            val permissionContent: String = getString(R.string.main_agree_permission_tips_txt2)
            val leftBtn: String = getString(R.string.main_disallow_txt)
            val rightBtn: String = getString(R.string.main_allow_txt)
            setSecondPermission(false, 3, permissionContent, leftBtn, rightBtn)
        }
    }

    /**
     * Type 1 closes the activity and type 4 hands off to setRefuseJudge. Any other type shows a
     * single reused type-4 dialog whose text depends on isFirst, so the left button of that dialog
     * then reaches setRefuseJudge.
     */
    override fun leftClick(type: Int) {
        if (type == 1) {
            finish()
        } else if (type == 4) {
            setRefuseJudge()
        } else {
            if (userPermissionDialog == null) {
                userPermissionDialog = UserPermissionDialog(this, this, 4)
            }
            if (isFirst) {
                userPermissionDialog?.apply {
                    setContent(getString(R.string.main_permission_tips_txt1), getString(R.string.main_close_txt), getString(R.string.main_go_permission_txt))
                }
            } else {
                userPermissionDialog?.apply {
                    setContent(getString(R.string.main_permission_tips_txt2), getString(R.string.main_close_txt), getString(R.string.main_go_permission_txt))
                }
            }
            userPermissionDialog?.show()
        }
    }

    private fun setSecondPermission(
        isFirst: Boolean,
        type: Int,
        permissionContent: String,
        leftBtn: String,
        rightBtn: String
    ) {
        // Stores the flag that leftClick and setRefuseJudge read later. A new dialog is built on
        // each call, and the earlier ones are not kept.
        this.isFirst = isFirst
        UserPermissionDialog(this, this, type).apply {
            setContent(permissionContent, leftBtn, rightBtn)
            show()
        }
    }

    private fun setRefuseJudge() {
        // When isFirst is set, this shows the type-3 dialog again. Otherwise it navigates the same
        // way as the jump answer, using whatever jump data has arrived; with the default state 2
        // that means UserSexChoiceActivity.
        if (isFirst) {
            val permissionContent: String = getString(R.string.main_agree_permission_tips_txt2)
            val leftBtn: String = getString(R.string.main_disallow_txt)
            val rightBtn: String = getString(R.string.main_allow_txt)
            setSecondPermission(
                false,
                3,
                permissionContent,
                leftBtn,
                rightBtn
            )
        } else {
            if (state == 1 && selectNewUserStartJumpBean != null && selectNewUserStartJumpBean?.isSelectPreference == 0) {
                val intent = Intent(this, MainActivity::class.java)
                val bean = UserGetAssignOpenRecommendBean()
                bean.jumpId = selectNewUserStartJumpBean?.jumpId!!
                bean.jumpUrl = selectNewUserStartJumpBean?.jumpUrl
                intent.putExtra("jumps", bean)
                if (messageBean != null) {
                    intent.putExtra("messageBean", messageBean)
                }
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
                startActivity(intent)
            } else {
                startActivity(UserSexChoiceActivity::class.java)
            }
            finish()
        }
    }

    /**
     * A failed user check or jump request skips straight to UserSexChoiceActivity after the base
     * handling.
     */
    override fun onFail(errorHint: String?, httpcode: Int, parm: Map<*, *>?) {
        super.onFail(errorHint, httpcode, parm)
        startActivity(UserSexChoiceActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        // Removes pending posts before super runs, so the delayed protocol dialog is not created
        // on a destroyed activity.
        if (null != mHandler) {
            mHandler?.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

}
