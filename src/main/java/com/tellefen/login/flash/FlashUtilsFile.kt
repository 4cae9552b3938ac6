/*
 * Runs a one-key login through OneKeyLoginManager and falls back to the login home route.
 * startFlashOrSimpleLogin sends overseas builds straight there; otherwise it authenticates behind
 * a loading dialog, runs flashLogin for a token and passes it to userRegister, which calls the
 * user center API. successPost then stores the login state and broadcasts refresh events over
 * EventBus, and failures go through onFlashFailed. Each route to login home carries login_tag and
 * otherPost extras from the caller's arguments.
 */
package com.tellefen.login.flash

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.tellefen.login.R
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.ksgb.fastread.commonlib.utils.flash.FlashException
import com.cyvanex.tellefen.commonlib.manager.MMKVUserManager
import com.cyvanex.config.tool.network.RetrofitClient
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.config.tool.showToast
import com.cyvanex.config.tool.toTelleFenRequestBody
import com.tellefen.common.network.LoadingDialog
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.ui.user.flash.flashLogin
import com.cyvanex.model.user.LoginInfoBean
import com.cyvanex.model.user.UserLoginEventBean
import com.cyvanex.usercenter.model.UserCenterApi
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

/**
 * Subscribes upstream on the io scheduler and delivers results on the Android main
 * thread, so subscribers can touch UI.
 */
fun <T> asyncRequest(): ObservableTransformer<T, T> {
    return ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(PublishSubject.create<Any>())
    }
}

/**
 * FlashException codes 3 and 7 end after calling a(), with no navigation and no report. Code 11
 * opens login home and also returns before reporting. Any other error, including one that is not a
 * FlashException, opens login home and reports the message.
 */
fun onFlashFailed(error: Throwable, otherPostType: String = "", mLoginTag: Int = 1) {

    LogUtils.logi("闪验验证失败 " + error.message + " ", error)
    if (error is FlashException) {
        when (error.code) {
            3 -> {
                OneKeyLoginManager.getInstance().a()
                return
            }
            7 -> {
                OneKeyLoginManager.getInstance().a()
                return
            }
            11 -> {
                ARouter.getInstance().build("/login/LoginHome").with(Bundle().apply {
                    this.putInt("login_tag", mLoginTag)
                    this.putString("otherPost", otherPostType)
                }).navigation()
                OneKeyLoginManager.getInstance().a()
                return
            }
            else -> {}
        }
    }
    ARouter.getInstance().build("/login/LoginHome").with(Bundle().apply {
        this.putInt("login_tag", mLoginTag)
        this.putString("otherPost", otherPostType)
    }).navigation()
    ApplogReportUtils.instance.loginFailed("闪验验证失败 " + error.message + " ")
}

@SuppressLint("CheckResult")
fun startFlashOrSimpleLogin(context: Context, otherPostType: String = "", mLoginTag: Int = 1) {
    // Overseas builds skip authentication and go directly to the login home screen.
    if (DeployBean.overSea) {
        ARouter.getInstance().build("/login/LoginHome").with(Bundle().apply {
            putInt("login_tag", mLoginTag)
            putString("otherPost", otherPostType)
        }).navigation()
    } else {

        val loadingDialog = LoadingDialog(context)
        loadingDialog.show()
        // The dialog stays up until this callback fires and is dismissed before any branch, so
        // every outcome closes it.
        OneKeyLoginManager.getInstance().startAuthentication { code, result ->
            //状态码2000代表成功，其他状态码则失败
            LogUtils.logd("startAuthentication   $code")
            loadingDialog.dismiss()
            if (code == 2000) {
                // A stored count above 9 (that is, 10 or more) blocks another flash login today
                // and routes to the login home screen after a toast.
                if (MMKVUserManager.getInstance().todayShanyanTimes > 9) {
                    ToastUtils.showShort(context.getString(R.string.reached_maximum_today_text))
                    ARouter.getInstance().build("/login/LoginHome").with(Bundle().apply {
                        putInt("login_tag", mLoginTag)
                        putString("otherPost", otherPostType)
                    }).navigation()
                } else {
                    // Results arrive on the main thread through asyncRequest. Errors go to
                    // onFlashFailed with the same tag and otherPost values.
                    flashLogin(context) { OneKeyLoginManager.getInstance().a() }
                        .compose(asyncRequest())
                        .subscribe({
                            // The daily count is updated on every successful emission, before the
                            // token is checked. A result without a token still counts but ends
                            // here without registering.
                            MMKVUserManager.getInstance().setTodayShanyanTimes()
                            val token = it?.token ?: return@subscribe
                            userRegister(token, context, otherPostType, mLoginTag)
                        }, {
                            onFlashFailed(it, otherPostType, mLoginTag)
                        })
                }
            } else {
                ARouter.getInstance().build("/login/LoginHome").with(Bundle().apply {
                    putInt("login_tag", mLoginTag)
                    putString("otherPost", otherPostType)
                }).navigation()
            }
        }
    }
}

