/*
 * Wraps a one-key phone login SDK in RxJava Observables so the login flow runs as one chain.
 * flashLogin requests the phone-state permission, then initialises the SDK, then applies the auth
 * page configuration, and each step starts only after the previous one emits. The configuration
 * step supplies a stream of clicks on alternative login buttons, and any such click ends the flow
 * with an error. Otherwise the SDK callbacks end it with a FlashBean holding the token, or with a
 * FlashException. The numeric code in FlashException lets callers tell permission denial, SDK
 * errors, bad data and alternative-login clicks apart.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils.flash

import android.annotation.SuppressLint
import android.content.Context

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener

import com.yanzhenjie.permission.AndPermission

import com.cyvanex.ksgb.fastread.commonlib.R
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import org.json.JSONObject

@SuppressLint("CheckResult")
fun permission(context: Context): Observable<Any> {
    // Emits once with the grant callback's value and then completes. A denial ends the stream with
    // code 4 and emits nothing. The request is subscribed on the main thread.
    return Observable.create<Any> { emitter ->
        AndPermission.with(context)
            .permission(android.Manifest.permission.READ_PHONE_STATE)
            .onGranted { emitter.onNext(it);emitter.onComplete() }
            .onDenied {
                emitter.onError(FlashException(4, "手机权限获取失败"))
            }
            .start()
    }.subscribeOn(AndroidSchedulers.mainThread())
}

fun init(context: Context): Observable<Any> {
    // The SDK result code decides the outcome: 1022 is emitted and the stream completes, while any
    // other code errors with code 1, using the SDK message or a fixed fallback when that message
    // is null.
    return Observable.create { emitter ->
        OneKeyLoginManager.getInstance()
            .init(context, context.resources.getString(R.string.flash_app_id), InitListener { i, s ->
                // 1022: SDK initialised
                if (i == 1022) {
                    LogUtils.logd("lyf@@@", "闪验初始化成功")
                    emitter.onNext(i)
                    emitter.onComplete()
                } else {
                    emitter.onError(FlashException(1, s ?: "初始化失败"))
                }
            })
    }
}

fun preInit(): Observable<Any> {
    // Applies the same 1022 rule as init, here to the phone info lookup.
    return Observable.create { emitter ->
        OneKeyLoginManager.getInstance().getPhoneInfo(GetPhoneInfoListener { i, s ->
            // 1022: phone info fetched
            if (i == 1022) {
                emitter.onNext(i)
                emitter.onComplete()
            } else {
                emitter.onError(FlashException(1, s ?: "获取手机信息失败"))
            }
        })
    }
}

@SuppressLint("CheckResult")
fun flashLogin(context: Context): Observable<FlashBean> {
    // concatMap keeps the steps in order, so init runs only after the permission is granted, and a
    // failure at any step skips the rest.
    return permission(context)
        .concatMap { init(context) }
        .concatMap { authThemeConfig(context) }
        .concatMap { otherLogin: Observable<Int> ->
            Observable.create<FlashBean> { emitter ->

                // 其他方式的点击监听
                val otherLoginDispose = otherLogin.subscribe { integer ->
                    // 9: the WeChat login button was clicked
                    if (integer == null || integer != 9) {
                        // Any value other than 9, including null, is reported as the phone login
                        // choice with code 6, while 9 gives code 9. Both cases end the login
                        // stream as errors.
                        emitter.onError(FlashException(6, "用户点击手机登录"))
                    } else {
                        emitter.onError(FlashException(9, "用户点击微信登录"))
                    }
                }
                // Ties the click subscription to this emitter, so disposing the login stream also
                // stops listening for clicks.
                emitter.setDisposable(otherLoginDispose)

                OneKeyLoginManager.getInstance().openLoginAuth(true, OpenLoginAuthListener { i, s ->
                    // 1000: auth page opened
                    if (i == 1000) {
                        LogUtils.loge("成功拉起授权页 ")
                    } else {
                        // On any code other than 1000, the auth page is closed, the stream errors
                        // with code 1, and the click listener is dropped.
                        LogUtils.loge("lyf@@@:" + i)
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        LogUtils.loge("授权页拉起失败:" + s)
                        // The isDisposed check keeps an error from being signalled to a stream
                        // that has already ended or been cancelled.
                        if (!emitter.isDisposed) emitter.onError(FlashException(1, "授权页拉起失败", Exception(s)))
                        otherLoginDispose.dispose()
                    }
                }, OneKeyLoginListener { i, s ->
                    LogUtils.loge("code " + i + "  msg:" + s)
                    // 1000: one-key login succeeded
                    if (i == 1000) {
                        try {
                            // The result string is parsed as JSON. optString yields an empty
                            // string when the token key is absent, so only malformed JSON reaches
                            // the catch and code 5.
                            val jsonObject = JSONObject(s)
                            val token = jsonObject.optString("token")
                            emitter.onNext(
                                FlashBean(context.resources.getString(R.string.flash_app_id),
                                    token = token)
                            )
                            emitter.onComplete()
                            otherLoginDispose.dispose()
                        } catch (e: Exception) {
                            if (!emitter.isDisposed) emitter.onError(FlashException(5, "数据异常", Exception(s, e)))
                            otherLoginDispose.dispose()
                        }
                    } else {
                        // The SDK failure code is passed through as the second argument, and a
                        // null message is replaced by an empty string.
                        if (!emitter.isDisposed) emitter.onError(FlashException(2, i, s ?: ""))
                        otherLoginDispose.dispose()
                    }
                })
            }
        }
}
