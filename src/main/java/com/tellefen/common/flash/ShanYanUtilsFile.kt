/*
 * Wraps the one-key login SDK in RxJava. flashLogin chains the phone-state permission request,
 * then authThemeConfig, then opens the SDK's auth page and exchanges the token it returns for a
 * registration result through CommonRepository. Each failing stage ends the stream with a
 * FlashException: 4 for a denied permission, 1 for an auth page that fails to open, 5 for token
 * data that cannot be parsed, 11 when the user picks another number, or the SDK's own code when
 * token retrieval fails. initShanYanSDK initializes the same OneKeyLoginManager singleton that
 * flashLogin drives.
 */
package com.tellefen.common.flash

import android.annotation.SuppressLint
import android.content.Context
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.tellefen.common.R
import com.tellefen.common.model.CommonRepository
import com.tellefen.common.model.CommonService
import com.tellefen.model.user.LoginInfoBean
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.flash.FlashException
import com.cyvanex.config.tool.network.NetResult
import com.cyvanex.config.tool.network.RetrofitClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

@SuppressLint("CheckResult")
fun flashLogin(context: Context): Observable<NetResult<LoginInfoBean>> {
    // permission emits only once the permission is granted, so authThemeConfig runs only after
    // READ_PHONE_STATE is granted; a denial errors out before any auth page opens.
    return permission(context).flatMap {
        return@flatMap authThemeConfig(context)
    }.flatMap { otherLogin ->
        return@flatMap Observable.create<NetResult<LoginInfoBean>> { emitter ->
            val otherDis = otherLogin.subscribe {
                if(it == 11){
                    emitter.onError(FlashException(11,"用户点击其他手机号登录"))
                }
            }
            OneKeyLoginManager.getInstance().openLoginAuth(true, object : OpenLoginAuthListener {
                override fun getOpenLoginAuthStatus(i: Int, message: String?) {
                    // 1000 means the page opened. Any other code closes the auth activity and
                    // fails the stream with code 1, carrying the SDK message.
                    if (i == 1000) {
                        LogUtils.loge("成功拉起授权页 ")
                    } else {
                        LogUtils.loge("lyf@@@:$i")
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        LogUtils.loge("授权页拉起失败:$message")
                        emitter.onError(FlashException(1,"授权页拉起失败",Exception(message)))
                        otherDis.dispose()
                    }
                }
            }, object : OneKeyLoginListener {
                override fun getOneKeyLoginStatus(i: Int, msg: String) {
                    LogUtils.loge("code $i  msg:$msg")
                    // On 1000, msg is JSON holding the token. Any other status closes the page and
                    // forwards that status as the error code.
                    if (i == 1000) {
                        try {
                            OneKeyLoginManager.getInstance().finishAuthActivity()
                            // A missing token key does not throw here. Only JSON that cannot be
                            // parsed reaches the catch with code 5.
                            val token = JSONObject(msg).optString("token")
                            val client = RetrofitClient
                            val service = RetrofitClient.getRetrofit(
                                client.okHttpClient,
                                "https://api.service.example/app/"
                            ).create(CommonService::class.java)
                            val repository = CommonRepository(service)
                            // The repository call runs on the IO dispatcher, emits its single
                            // result and then completes the stream.
                            GlobalScope.launch(Dispatchers.IO) {
                                val result = repository.register(token)
                                emitter.onNext(result)
                                emitter.onComplete()
                                otherDis.dispose()
                            }
                        } catch (e: Exception) {
                            val ex = Exception(msg, e)
                            emitter.onError(FlashException(5, "数据异常", ex))
                            otherDis.dispose()
                        }
                    } else {
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        emitter.onError(FlashException(i, "获取token失败", Exception(msg)))
                        otherDis.dispose()
                    }
                }
            })
        }
    }
}

fun initShanYanSDK(context: Context) {
    OneKeyLoginManager.getInstance()
        .init(context, ActivityMgr.getContext().getString(R.string.shanyan_app_id), object : InitListener {
            override fun getInitStatus(i: Int, message: String?) {
                // 1022 marks success. The outcome is only logged, so callers are never told if
                // init fails.
                if (i == 1022) {
                    LogUtils.logd("闪验初始化", "成功")
                } else {
                    LogUtils.logd("闪验初始化", "失败")
                }
            }
        })
}


fun permission(context: Context): Observable<Any> {
    // Emits the granted permission list once and completes. A denial errors with code 4, and the
    // request is started on the main thread.
    return Observable.create<Any> { emitter ->
        AndPermission.with(context)
            .permission("android.permission.READ_PHONE_STATE")
            .onGranted(Action { data -> //权限授予
                emitter.onNext(data)
                emitter.onComplete()
            })
            .onDenied(Action { //权限拒绝
                emitter.onError(FlashException(4, "手机权限获取失败"))
            }).start()
    }.subscribeOn(AndroidSchedulers.mainThread())
}
