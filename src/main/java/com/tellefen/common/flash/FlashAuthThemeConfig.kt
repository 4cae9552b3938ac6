/*
 * Builds the one-key login screen configuration and exposes it through RxJava. authThemeConfig
 * emits a single inner Observable and completes; subscribing to that inner Observable builds a
 * ShanYanUIConfig.Builder and passes its built result to OneKeyLoginManager.
 * getAuthThemeConfigBuilderFromSp reads agreement URLs from the default MMKV store, registers a
 * listener that records a checkbox flag, and attaches three custom views made by the private
 * helpers. The inner emitter is passed into the builder, and its only values come from the
 * other-phone view's click, which emits OTHER_PHONE_LOGIN and then completes.
 */
package com.tellefen.common.flash

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.a
import com.chuanglan.shanyan_sdk.listener.i
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.tellefen.common.R
import com.tencent.mmkv.MMKV

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Value emitted when the custom other-phone view is tapped; onFlashFailed in FlashUtilsFile
 * compares FlashException.code against the same constant to open the regular login route.
 */
const val OTHER_PHONE_LOGIN = 11

//配置闪验UI
fun authThemeConfig(context: Context): Observable<Observable<Int>> = Observable.create {
    // The inner Observable is cold: nothing is built or handed to OneKeyLoginManager until it is
    // subscribed, and each subscription builds a fresh config bound to its own emitter.
    it.onNext(Observable.create<Int> { otherLogin ->
        OneKeyLoginManager.b()
            .f(getAuthThemeConfigBuilderFromSp(context, otherLogin).I1())
    })
    it.onComplete()
}

fun getAuthThemeConfigBuilderFromSp(context: Context, emitter: ObservableEmitter<Int>): ShanYanUIConfig.Builder {
    with(MMKV.defaultMMKV()) {
        // A stored value wins, and a missing key yields the given default; a null or empty result
        // is replaced by a fixed fallback address when the agreement links are set below.
        var URLPvicacy = getString("privacy_url", "https://cdn.example/app-test/privacy.html")
        val URLAgreement = getString("user_protocol_url", "https://cdn.example/app-test/agreement.html")

        //是否同意协议 true 为同意
        val isChecked = AtomicBoolean()
        OneKeyLoginManager.b().e(object : a {
            override fun ActionListner(type: Int, code: Int, message: String?) {
                if (type == 2) {
                    isChecked.lazySet(code == 1)
                }
            }
        })

        //0.背景
        val uiConfig = ShanYanUIConfig.Builder()

            //1.状态栏
            .Z1(R.color.color_F9F9F9)


            //2.标题
            .b2(context.getString(R.string.mobile_quick_login_text))
            .c2(Color.BLACK)

            //3.返回按钮
            .a2(ContextCompat.getDrawable(context, R.drawable.ic_back_btn))
            .M1(0F)

            //4.logo
            .W1(ContextCompat.getDrawable(context, R.drawable.user_login_tellefen_logo_icon))
            .Y1(76)
            .U1(76)
            .X1(100)
            .V1(false)


            //5.手机号
            .e2(-0xcccccd)
            .d2(200)

            //6.slogan
            .Q1(context.getString(R.string.One_click_login_local_number_text))
            .R1(Color.WHITE)
            .T1(180)

            //7.登录按钮
            .N1(36)
            .S1(16)
            .O1(ContextCompat.getDrawable(context, R.drawable.main_shape_solid_3385fd_55))
            .P1(250)

            //8.勾选框
            .k2(true)

            //9.协议
            .K1(context.getString(R.string.user_privacy_statement_text), if (URLPvicacy.isNullOrEmpty()) "https://www.253.com" else URLPvicacy)
            .L1(context.getString(R.string.user_agreement_text), if (URLAgreement.isNullOrEmpty()) "https://www.253.com" else URLAgreement)
            .J1(Color.BLACK, Color.parseColor("#3385FD"))
            .f2(16)
            .h2(false)
            .i2(10)

            //10.服务提供方
            .g2(26)
            .j2(true)
            .m2(-0x666667)
            .l2(0x93)

            //11.自定义线
            .H1(createLine(context), false, false) { v, click ->
            }

            //12.其他手机登录
            .H1(createOtherPhone(context), false, false) { v, click ->
                emitter.onNext(OTHER_PHONE_LOGIN)
                // Completing right after the single value means a subscriber gets at most one
                // OTHER_PHONE_LOGIN per subscription; later taps are dropped by the finished
                // emitter.
                emitter.onComplete()
            }

            //自定义描述
            .H1(createDes(context), false, false) { v, click ->
            }
        return uiConfig
    }
}

// 自定义描述
@SuppressLint("InflateParams")
private fun createDes(context: Context): View {
    val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    val view = LayoutInflater.from(context).inflate(R.layout.fragment_des, null)
    // Full width, pinned to the parent's bottom with a 60dp bottom margin; the rule is added after
    // the params are assigned, and it still takes effect because the view holds this same params
    // object.
    params.setMargins(0, 0, 0, dip2px(context, 60f))
    view.layoutParams = params
    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    return view
}

//自定义线
private fun createLine(context: Context): View {
    val line = View(context)
    line.setBackgroundColor(Color.parseColor("#F0F0F0"))
    val paramsLine = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(context, 1f))
    paramsLine.setMargins(0, dip2px(context, 0f), 0, 0)
    line.layoutParams = paramsLine
    return line
}

//自定义其他登陆
@SuppressLint("InflateParams")
private fun createOtherPhone(context: Context): View {
    val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    val view = LayoutInflater.from(context).inflate(R.layout.shan_yan_other_login, null)
    // Wrapped size, placed 320dp below the parent's top and centered horizontally through the same
    // params object already assigned to the view.
    params.setMargins(0, dip2px(context, 320f), 0, 0)
    view.layoutParams = params
    params.addRule(RelativeLayout.CENTER_HORIZONTAL)
    return view
}

fun dip2px(context: Context, dipValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Scales by screen density and adds 0.5 before truncating, which rounds to the nearest pixel
    // for positive input: at density 2.75, 60dp gives 165.5 and then 165, and 1dp gives 3.25 and
    // then 3.
    return (dipValue * scale + 0.5f).toInt()
}
