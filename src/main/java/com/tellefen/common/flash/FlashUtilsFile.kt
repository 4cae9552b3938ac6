/*
 * Drives one-key login and its fallbacks. startFlashOrSimpleLogin either opens the
 * /login/LoginHome route at once or registers a callback with OneKeyLoginManager, and on code 2000
 * runs flashLogin through asyncRequest. A result with code 1 goes to successPost, which stores the
 * account and broadcasts refresh events over EventBus. Errors go to onFlashFailed, which either
 * stays put, reopens the login route, or reopens it and reports the failure. Every route to the
 * login page passes loginTag and otherPostType as the login_tag and otherPost extras.
 */
package com.tellefen.common.flash

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.c
import com.tellefen.common.R
import com.tellefen.common.network.LoadingDialog
import com.tellefen.common.network.user.UserHttpClient
import com.tellefen.common.utils.ToastUtils
import com.tellefen.common.utils.report.ApplogReportUtils
import com.tellefen.model.user.LoginInfoBean
import com.tellefen.model.user.UserLoginEventBean
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.showToast
import com.cyvanex.ksgb.fastread.commonlib.utils.flash.FlashException
import com.cyvanex.config.tool.manager.MMKVUserManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

//##############通用扩展工具类#######################

/**
 * 异步
 */
fun <T> asyncRequest(): ObservableTransformer<T, T> {
    // Work subscribes on the IO scheduler and results arrive on the Android main thread, so
    // subscribe callbacks can show toasts and open screens directly.
    return ObservableTransformer { upstream ->
        upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(PublishSubject.create<Any>())
    }
}

fun onFlashFailed(e: Throwable, otherPostType: String = "", loginTag: Int = 1) {
    LogUtils.logi("闪验验证失败 " + e.message + " ", e)
    //失败 跳转登录界面
    if (e is FlashException) {
        if (e.code == 3) {
            OneKeyLoginManager.b().a()
        } else if (e.code == 7) {
            OneKeyLoginManager.b().a()
        } else if (e.code == OTHER_PHONE_LOGIN){
            ARouter.getInstance().build("/login/LoginHome")
                .with(Bundle().apply {
                    putInt("login_tag", loginTag)
                    putString("otherPost",otherPostType)
                })
                .navigation()
            OneKeyLoginManager.b().a()
        } else {
            ARouter.getInstance().build("/login/LoginHome")
                .with(Bundle().apply {
                    putInt("login_tag", loginTag)
                    putString("otherPost",otherPostType)
                })
                .navigation()
            ApplogReportUtils.getInstance().loginFailed("闪验验证失败 " + e.message + " ")
        }
    } else {
        ARouter.getInstance().build("/login/LoginHome")
            .with(Bundle().apply {
                putInt("login_tag", loginTag)
                putString("otherPost",otherPostType)
            })
            .navigation()

        ApplogReportUtils.getInstance().loginFailed("闪验验证失败 " + e.message + " ")
    }
}

/**
 * 开始判断是否开启闪验
 * @param context      上下文
 * @param otherPostType    "":普通手机登录，"newPeople":获取新人礼包，"firstCharge":首充优惠
 */
