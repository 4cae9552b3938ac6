/*
 * Runs the one-key login flow and its fallbacks to the /login/LoginHome route.
 * startFlashOrSimpleLogin sends overseas builds straight to that page. Otherwise it asks
 * OneKeyLoginManager for a response code, applies a daily attempt limit and, when flashLogin
 * emits, passes the token to toRegister. toRegister posts the token and, on a code-1 reply, maps
 * the payload into a LoginInfoBean for successPost, which stores the login and broadcasts refresh
 * events. Errors from the flashLogin stream go to onFlashFailed. otherPostType and mLoginTag are
 * threaded through to the route extras or to the event successPost chooses.
 */
package com.cyvanex.tellefen.ui.user.flash

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.c
import com.google.gson.Gson
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.ksgb.fastread.commonlib.utils.flash.FlashException
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.config.tool.showToast
import com.cyvanex.tellefen.R
import com.tellefen.common.network.LoadingDialog
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient
import com.cyvanex.tellefen.commonlib.network.user.UserHttpService
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.model.user.LoginInfoBean
import com.cyvanex.model.user.UserLoginEventBean
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

/**
 * The token may be null, and the request type is fixed at "4". flashToRegister's result is
 * nullable here; if it is null, no request is made and no callback fires. safeSubscribe routes an
 * exception thrown inside onNext, such as a Gson parse error, to onError so it does not escape.
 */
private fun toRegister(
    token: String?,
    context: Context,
    otherPostType: String = "",
    mLoginTag: Int = 1
) {

    val requestBean = RegisteredRequestBean().apply {
        syToken = token
        `type` = "4"
    }

    RetrofitHelper.getInstance().createService(UserHttpService::class.java)
        .flashToRegister(
            requestBean
        )
        ?.compose(asyncRequest())
        ?.safeSubscribe(object : Observer<String> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(value: String) {
                LogUtils.logd(
                    "<!-- **********************电信授权页activity************************** -->",
                    "注册成功" + value
                )
                // If the body is the JSON literal null, Gson returns null and reading code throws.
                // safeSubscribe then turns that into the onError path.
                val fromJson = Gson().fromJson<FlashBean>(value, FlashBean::class.java)
                if (fromJson.code == 1) {
                    // state, isLogin and isFirstLogin are copied only when present, so
                    // LoginInfoBean keeps its own values otherwise. userId and message are
                    // assigned even when source is null.
                    val result = LoginInfoBean().apply {
                        userId = fromJson.source?.userId
                        fromJson.source?.state?.let { state = it }
                        message = fromJson.source?.message
                        fromJson.source?.isLogin?.let { isLogin = it }
                        fromJson.source?.isFirstLogin?.let { isFirstLogin = it }
                    }
                    successPost(result, context, otherPostType, mLoginTag)
                } else {
                    // On a code other than 1, the register-failure toast is shown and reported
                    // with the server message. successPost is not called, so
                    // OneKeyLoginManager.b().a() is not reached on this path.
                    showToast(context.getString(R.string.main_flash_register_fail_txt))
                    ApplogReportUtils.getInstance()
                        .loginFailed(
                            context.getString(R.string.main_flash_register_fail_txt) + " ${fromJson.message} "
                        )
                }
            }

            override fun onError(e: Throwable) {
                ToastUtils.showShort(context.getString(R.string.login_failed_text) + e)
                ApplogReportUtils.getInstance()
                    .loginFailed(
                        "闪验注册失败 ${e.message} "
                    )
            }
        })
}

fun successPost(
    body: LoginInfoBean?,
    context: Context,
    otherPostType: String = "",
    mLoginTag: Int = 1
) {
    // A null body shows the generic failure toast. State -1 shows the server's message and stores
    // nothing. Any other state counts as success. In every branch, OneKeyLoginManager.b().a() is
    // called at the end.
    if (body != null) {
        if (body.state != -1) {
            //登陆成功
            MMKVUserManager.getInstance().clearUserInfo()
            MMKVUserManager.getInstance().setLoginState(1)
            AccountBean.userLogin = 1
            MMKVUserManager.getInstance().saveUserId(body.userId + "")
            UserHttpClient.getInstance().saveMyUserInfo(context, mLoginTag)
            EventBus.getDefault().post(RefreshEvent.REFRESH_VIPHEAD_INFO)
            EventBus.getDefault().post(RefreshEvent.REFRESH_ACTIVITIES_STATUS)
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_LIST)
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_BTN)
            ToastUtils.showShort(context.getString(R.string.login_successful_text))
            // For "firstCharge" or "newPeople", UserLoginEventBean(0) is posted instead of
            // REFRESH_SIGN_STATE. Any other value, including the default empty string, posts the
            // sign-state refresh.
            when (otherPostType) {
                "firstCharge", "newPeople" -> {
                    EventBus.getDefault().post(UserLoginEventBean(0))
                }
                else -> {
                    EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE)
                }

            }
        } else {
            ToastUtils.showShort(body.message)
        }
    } else {
        ToastUtils.showShort(context.getString(R.string.login_failed_text))
    }
    OneKeyLoginManager.b().a()
}

