/*
 * Drives the login screen. It checks the account field (an e-mail on overseas builds, a phone
 * number otherwise), requests verification codes with a 60-second resend countdown, and logs in by
 * phone, e-mail, QQ or WeChat through LoginRepository. Each login call passes its successful reply
 * to handleLoginInfo. That method either finishes the login or, when the reply marks the user as
 * unregistered, turns bindPhoneMode on so that bind or bindUsed can finish it later. Finishing
 * clears stored user data, sets AccountBean, posts refresh events on EventBus, reloads user info
 * and finally emits loginFinish. Results reach the view through the LiveData and SingleLiveEvent
 * fields and defUI.toastEvent.
 */
package com.tellefen.login.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.login.R
import com.tellefen.login.model.LoginRepository
import com.tellefen.login.view.LoginActivity
import com.tellefen.model.common.QQUserInfoBean
import com.tellefen.model.common.WechatUserInfoResponseBean
import com.tellefen.model.login.VerifyCodeRequestBean
import com.tellefen.model.user.LoginInfoBean
import com.tellefen.model.user.UserCheckBindingPhoneBean
import com.tellefen.model.user.UserLoginEventBean
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.SingleLiveEvent
import com.cyvanex.config.tool.get
import com.cyvanex.config.tool.init
import com.cyvanex.config.tool.isMail
import com.cyvanex.config.tool.isPhoneNumber
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.config.tool.network.ERROR
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * loginTag is only forwarded to repository.getUserInfo. otherPost picks the extra EventBus event
 * after a finished login: "firstCharge" or "newPeople" post UserLoginEventBean(0), an empty string
 * posts REFRESH_SIGN_STATE, and null or any other value posts nothing.
 */