@SuppressLint("CheckResult")
fun startFlashOrSimpleLogin(context: Context, otherPostType: String = "", loginTag: Int = 1) {
    // Overseas builds skip one-key login entirely: no loading dialog is shown and the login route
    // opens immediately.
    if (DeployBean.overSea){
        ARouter.getInstance().build("/login/LoginHome")
            .with(Bundle().apply {
                putInt("login_tag", loginTag)
                putString("otherPost",otherPostType)
            })
            .navigation()
        return
    }

    // The dialog is shown before the callback is registered and is dismissed first thing inside
    // it, whatever code arrives.
    val loadingDialog = LoadingDialog(context)
    loadingDialog.show()

    OneKeyLoginManager.b().h(object : c {
        override fun authenticationRespond(code: Int, reason: String?) {
            LogUtils.logd("startAuthentication   ${code}${reason}")
            //停止加载
            loadingDialog.dismiss()

            // Only code 2000 leads to flashLogin; any other code falls through to the regular
            // login route.
            if (code == 2000) {
                // Daily cap: a stored count above 9, that is 10 or more, shows a toast and opens
                // the regular route instead of calling flashLogin.
                if (MMKVUserManager.getInstance().getTodayShanyanTimes() > 9){
                    ToastUtils.showShort(context.getString(R.string.reached_maximum_today_text))
                    ARouter.getInstance().build("/login/LoginHome")
                        .with(Bundle().apply {
                            putInt("login_tag", loginTag)
                            putString("otherPost",otherPostType)
                        })
                        .navigation()
                }else{
                    flashLogin(context)
                        .compose(asyncRequest())
                        .subscribe({
                            // setTodayShanyanTimes runs for every emitted result before its code
                            // is checked, so null and failing results are counted too.
                            MMKVUserManager.getInstance().setTodayShanyanTimes()
                            if (it != null) {
                                // Code 1 hands the result's source to successPost; any other code
                                // shows a toast and reports the message as a failure, without
                                // opening another screen.
                                if (it.code == 1) {
                                    successPost(it.source, context,otherPostType,loginTag)
                                } else {
                                    showToast(context.getString(R.string.main_flash_register_fail_txt))

                                    ApplogReportUtils.getInstance().loginFailed("${context.getString(R.string.main_flash_register_fail_txt)} ${it.message} ")
                                }
                            }
                        }) {
                            // Every error from flashLogin, FlashException or not, is passed on
                            // with the same otherPostType and loginTag.
                            onFlashFailed(it, otherPostType, loginTag)
                        }
                }

            } else {
                ARouter.getInstance().build("/login/LoginHome")
                    .with(Bundle().apply {
                        putInt("login_tag", loginTag)
                        putString("otherPost",otherPostType)
                    })
                    .navigation()
            }
        }
    })
}

/**
 * 闪验成功
 * @param bean         用户信息
 * @param context      上下文
 * @param otherPostType    "":普通手机登录，"newPeople":获取新人礼包，"firstCharge":首充优惠
 */
fun successPost(bean: LoginInfoBean?, context: Context, otherPostType: String = "", loginTag: Int = 1) {
    // Three outcomes: a null bean or one with state -1 only shows a toast, and any other state
    // logs the user in; every branch ends by calling OneKeyLoginManager.b().a().
    if (bean != null) {
        if (bean.state != -1) {
            // Stored user data is cleared before the new account id is set and before
            // saveMyUserInfo runs with the caller's loginTag.
            MMKVUserManager.getInstance().clearUserInfo()
            AccountBean.userLogin = 1
            AccountBean.accountId = "${bean.userId}"
            UserHttpClient.getInstance().saveMyUserInfo(context, loginTag)
            // These four events are posted on every successful login, before the
            // otherPostType-specific event below.
            EventBus.getDefault().post(RefreshEvent.REFRESH_VIPHEAD_INFO)
            EventBus.getDefault().post(RefreshEvent.REFRESH_ACTIVITIES_STATUS)
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_LIST)
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_FOLLOW_BTN)
            ToastUtils.showShort(context.getString(R.string.login_successful_text))
            // "newPeople" and "firstCharge" both post UserLoginEventBean(0); any other value,
            // including the parameter's default, posts REFRESH_SIGN_STATE instead.
            when (otherPostType) {
                //获取新人礼包
                "newPeople" -> {
                    EventBus.getDefault().post(UserLoginEventBean(0))
                    OneKeyLoginManager.b().a()
                }
                //首充优惠
                "firstCharge" -> {
                    EventBus.getDefault().post(UserLoginEventBean(0))
                    OneKeyLoginManager.b().a()
                }
                else -> {
                    EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE)
                    OneKeyLoginManager.b().a()
                }
            }
        } else {
            // 显示错误信息
            ToastUtils.showShort(bean.message)
            OneKeyLoginManager.b().a()
        }
    } else {
        // With no bean there is no server message to show, so the generic login-failed text is
        // used.
        ToastUtils.showShort(context.getString(R.string.login_failed_text))
        OneKeyLoginManager.b().a()
    }
}
