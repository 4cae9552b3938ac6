/*
 * Drives a one-tap phone-number login built on the ShanYan SDK and exposes it as an RxJava
 * Observable. flashLogin first runs permission, which asks for READ_PHONE_STATE and either emits
 * once on grant or errors with code 4 on denial. It then flatMaps into authThemeConfig, whose
 * emitted Observable<Int> carries clicks from the auth page. The last stage opens the auth page
 * and turns the SDK's two callbacks into either one FlashBean holding the token or a
 * FlashException. initShanYanSDK is a separate entry point whose callback only logs the init
 * result.
 */
package com.cyvanex.tellefen.ui.user.flash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.tellefen.login.R
import com.renmelio.ksgb.fastread.commonlib.utils.flash.FlashBean
import com.yanzhenjie.permission.AndPermission
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.flash.FlashException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject

@SuppressLint("CheckResult")
fun flashLogin(context: Context, callBack: (token: String?) -> Unit): Observable<FlashBean?> {
    // Nothing runs until the caller subscribes, and an error at an earlier stage skips the later
    // ones, so a denied permission never opens the auth page.
    return permission(context)
        .flatMap { authThemeConfig(context) }
        .flatMap { otherLogin: Observable<Int> ->
            Observable.create<FlashBean?> { emitter ->
                //其他手机号点击事件
                //第一步：注册点击监听
                val otherLoginDispose = otherLogin.subscribe { integer ->
                    if (integer != null && integer == 11) { //其他手机号
                        // A click value of 11 ends the login as FlashException(11), so the caller
                        // sees the other-number choice as an error; the subscription is kept so
                        // the SDK callbacks below can dispose it.
                        emitter.onError(
                            FlashException(11, "用户点击其他手机号登录")
                        )
                    }
                }
                //闪验拉起授权页面
                OneKeyLoginManager.b().openLoginAuth(true, object : OpenLoginAuthListener {
                    override fun getOpenLoginAuthStatus(code: Int, msg: String?) {
                        // Only 1000 counts as the page opening; any other code calls a(), fails
                        // the stream with code 1 wrapping msg, and stops listening for clicks.
                        if (code == 1000) {
                            LogUtils.loge("成功拉起授权页 ")
                        } else {
                            LogUtils.loge("dev@@@:$code")

                            OneKeyLoginManager.b().a()
                            LogUtils.loge("授权页拉起失败:$msg")
                            emitter.onError(FlashException(1, "授权页拉起失败", Exception(msg)))
                            otherLoginDispose.dispose()
                        }
                    }

                },
                    //闪验获取token
                    object : OneKeyLoginListener {
                        override fun getOneKeyLoginStatus(code: Int, msg: String?) {
                            // 成功时 msg 中带有登录 token，不写入日志
                            LogUtils.loge("code $code  msg:${if (code == 1000) "***" else msg}")
                            // Every branch calls a() first and then disposes the click
                            // subscription; a non-1000 code is passed through as the
                            // FlashException code itself.
                            when (code) {
                                1000 -> try {
                                    OneKeyLoginManager.b().a()
                                    // optString returns an empty string when the token key is
                                    // absent, so that case still emits a bean; a null or non-JSON
                                    // msg throws and ends in the catch as code 5.
                                    val string = JSONObject(msg).optString("token")
                                    // Only the resource app id and the token are filled; the other
                                    // fields stay null, 0 or empty.
                                    val bean = FlashBean(ActivityMgr.context.getString(R.string.shanyan_app_id), null, null, null, null, null, null, null, string, 0, "")
                                    emitter.onNext(
                                        bean
                                    )
                                    // onComplete right after onNext makes the Observable emit
                                    // exactly one bean.
                                    emitter.onComplete()
                                    otherLoginDispose.dispose()
                                } catch (e: Exception) {
                                    emitter.onError(
                                        FlashException(
                                            5,
                                            "数据异常",
                                            Exception(msg, e)
                                        )
                                    )
                                    otherLoginDispose.dispose()
                                }
                                else -> {
                                    OneKeyLoginManager.b().a()
                                    emitter.onError(FlashException(code, "获取token失败", Exception(msg)))
                                    otherLoginDispose.dispose()
                                }
                            }
                        }
                    }
                )
            }
        }
}


/**
 * 初始化SDK
 */
fun initShanYanSDK(context: Context) {
    // The app id is read through ActivityMgr.context; the passed context is only handed to init.
    OneKeyLoginManager.b().init(context, ActivityMgr.context.getString(R.string.shanyan_app_id), object : InitListener {
        override fun getInitStatus(code: Int, result: String?) {
            // Only 1022 is logged as success, and a failure is just logged, never raised or
            // returned.
            if (code == 1022) {
                LogUtils.logd("闪验初始化", "成功")
            } else {
                LogUtils.logd("闪验初始化", "失败")
            }
        }
    })
}

/**
 * 权限 [内部调用]
 */
fun permission(context: Context): Observable<Any> {
    // Emits the grant data and completes, so the downstream flatMap runs once; subscribeOn starts
    // the permission request on the main thread.
    return Observable.create<Any> { emitter ->
        AndPermission.b(context)
            .a(Manifest.permission.READ_PHONE_STATE)
            .b { data ->
                emitter.onNext(data)
                emitter.onComplete()
            }
            .c({ data: List<String?>? ->
                emitter.onError(
                    FlashException(
                        4,
                        "手机权限获取失败"
                    )
                )
            }).start()
    }.subscribeOn(AndroidSchedulers.mainThread())
}