class LoginViewModel constructor(val loginTag: Int, val otherPost: String?, val repository: LoginRepository) :
    BaseViewMode() {

    val agreeUserAgreement = init(MutableLiveData<Boolean>(), false)//是否同意用户协议和用户隐私政策
    val bindPhoneMode = init(MutableLiveData<Boolean>(), false)//是否处于绑定手机号模式状态
    val account = init(MutableLiveData<String>(), "")//账号名称,手机号或邮箱
    val verificationCode = init(MutableLiveData<String>(), "")//验证码
    /**
     * Assigned in handleLoginInfo before its bind-mode branch returns, so bind and bindUsed later
     * emit the value taken from the reply that started bind mode.
     */
    var firstLogin = false//是否首次登录

    /**
     * Holds 60 down to 0 while the countdown runs. It goes back to -1 when the countdown flow ends
     * or is cancelled, and a failed code request also forces -1.
     */
    val verificationCodeInterval = init(MutableLiveData<Int>(), -2)//验证码发送间隔,-2未发送,-1可重新发送

    /**
     * Posted with "phone" once the phone checks in applyForVerificationCode pass. No
     * VerifyCodeRequestBean is built on that path.
     */
    val getVerificationImg = SingleLiveEvent<String>()

    /**
     * Posted only on the overseas e-mail path of applyForVerificationCode, carrying a request
     * whose type alone is set.
     */
    val getCode = SingleLiveEvent<VerifyCodeRequestBean>()

    /**
     * Fires after the user-info reload of a finished login and carries firstLogin.
     */
    val loginFinish = SingleLiveEvent<Boolean>()

    /**
     * Posted only by bind when checkPhone answers with state 32. The bean has clear set to 0, plus
     * the QQ openId and WeChat code copied from that reply.
     */
    val handleBindError = SingleLiveEvent<UserCheckBindingPhoneBean>()

    /**
     * Within this class only 1, 2, 3 and 6 are assigned, each in a success callback just before
     * handleLoginInfo runs.
     */
    var loginType = 0//1：QQ 2:wx 3:手机号 4:一键闪登 6:邮箱

    /**
     * Filled by loginByQQ and loginByWechat on a successful reply, before handleLoginInfo runs.
     * They therefore stay set when that reply switches the screen into bind mode. A QQ login
     * blanks the union id.
     */
    var thirdLoginNickName = ""
    var thirdLoginHeadImgUrl = ""
    var thirdLoginOpenId = ""
    var thirdLoginUnionId = ""

    /**
     * Each client is created on the first call of its login entry point and reused afterwards.
     * getQQUserInfo does nothing while qqClient is still null.
     */
    var wxClient: IWXAPI? = null
    var qqClient: Tencent? = null

    /**
     * Only one countdown runs at a time: startCountDown cancels this job before launching a new
     * one, and a failed code request cancels it too.
     */
    var countDownJob: Job? = null

    /**
     * An empty message is dropped entirely. An error whose message is null arrives here as "", so
     * it is neither reported to ApplogReportUtils nor shown.
     */
    private fun handleLoginError(message: String) {
        if (message.isNotEmpty()) {
            ApplogReportUtils.instance.loginFailed(message)
            defUI.toastEvent.postValue(message)
        }
    }

    /**
     * Checks a login reply in this order: null gives the generic failure toast, state -1 reports
     * and shows the server message, isLogin 2 enters bind mode, and anything else completes the
     * login. Only the last case records a success.
     */
    private fun handleLoginInfo(loginInfo: LoginInfoBean?) {
        if (null == loginInfo) {
            defUI.toastEvent.postValue(
                ActivityMgr.getContext().resources.getString(R.string.login_fail_tips)
            )
            return
        }
        // A state of -1 stops here with the server message both reported and shown. Any other
        // state continues to the checks below.
        if (loginInfo.state == -1) {
            ApplogReportUtils.instance.loginFailed(loginInfo.message)
            defUI.toastEvent.postValue(loginInfo.message)
            return
        }
        // Set before the bind check so the flag survives into bind or bindUsed, which finish this
        // login later.
        firstLogin = loginInfo.isFirstLogin == 1
        // The user is not registered yet. The typed account and code are blanked so a phone can be
        // entered, stored user data is cleared, and only the server user id goes into
        // AccountBean.accountId; userLogin stays untouched.
        if (loginInfo.isLogin == 2) {//未注册先走绑定逻辑
            account.value = ""
            verificationCode.value = ""
            MMKVUserManager.getInstance().clearUserInfo()
            AccountBean.accountId = "${loginInfo.userId}"
            bindPhoneMode.setValue(true)
            return
        }
        // The label comes from loginType, which the calling success callback set just before. Type
        // 3 (phone) falls through to "mobile_login", as does any unlisted value.
        ApplogReportUtils.instance.loginSuccess(
            when (loginType) {
                1 -> "qq_login"
                2 -> "wechat_login"
                4 -> "flash_login"
                6 -> "email_login"
                else -> "mobile_login"
            }
        )
        MMKVUserManager.getInstance().clearUserInfo()
        AccountBean.accountId = loginInfo.userId
        AccountBean.userLogin = 1
        // The four refresh events go out as soon as the account fields change, before the
        // user-info reload below has run.
        EventBus.getDefault().post(RefreshEvent.REFRESH_VIPHEAD_INFO)
        EventBus.getDefault().post(RefreshEvent.REFRESH_ACTIVITIES_STATUS)
        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_LIST)
        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_BTN)
        // The success toast, the otherPost event and loginFinish are all issued from launchGo's
        // complete callback. The screen therefore learns that the login finished only after
        // getUserInfo(loginTag) has been launched.
        launchGo({
            repository.getUserInfo(loginTag)
        }, complete = {
            defUI.toastEvent.postValue(
                ActivityMgr.getContext().resources.getString(R.string.login_successful_text)
            )
            otherPost?.let {
                when (it) {
                    "firstCharge", "newPeople" -> {//新用户登录处理
                        EventBus.getDefault().post(UserLoginEventBean(0))
                    }
                    "" -> {
                        EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE)
                    }
                }
            }
            loginFinish.postValue(firstLogin)
        })
    }

    /** Empties the account (phone or e-mail) field. */
    fun clearAccount() {
        account.value = ""
    }

    /**
     * Flips the agreement box. The field starts at false, so the first call makes it true. If the
     * value were ever missing, the fallback true would turn into false.
     */
    fun checkUserAgreement() {
        agreeUserAgreement.setValue(!get(agreeUserAgreement, true))//默认不勾选,需要勾选
    }

    /**
     * The flow emits 60, 59, … 0 with a one-second pause after each value, 61 values in all.
     * Resending is therefore blocked for about 61 seconds before onCompletion writes -1.
     */
    fun startCountDown() {
        countDownJob?.cancel()
        // The returned job is stored so that the next call, or a failed request, can cancel this
        // flow.
        countDownJob = launchUI {
            @Suppress("LABEL_NAME_CLASH")
            flow {
                for (i in 60 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }.map {
                // Each value passes through unchanged.
                return@map it
            }.onStart {
                // Writes 60 before the first emission, so observers see the blocked state at once.
                verificationCodeInterval.setValue(60)
            }.onCompletion {
                // onCompletion also runs when countDownJob is cancelled, so a cancelled countdown
                // ends at -1 as well.
                verificationCodeInterval.setValue(-1)
            }.collect {
                verificationCodeInterval.setValue(it)
            }
        }
    }

    /**
     * Checks come before any code request. An overseas build outside bind mode validates an e-mail
     * and posts getCode directly; every other case validates a phone number and posts
     * getVerificationImg. Each failed check posts one toast and stops, tested in the order blank,
     * format, agreement.
     */
    fun applyForVerificationCode() {
        // In bind mode the overseas build falls through to the phone checks below, matching bind,
        // which validates a phone number.
        if (DeployBean.overSea && !get(bindPhoneMode, false)) {//海外版本且为邮箱登录模式,优先判断邮箱
            if (get(account, "").isBlank()) {
                defUI.toastEvent.postValue(
                    ActivityMgr.getContext().resources.getString(R.string.please_enter_mail_text)
                )
                return
            } else if (!get(account, "").trim().isMail()) {
                defUI.toastEvent.postValue(
                    ActivityMgr.getContext().resources.getString(R.string.please_enter_correct_mail_tips)
                )
                return
            } else if (!get(agreeUserAgreement, false)) {
                defUI.toastEvent.postValue(
                    ActivityMgr.getContext().resources.getString(R.string.please_read_agree_user_privacy_statement_and_user_agreement_tips)//请阅读并勾选用户隐私协议和用户协议
                )
                return
            }
            // Only the type is set. The address itself is read from account later, when
            // getVerificationCode runs.
            val verifyCodeRequest = VerifyCodeRequestBean()
            verifyCodeRequest.type = VerifyCodeRequestBean.TYPE_MAIL
            getCode.postValue(verifyCodeRequest)
            return
        }
        if (get(account, "").isBlank()) {
            defUI.toastEvent.postValue(
                ActivityMgr.getContext().resources.getString(R.string.please_enter_phone_number_text)
            )
            return
        } else if (!get(account, "").trim().isPhoneNumber()) {
            defUI.toastEvent.postValue(
                ActivityMgr.getContext().resources.getString(R.string.please_enter_correct_phone_number_tips)
            )
            return
        } else if (!get(agreeUserAgreement, false)) {//未勾选同意协议
            defUI.toastEvent.postValue(
                ActivityMgr.getContext().resources.getString(R.string.please_read_agree_user_privacy_statement_and_user_agreement_tips)//请阅读并勾选用户隐私协议和用户协议
            )
            return
        }
        // The payload carries no number; the phone number stays in account.
        getVerificationImg.postValue("phone")
    }

    /**
     * The countdown starts before the request. A request whose type is neither TYPE_MAIL nor
     * TYPE_PHONE still blocks resending for the full countdown without sending anything.
     */
    fun getVerificationCode(verifyCodeRequest: VerifyCodeRequestBean) {
        startCountDown()
        when (verifyCodeRequest.type) {
            VerifyCodeRequestBean.TYPE_MAIL -> {
                // The success callback is empty, so the running countdown is the only feedback. On
                // failure the countdown is cancelled and the interval forced to -1 so the user can
                // retry at once.
                launchOnlyResult(
                    block = {
                        repository.getMailVerificationCode(get(account, "").trim())
                    }, success = {
                    }, error = {
                        defUI.toastEvent.postValue(
                            ActivityMgr.getContext().resources.getString(R.string.get_auth_code_fail)
                        )
                        countDownJob?.cancel()
                        verificationCodeInterval.setValue(-1)
                    }
                )
            }
            // The phone request also sends verifyCodeRequest.xCoordinate, which the mail branch
            // does not use.
            VerifyCodeRequestBean.TYPE_PHONE -> {
                launchOnlyResult(
                    block = {
                        repository.getPhoneVerificationCode(
                            get(
                                account,
                                ""
                            ).trim(), verifyCodeRequest.xCoordinate
                        )
                    },
                    success = {
                    },
                    error = {
                        defUI.toastEvent.postValue(
                            ActivityMgr.getContext().resources.getString(R.string.get_auth_code_fail)
                        )
                        countDownJob?.cancel()
                        verificationCodeInterval.setValue(-1)
                    }
                )
            }
        }
    }

    //登录
    fun login() {
        // In bind mode this method returns without doing anything.
        if (!get(bindPhoneMode, false)) {//手机号登录
            if (DeployBean.overSea) {//海外版本,优先判断邮箱
                if (get(account, "").isBlank()) {
                    defUI.toastEvent.postValue(
                        ActivityMgr.getContext().resources.getString(R.string.please_enter_mail_text)
                    )
                    return
                } else if (!get(account, "").trim().isMail()) {
                    defUI.toastEvent.postValue(
                        ActivityMgr.getContext().resources.getString(R.string.please_enter_correct_mail_tips)
                    )
                    return
                } else if (!get(agreeUserAgreement, false)) {
                    defUI.toastEvent.postValue(
                        ActivityMgr.getContext().resources.getString(R.string.please_read_agree_user_privacy_statement_and_user_agreement_tips)//请阅读并勾选用户隐私协议和用户协议
                    )
                    return
                }
                // The code is trimmed but not checked here, so a blank code still reaches the
                // repository.
                launchOnlyResult(
                    block = {
                        repository.loginByMail(
                            get(account, "").trim(),
                            get(verificationCode, "").trim()
                        )
                    },
                    success = {
                        loginType = 6
                        handleLoginInfo(it)
                    },
                    error = {
                        val errorList = ERROR.values()
                        val codes = errorList.map { error ->
                            error.code
                        }
                        if (!codes.contains(it.code)) {
                            // Errors whose code equals that of any ERROR constant are skipped.
                            // Only other codes are reported and toasted, and one of those with a
                            // null message still ends silently in handleLoginError.
                            handleLoginError(it.message ?: "")
                        }
                    }
                )
            } else {//非海外版本登录
                if (get(account, "").isBlank()) {
                    defUI.toastEvent.postValue(
                        ActivityMgr.getContext().resources.getString(R.string.please_enter_phone_number_text)
                    )
                    return
                } else if (!get(account, "").trim().isPhoneNumber()) {
                    defUI.toastEvent.postValue(
                        ActivityMgr.getContext().resources.getString(R.string.please_enter_correct_phone_number_tips)
                    )
                    return
                } else if (!get(agreeUserAgreement, false)) {
                    defUI.toastEvent.postValue(
                        ActivityMgr.getContext().resources.getString(R.string.please_read_agree_user_privacy_statement_and_user_agreement_tips)//请阅读并勾选用户隐私协议和用户协议
                    )
                    return
                }
                // Same flow as the e-mail branch, with the reply tagged loginType 3 before
                // handleLoginInfo.
                launchOnlyResult(
                    block = {
                        repository.loginByPhone(
                            get(account, "").trim(),
                            get(verificationCode, "").trim()
                        )
                    },
                    success = {
                        loginType = 3
                        handleLoginInfo(it)
                    },
                    error = {
                        val errorList = ERROR.values()
                        val codes = errorList.map { error ->
                            error.code
                        }
                        if (!codes.contains(it.code)) {
                            handleLoginError(it.message ?: "")
                        }
                    }
                )
            }
        }
    }

    /**
     * 绑定账号
     */
    fun bind() {
        // Unlike login, this checks the phone number but not the agreement box, and it does
        // nothing outside bind mode.
        if (get(bindPhoneMode, false)) {//处于绑定手机号模式
            if (get(account, "").isBlank()) {
                defUI.toastEvent.postValue(
                    ActivityMgr.getContext().resources.getString(R.string.please_enter_phone_number_text)
                )
                return
            } else if (!get(account, "").trim().isPhoneNumber()) {
                defUI.toastEvent.postValue(
                    ActivityMgr.getContext().resources.getString(R.string.please_enter_correct_phone_number_tips)
                )
                return
            }
            launchOnlyResult(
                block = {
                    repository.checkPhone(get(account, "").trim(), get(verificationCode, "").trim())
                }, success = { loginInfo ->
                    if (null == loginInfo) {//绑定信息为空则弹窗提示
                        defUI.toastEvent.postValue(
                            ActivityMgr.getContext().resources.getString(R.string.bind_fail_tips)
                        )
                        return@launchOnlyResult
                    }
                    if (loginInfo.state == 32) {//绑定冲突或同一个用户登录
                        val bean = UserCheckBindingPhoneBean()
                        bean.clear = 0
                        bean.qqOpenId = loginInfo.qqOpenId
                        bean.weChatCode = loginInfo.weChatCode
                        handleBindError.postValue(bean)
                        return@launchOnlyResult
                    }
                    if (loginInfo.state == -1) {
                        ApplogReportUtils.instance.loginFailed(loginInfo.message)
                        defUI.toastEvent.postValue(loginInfo.message)
                        return@launchOnlyResult
                    }
                    ApplogReportUtils.instance.loginSuccess(
                        when (loginType) {
                            1 -> "qq_login"
                            2 -> "wechat_login"
                            4 -> "flash_login"
                            // This map lists 5 but not 6, unlike handleLoginInfo's, so loginType 6
                            // is reported here as "mobile_login".
                            5 -> "apple_login"
                            else -> "mobile_login"
                        }
                    )
                    MMKVUserManager.getInstance().clearUserInfo()
                    AccountBean.accountId = loginInfo.userId
                    AccountBean.userLogin = 1
                    EventBus.getDefault().post(RefreshEvent.REFRESH_VIPHEAD_INFO)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_ACTIVITIES_STATUS)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_LIST)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_BTN)
                    launchGo({
                        // Same completion sequence as handleLoginInfo. loginFinish carries the
                        // firstLogin value set by the reply that started bind mode.
                        repository.getUserInfo(loginTag)
                    }, complete = {
                        defUI.toastEvent.postValue(
                            ActivityMgr.getContext().resources.getString(R.string.login_successful_text)
                        )
                        otherPost?.let {
                            when (it) {
                                "firstCharge", "newPeople" -> {//新用户登录处理
                                    EventBus.getDefault().post(UserLoginEventBean(0))
                                }
                                "" -> {
                                    EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE)
                                }
                            }
                        }
                        loginFinish.postValue(firstLogin)
                    })
                }
            )
        }
    }


    /**
     * 绑定已存在的账号或手机号
     */
    fun bindUsed() {
        // Sends the same checkPhone request as bind, but without the phone-number checks and with
        // no separate case for state 32. A state -1 reply is toasted but not reported through
        // loginFailed.
        if (get(bindPhoneMode, false)) {
            launchOnlyResult(
                block = {
                    repository.checkPhone(get(account, "").trim(), get(verificationCode, "").trim())
                }, success = { loginInfo ->
                    if (null == loginInfo) {//绑定信息为空则弹窗提示
                        defUI.toastEvent.postValue(
                            ActivityMgr.getContext().resources.getString(R.string.bind_fail_tips)
                        )
                        return@launchOnlyResult
                    }
                    if (loginInfo.state == -1) {
                        defUI.toastEvent.postValue(loginInfo.message)
                        return@launchOnlyResult
                    }
                    ApplogReportUtils.instance.loginSuccess(
                        when (loginType) {
                            1 -> "qq_login"
                            2 -> "wechat_login"
                            4 -> "flash_login"
                            5 -> "apple_login"
                            else -> "mobile_login"
                        }
                    )
                    MMKVUserManager.getInstance().clearUserInfo()
                    AccountBean.accountId = loginInfo.userId
                    AccountBean.userLogin = 1
                    EventBus.getDefault().post(RefreshEvent.REFRESH_VIPHEAD_INFO)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_ACTIVITIES_STATUS)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_LIST)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_BTN)
                    launchGo({
                        repository.getUserInfo(loginTag)
                    }, complete = {
                        defUI.toastEvent.postValue(
                            ActivityMgr.getContext().resources.getString(R.string.login_successful_text)
                        )
                        otherPost?.let {
                            when (it) {
                                "firstCharge", "newPeople" -> {//新用户登录处理
                                    EventBus.getDefault().post(UserLoginEventBean(0))
                                }
                                "" -> {
                                    EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE)
                                }
                            }
                        }
                        loginFinish.postValue(firstLogin)
                    })
                }
            )
        }
    }

    /**
     * 发起QQ登录
     */
    fun getQQLoginInfo(activity: LoginActivity) {
        // The Tencent instance is built once from the qq_appid resource and kept for later calls,
        // including getQQUserInfo.
        if (null == qqClient) {
            qqClient =
                Tencent.createInstance(
                    activity.resources.getString(R.string.qq_appid),//Q开放平台中的QQ互联应用的appid
                    activity
                )
        }
        qqClient?.run {
            // The fallback here is true, unlike the false used by the code and login checks.
            if (get(agreeUserAgreement, true)) {//已同意用户协议和用户隐私协议
                // The login result goes to activity.tencentLoginListener, not back into this view
                // model.
                login(activity, "all", activity.tencentLoginListener, true)
            } else {
                defUI.toastEvent.postValue(
                    activity.resources.getString(R.string.please_read_agree_user_privacy_statement_and_user_agreement_tips)//请阅读并勾选用户隐私协议和用户协议
                )
            }
        }
    }

    /**
     * 获取QQ用户信息
     */
    fun getQQUserInfo(data: Any?, callBack: ((QQUserInfoBean) -> Unit)? = null) {
        // Data that is not a JSONObject is ignored with no toast. getString throws JSONException
        // when openid, access_token or expires_in is missing, unlike the optString reads of the
        // profile reply below.
        if (data is JSONObject) {
            val openId = data.getString("openid")
            val accessToken = data.getString("access_token")
            val expires = data.getString("expires_in")
            qqClient?.run {
                // The tokens from the login result are written into the shared client's QQToken,
                // which the profile request below then uses.
                val qqToken = qqToken
                qqToken.setOpenId(openId)
                qqToken.setAccessToken(accessToken, expires)
                val userInfo = UserInfo(ActivityMgr.getContext(), qqToken)
                userInfo.getUserInfo(object : IUiListener {
                    // Cancel and warning give no feedback. Only onError and a reply that is not
                    // JSON show the failure toast.
                    override fun onCancel() {
                    }

                    override fun onComplete(response: Any?) {
                        if (response is JSONObject) {
                            val nickName = response.optString("nickname")
                            // optString yields "" for a missing key, so a missing nickname or
                            // picture reaches the callback as an empty string. Without a callBack,
                            // a successful reply does nothing.
                            val headImg = response.optString("figureurl_qq_2")
                            callBack?.let {
                                val userInfo = QQUserInfoBean()
                                userInfo.nickName = nickName
                                userInfo.headUrlImg = headImg
                                userInfo.openId = openId
                                it.invoke(userInfo)
                            }
                        } else {
                            defUI.toastEvent.postValue(
                                ActivityMgr.getContext().resources.getString(R.string.login_fail_tips)
                            )
                        }
                    }

                    override fun onError(e: UiError) {
                        defUI.toastEvent.postValue(
                            ActivityMgr.getContext().resources.getString(R.string.login_fail_tips)
                        )
                    }

                    override fun onWarning(code: Int) {
                    }

                })
            }
        }
    }

    /**
     * 发起微信登录
     */
    fun getWechatLoginInfo(activity: Activity) {
        if (null == wxClient) {
            wxClient = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        }
        wxClient?.run {
            if (get(agreeUserAgreement, true)) {//已同意用户协议和用户隐私协议
                // When WeChat is not installed the request is skipped and no toast is shown.
                if (isWXAppInstalled) {//判断是否安装微信
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"//应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
                    // WeChat returns the state value unchanged with its response, so the package
                    // name comes back with the authorisation result.
                    req.state = activity.packageName
                    sendReq(req)
                }
            } else {
                defUI.toastEvent.postValue(
                    activity.resources.getString(R.string.please_read_agree_user_privacy_statement_and_user_agreement_tips)//请阅读并勾选用户隐私协议和用户协议
                )
            }
        }
    }

    /**
     * 获取微信用户信息
     */
    fun getWechatUserInfo(openId: String, callBack: ((WechatUserInfoResponseBean) -> Unit)? = null) {
        // The repository call runs inside a ten-second withTimeoutOrNull. The failure toast
        // appears both on timeout and when the repository returns null, since either makes the
        // block's result null. A non-null result goes to callBack; without a callBack nothing else
        // happens.
        launchUI {
            // 10s 后自动取消
            withTimeoutOrNull(10 * 1000) {
                async {
                    repository.getWechatUserInfo(openId)?.also {
                        callBack?.invoke(it)
                    }
                }.await()
            } ?: defUI.toastEvent.postValue(
                ActivityMgr.getContext().resources.getString(R.string.userinfo_get_fail)
            )
        }
    }

    /**
     * The third-party fields are saved only on a successful reply. The error path filters known
     * ERROR codes exactly as login does.
     */
    fun loginByQQ(nickName: String, headImgUrl: String, openId: String) {
        launchOnlyResult(
            block = {
                repository.loginByQQ(nickName, headImgUrl, openId)
            },
            success = {
                loginType = 1
                thirdLoginNickName = nickName
                thirdLoginHeadImgUrl = headImgUrl
                thirdLoginOpenId = openId
                thirdLoginUnionId = ""
                handleLoginInfo(it)
            },
            error = {
                val errorList = ERROR.values()
                val codes = errorList.map { error ->
                    error.code
                }
                if (!codes.contains(it.code)) {
                    handleLoginError(it.message ?: "")
                }
            }
        )
    }

    /**
     * Same as loginByQQ, except that loginType is 2 and the union id is kept.
     */
    fun loginByWechat(nickName: String, headImgUrl: String, openId: String, unionId: String) {
        launchOnlyResult(
            block = {
                repository.loginByWechat(nickName, headImgUrl, openId, unionId)
            },
            success = {
                loginType = 2
                thirdLoginNickName = nickName
                thirdLoginHeadImgUrl = headImgUrl
                thirdLoginOpenId = openId
                thirdLoginUnionId = unionId
                handleLoginInfo(it)
            },
            error = {
                val errorList = ERROR.values()
                val codes = errorList.map { error ->
                    error.code
                }
                if (!codes.contains(it.code)) {
                    handleLoginError(it.message ?: "")
                }
            }
        )
    }
}
