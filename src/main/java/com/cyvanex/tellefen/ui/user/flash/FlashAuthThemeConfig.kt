/*
 * Builds the one-key-login authorization screen for OneKeyLoginManager and exposes it through
 * nested RxJava observables. authThemeConfig emits one inner Observable. Subscribing to that inner
 * stream reads the policy URLs from the default MMKV store, builds a ShanYanUIConfig with three
 * extra views, and hands the result to the manager. A click on the other-phone view pushes
 * OTHER_PHONE_LOGIN into that subscription's emitter and completes it.
 */
package com.cyvanex.tellefen.ui.user.flash

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.a
import com.chuanglan.shanyan_sdk.listener.i
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.tellefen.login.R
import com.tencent.mmkv.MMKV
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The emitter is used only by the other-phone click listener below, so this function itself emits
 * nothing.
 */
fun getAuthThemeConfigBuilderFromSp(
    context: Context,
    emitter: Emitter<Int>
): ShanYanUIConfig.Builder {

    val expMMKV = MMKV.defaultMMKV()
    // If a stored URL is null or empty, the K1/L1 calls further down substitute a fixed fallback
    // URL, because TextUtils.isEmpty treats null and empty alike.
    val privacyUrl = expMMKV.getString(
        "privacy_url",
        "https://reader.example/dev/privacy.html"
    )
    val userUrl = expMMKV.getString(
        "user_protocol_url",
        "https://reader.example/dev/userAgreement.html"
    )

    val authPrivacy = AtomicBoolean()

    OneKeyLoginManager.b().e(object : a {
        override fun ActionListner(act: Int, code: Int, msg: String?) {
            if (act == 2) {
                authPrivacy.lazySet(code == 1)
            }
        }
    })

    return ShanYanUIConfig.Builder()
        .Z1(R.color.color_F9F9F9)
        .b2(context.getString(R.string.mobile_quick_login_text)) // 导航栏标题
        .c2(Color.BLACK)
        .a2(context.resources.getDrawable(R.drawable.ic_back_btn))  //设置返回按钮图片
        .M1(0f)
        .W1(context.resources.getDrawable(R.drawable.user_login_tellefen_logo_icon))
        .Y1(76)
        .U1(76)
        .X1(100)
        .V1(false)
        .e2(-0xcccccd)
        .d2(200)
        .Q1(context.getString(R.string.One_click_login_local_number_text))
        .R1(Color.WHITE)
        .T1(180)
        .N1(36)
        .S1(16)
        .O1(context.resources.getDrawable(R.drawable.main_shape_solid_3385fd_55))
        .P1(250)
        .k2(true)
        .K1(
            context.getString(R.string.user_privacy_statement_text), if (TextUtils.isEmpty(
                    privacyUrl
                )
            ) "https://www.253.com" else privacyUrl
        )
        .L1(
            context.getString(R.string.user_agreement_text), if (TextUtils.isEmpty(
                    userUrl
                )
            ) "https://www.253.com" else userUrl
        )
        .J1(Color.BLACK, Color.parseColor("#3385FD"))
        .f2(16)
        .h2(false)
        .i2(10)
        .g2(26)
        .j2(true)
        .m2(-0x666667)
        .l2(147)
        .H1(createLine(context), false, false) { _, _ -> }

        .H1(createOtherPhone(context), false, false, object : i {
            // Emits 11 and then completes, so a subscriber gets exactly one value. A second click
            // calls onNext on an emitter that is already completed, and RxJava's create emitter
            // ignores it.
            override fun onClick(v: Context?, c: View?) {
                emitter.onNext(OTHER_PHONE_LOGIN)
                emitter.onComplete()
            }
        })

        .H1(createDes(context), false, false) { _, _ -> }

}

fun authThemeConfig(context: Context): Observable<Observable<Int>> {
    return Observable.create(ObservableOnSubscribe<Observable<Int>> {

        // The work happens once per subscription: each subscriber causes a fresh MMKV read, new
        // views and a new config passed to the manager's f call, and gets its own emitter.
        it.onNext(Observable.create<Int> {
            OneKeyLoginManager.b()

                .f(getAuthThemeConfigBuilderFromSp(context, it).I1())
        })
        it.onComplete()


    }
    )
}

/**
 * The view is inflated with a null parent, so its XML root gets no layout params. The explicit
 * params place it 320dp from the top, centered horizontally. addRule after the assignment still
 * applies because the view holds this same params object.
 */
private fun createOtherPhone(context: Context): View {
    val layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    val view = LayoutInflater.from(context).inflate(R.layout.shan_yan_other_login, null)
    layoutParams.setMargins(0, dip2px(context, 320f), 0, 0)
    view.layoutParams = layoutParams
    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
    return view
}

private fun createDes(context: Context): View {

    val layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    val view = LayoutInflater.from(context).inflate(R.layout.fragment_des, null)
    layoutParams.setMargins(0, 0, 0, dip2px(context, 60f))
    view.layoutParams = layoutParams
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    return view
}

private fun createLine(context: Context): View {

    val view = View(context)
    view.setBackgroundColor(Color.parseColor("#F0F0F0"))
    val layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        dip2px(context, 1f)
    )

    // dip2px(context, 0f) is 0 at any density, since 0 plus 0.5 truncates to 0.
    layoutParams.setMargins(0, dip2px(context, 0f), 0, 0)
    view.layoutParams = layoutParams
    return view
}

/**
 * Rounds half up for positive input. For example, at density 2.75, 1dp gives 3.25, which truncates
 * to 3 px, and 320dp gives 880.5, which truncates to 880 px.
 */
fun dip2px(context: Context, dipValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    return (dipValue * scale + 0.5f).toInt()
}

/**
 * This is the value the other-phone click emits into the inner authorization stream.
 */
const val OTHER_PHONE_LOGIN = 11
