/*
 * Runs a one-tap login. On open it checks a daily attempt limit, gets a token through flashLogin
 * and trades that token for an account with UserHttpService.flashToRegister. A successful
 * registration stores the user id, login state and new-user flag, posts login events on EventBus
 * and closes the screen. A failed attempt is sorted by FlashException code into either a quiet
 * close or a hand-off to LoginActivity, and both paths pass on the login_event_from value.
 * loginDisposable holds whichever request is running so back press and destroy can cancel it, and
 * the EventBus registration in onCreate is matched by the unregister in onDestroy.
 */
package com.cyvanex.tellefen.ui.login.activity

import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.makemoney.activity.MakeMoneyH5Activity
import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient
import com.cyvanex.tellefen.ui.user.flash.RegisteredRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpService
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.flash.FlashClickEvent
import com.cyvanex.ksgb.fastread.commonlib.utils.flash.FlashException
import com.cyvanex.ksgb.fastread.commonlib.utils.flash.flashLogin
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 闪验登录
 */
class FlashLoginActivity : ReaderBaseUiActivity() {
    /**
     * Set first to the token request, then to the registration request in onSubscribe, so one
     * dispose cancels whichever stage is in flight.
     */
    private var loginDisposable: Disposable? = null
    var userS: UserHttpService? = null
    private var mBussinessType: String = ""
    private var mBussinessExtra: String = ""
    /**
     * Caller's login_event_from value, 0 when absent, copied into EventLoginBean and every
     * LoginActivity intent this screen starts.
     */
    private var eventFrom = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goneTitlebar()
        userS = RetrofitHelper.getInstance().createService(UserHttpService::class.java)
        mBussinessType = intent.getStringExtra("bussiness_type") ?: ""
        mBussinessExtra = intent.getStringExtra("bussiness_extra") ?: ""
        eventFrom = intent.getIntExtra("login_event_from", 0)

        // Registered before the limit check, so the early-finish path still pairs with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        mRoot.setBackgroundColor(resources.getColor(R.color.transparent))
        // 每日快捷登录次数上限

        if (MMKVUserManager.getInstance().todayShanyanTimes > 9){
            ToastUtil.showMessage("今日快捷登录次数已达上限")
            startActivity(Intent(this@FlashLoginActivity, LoginActivity::class.java).putExtra("login_event_from", eventFrom))
            finish()
            return
        }

        showLoading()

        loginDisposable?.dispose()
        loginDisposable = flashLogin(ApplicationContext.context())
            .compose(asyncRequest())
            .subscribe({
                // Runs before registration, so a token obtained today counts toward the limit even
                // if registration then fails.
                MMKVUserManager.getInstance().setTodayShanyanTimes()
                toRegister(it.token)}, { onFlashFailed(it) })
    }

    private fun toRegister(token: String?) {
        LogUtils.logd("lyf@@@", "闪验成功注册")
        val regester = RegisteredRequestBean()
        regester.setSyToken(token)
        regester.setType("1")
        userS?.flashToRegister(regester)?.compose(asyncRequest())
            ?.subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    loginDisposable = d
                }

                override fun onError(e: Throwable) {
                    ToastUtil.showMessage("注册失败$e")
                    dismissLoading()
                }

                override fun onNext(t: String) {
                    LogUtils.logd("lyf@@@","注册成功$t")
                    // A body that parses to null or has no source is treated as a failure and only
                    // shows a toast and closes.
                    val bean: FlashBean? = Gson().fromJson(t, FlashBean::class.java)
                    if (bean != null && bean.source != null) {
                        UserUtils.saveUserId(bean.source.user_id)
                        MMKVUserManager.getInstance().setLoginState(bean.source.islogin)
                        EventBus.getDefault().post(EventLoginBean(true, eventFrom))
                        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_STATE)
                        EventBus.getDefault().post(7)
                        MMKVUserManager.getInstance().setIsNew(bean.source.is_new)
                        MMKVUserManager.getInstance().setDate("0")
                        MakeMoneyHttpClient.getInstance().appTasklist(applicationContext.applicationContext)
                        UmengBuriedPointUtils.getInstance()?.LoginSuc("flash")

                        finish()
                    } else {
                        ToastUtil.showMessage("注册失败")
                        finish()
                    }

                }

                override fun onComplete() {

                }

            })

    }

    /**
     * Codes 9, 7, 3, and 2 with result 1011 or 1012 return early. Code 6, other code-2 results,
     * other codes and non-FlashException errors all reach the LoginActivity hand-off at the end.
     */
    private fun onFlashFailed(it: Throwable) {
        LogUtils.logi("闪验验证失败 ${it.message} ", it)
        dismissLoading()
        if (it is FlashException) {
            when (it.code) {
                // Unlike the generic fallback below, this intent also sets the flash extra to
                // true.
                9 -> {
                    val intent = Intent(ApplicationContext.context(), LoginActivity::class.java)
                    intent.putExtra("flash", true)
                    intent.putExtra("login_event_from", eventFrom)
                    startActivity(intent)
                    finish()
                    return
                }
                7 -> {
                    MMKVUserManager.getInstance().setTodayShanyanTimes()
                    finish()
                    return
                }
                3 -> {
                    finish()
                    return
                }
                // Only results 1012 and 1011 are handled, so any other result for code 2 leaves
                // the when and reaches the fallback.
                2 -> {
                    when (it.result) {
                        1012, 1011 -> {
                            MMKVUserManager.getInstance().setTodayShanyanTimes()
                            finish()
                            return
                        }
                    }
                }
                // Calls setTodayShanyanTimes and then still falls through to LoginActivity.
                6 -> {
                    MMKVUserManager.getInstance().setTodayShanyanTimes()
                }
            }
        }
        startActivity(
            Intent(
                this@FlashLoginActivity,
                LoginActivity::class.java
            ).putExtra("login_event_from", eventFrom)
        )
        finish()
    }

    /**
     * Delivered on the main thread. Type 0 opens the privacy-policy page and type 1 the user
     * agreement; any other type opens MakeMoneyH5Activity with no title or url extras.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFlashClickEvent(event: FlashClickEvent) {
        val intent = Intent(activity, MakeMoneyH5Activity::class.java)
        if (event.type == 0) {
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", "https://api.reader.example/tellefen/privacyAgreement/document/?type=0")

        } else if (event.type == 1) {
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "https://api.reader.example/tellefen/privacyAgreement/document/?type=1")
        }
        activity.startActivity(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Cancels whichever request loginDisposable holds, so its callbacks stop acting on a
        // closing screen.
        loginDisposable?.dispose()
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        loginDisposable?.dispose()
        dismissLoading()
    }

}