/**
 * Only FlashException codes 3, 7 and 11 get special handling. Codes 3 and 7 call b().a() and
 * return without navigating or reporting. Code 11 opens /login/LoginHome with the tag and
 * otherPost extras, then calls b().a(). Any other code, or any other Throwable, falls through to
 * open the same page and report loginFailed, without calling b().a(). For example, code 5 both
 * navigates and reports, while code 7 does neither.
 */
fun onFlashFailed(it: Throwable, context: Context, otherPostType: String = "", mLoginTag: Int = 1) {
    LogUtils.logi("闪验验证失败 " + it.message + " ", it)
    if (it is FlashException) {
        when (it.code) {
            3 -> {
                OneKeyLoginManager.b().a()
                return
            }
            7 -> {
                OneKeyLoginManager.b().a()
                return
            }
            11 -> {
                ARouter.getInstance()
                    .build("/login/LoginHome")
                    .with(Bundle().apply {
                        putInt("login_tag", mLoginTag)
                        putString("otherPost", otherPostType)
                    }).navigation()
                OneKeyLoginManager.b().a()
                return
            }
            else -> {

            }
        }
    }
    ARouter.getInstance()
        .build("/login/LoginHome")
        .with(Bundle().apply {
            putInt("login_tag", mLoginTag)
            putString("otherPost", otherPostType)
        }).navigation()
    ApplogReportUtils.getInstance()
        .loginFailed(
            "闪验验证失败 ${it.message} "
        )
}

fun startFlashOrSimpleLogin(context: Context, otherPostType: String = "", mLoginTag: Int = 1) {
    // Overseas builds skip the SDK and open /login/LoginHome at once, with the same extras as the
    // fallbacks below.
    if (DeployBean.overSea) {
        ARouter.getInstance()
            .build("/login/LoginHome")
            .with(Bundle().apply {
                putInt("login_tag", mLoginTag)
                putString("otherPost", otherPostType)
            }).navigation()
    } else {
        // The dialog is shown before the SDK call and dismissed at the top of the callback,
        // whatever code arrives.
        val loadingDialog = LoadingDialog(context)
        loadingDialog.show()
        OneKeyLoginManager.b().h(object : c {
            override fun authenticationRespond(code: Int, result: String?) {
                LogUtils.logd(
                    "startAuthentication   " + code +
                            result
                )
                loadingDialog.dismiss()
                // Only code 2000 continues to one-key login. Any other code opens /login/LoginHome
                // with no toast and no failure report.
                if (code == 2000) {
                    // The limit is checked before the attempt. A stored count of 9 still proceeds,
                    // while 10 or more shows the daily-limit toast and falls back to
                    // /login/LoginHome.
                    if (MMKVUserManager.getInstance().todayShanyanTimes > 9) {
                        ToastUtils.showShort(context.getString(R.string.reached_maximum_today_text))
                        ARouter.getInstance()
                            .build("/login/LoginHome")
                            .with(Bundle().apply {
                                putInt("login_tag", mLoginTag)
                                putString("otherPost", otherPostType)
                            }).navigation()
                    } else {
                        flashLogin(
                            context,
                            callBack = {
                                OneKeyLoginManager.b().a()
                            })
                            .compose(asyncRequest())
                            .subscribe(
                                {
                                    // The daily counter is updated only when flashLogin emits, and
                                    // before toRegister runs, so a later register failure does not
                                    // undo it.
                                    MMKVUserManager.getInstance().setTodayShanyanTimes()
                                    toRegister(
                                        it?.token,
                                        context,
                                        otherPostType,
                                        mLoginTag
                                    )
                                },
                                { onFlashFailed(it, context, otherPostType, mLoginTag) }
                            )
                    }

                } else {
                    ARouter.getInstance()
                        .build("/login/LoginHome")
                        .with(Bundle().apply {
                            putInt("login_tag", mLoginTag)
                            putString("otherPost", otherPostType)
                        }).navigation()
                }
            }
        })
    }
}

/**
 * Subscribes on Schedulers.io() and delivers on AndroidSchedulers.mainThread(). Both the SDK flow and the
 * register request use it, and their callbacks show toasts and navigate.
 */
fun <T> asyncRequest(): ObservableTransformer<T, T> {

    return ObservableTransformer<T, T> {
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(PublishSubject.create<Any>())
    }
}