@SuppressLint("CheckResult")
private fun userRegister(token: String, context: Context, otherPostType: String, mLoginTag: Int) {
    val body = HashMap<String, String>()
    body["syToken"] = token
    // The flashRegister body carries the token under syToken and type fixed to "4", converted by
    // toTelleFenRequestBody.
    body["type"] = "4"
    // The host is chosen by DeployBean.overSea; flashRegister runs on the io scheduler and its
    // result is read on the main thread.
    Observable.fromCallable {
        RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, if (DeployBean.overSea)"https://hkapi.backend.example/tellefen/" else "https://api.backend.example/tellefen/")
            .create<UserCenterApi>(UserCenterApi::class.java)
            .flashRegister(body.toTelleFenRequestBody())
    }
        .compose(asyncRequest())
        .subscribe({ result ->
            if (result.code == 1) {
                // Only code 1 counts as success. The source is cast to LoginInfoBean?, and a null
                // source reaches successPost's login-failed branch.
                successPost(result.source as LoginInfoBean?, context, otherPostType, mLoginTag)
            } else {
                showToast(context.getString(R.string.main_flash_register_fail_txt))
                ApplogReportUtils.instance.loginFailed(context.getString(R.string.main_flash_register_fail_txt) + " ${result.message} ")
            }
        }, {
            // Network or call errors show the same toast as a non-1 code and report the
            // throwable's message.
            showToast(context.getString(R.string.main_flash_register_fail_txt))
            ApplogReportUtils.instance.loginFailed(context.getString(R.string.main_flash_register_fail_txt) + " ${it.message} ")
        })
}


/**
 * A null body shows the login-failed toast, and state -1 shows the body's message; both call a()
 * and stop. Otherwise, stored user info is cleared first. Then the login state becomes 1 in both
 * storage and AccountBean, and the user id is saved as a string.
 */
fun successPost(body: LoginInfoBean?, context: Context, otherPostType: String = "", mLoginTag: Int = 1) {
    if (body != null) {
        if (body.state != -1) {
            MMKVUserManager.getInstance().clearUserInfo()
            MMKVUserManager.getInstance().setLoginState(1)
            AccountBean.userLogin = 1
            MMKVUserManager.getInstance().saveUserId("" + body.userId)
            UserHttpClient.getInstance().saveMyUserInfo(context, mLoginTag)
            EventBus.getDefault().post(RefreshEvent.REFRESH_VIPHEAD_INFO)
            EventBus.getDefault().post(RefreshEvent.REFRESH_ACTIVITIES_STATUS)
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_LIST)
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_BTN)
            ToastUtils.showShort(context.getString(R.string.login_successful_text))
            // "firstCharge" and "newPeople" post UserLoginEventBean(0); any other value posts
            // REFRESH_SIGN_STATE instead.
            when (otherPostType) {
                "firstCharge", "newPeople" -> {
                    EventBus.getDefault().post(UserLoginEventBean(0))
                    OneKeyLoginManager.getInstance().a()
                }
                else -> {
                    EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE)
                    OneKeyLoginManager.getInstance().a()
                }
            }
        } else {
            ToastUtils.showShort(body.message)
            OneKeyLoginManager.getInstance().a()
        }
    } else {
        ToastUtils.showShort(context.getString(R.string.login_failed_text))
        OneKeyLoginManager.getInstance().a()
    }
}
