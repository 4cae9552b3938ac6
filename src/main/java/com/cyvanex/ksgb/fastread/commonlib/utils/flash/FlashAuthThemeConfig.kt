/*
 * Builds the one-tap login screen config and reports which login button the user picked.
 * authThemeConfig wraps the work in an Observable. When its inner Observable is subscribed,
 * getAuthThemeConfigBuilderFromSp reads the agreement URLs from MMKV, registers a listener that
 * tracks acceptance in a local flag, and adds the custom views made by the private create*
 * helpers. The click handlers push WX_LOGIN or PHONE_LOGIN into that subscription's emitter. All
 * sizes pass through dip2px, so positions scale with screen density.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils.flash

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.chuanglan.shanyan_sdk.a_2
import com.chuanglan.shanyan_sdk.e.b_2
import com.tencent.mmkv.MMKV
import com.cyvanex.ksgb.fastread.commonlib.R

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The outer Observable emits exactly one inner Observable and then completes. Nothing is built
 * until the inner one is subscribed. Each subscription creates a fresh builder, listener and
 * emitter, so each subscriber gets its own click results: WX_LOGIN or PHONE_LOGIN, then
 * completion.
 */
fun authThemeConfig(context: Context): Observable<Observable<Int>> {
    return Observable.create(ObservableOnSubscribe<Observable<Int>> { emitter ->
        emitter.onNext(Observable.create(ObservableOnSubscribe<Int> { emitter ->
            a_2.a().a(getAuthThemeConfigBuilderFromSp(context, emitter).a())
        }))
        emitter.onComplete()
    })
}


/**
 * Returns the builder without calling its final a(); the caller does that. The emitter is captured
 * by the click lambdas, so values reach the subscriber only after the user taps a button.
 */
fun getAuthThemeConfigBuilderFromSp(
        context: Context,
        emitter: ObservableEmitter<Int>
): b_2.a_2 {
    val mmkv = MMKV.defaultMMKV()
    val defaultPrivacyUrl = "https://api.reader.example/privacyAgreement/document/?type=0"
    val defaultUserProtocolUrl = "https://api.reader.example/privacyAgreement/document/?type=1"
    // getString falls back to the default only when the key is absent. A stored null or empty
    // value is caught later by the isEmpty checks.
    val serverPrivacyUrl = mmkv.getString("privacy_url", defaultPrivacyUrl)
    val serverUserProtocolUrl = mmkv.getString("user_protocol_url", defaultUserProtocolUrl)
    // Starts false, so the WeChat button is refused until the listener reports a result of 1.
    val acceptPrivacy = AtomicBoolean()
    a_2.a().a(com.chuanglan.shanyan_sdk.d.a_2 { code, result, str ->
        when (code) {
            // protocol checkbox state changed
            2 -> {
                // Any other result, such as 0, turns acceptance back off.
                acceptPrivacy.lazySet(result == 1)
            }
        }
    })
    return b_2.a_2().a(Color.WHITE).a("手机快速登录").b(Color.BLACK)
            .a(context.resources.getDrawable(R.mipmap.ic_back_btn)).a(0f)
            .b(context.resources.getDrawable(R.mipmap.ic_tellefen_logo)).c(57).d(57).e(50).a(false)
            .f(0xff333333.toInt()).g(120).b("本机号码一键登录").i(Color.WHITE).c(context.resources.getDrawable(R.drawable.global_green_plane_button_100_radius))
            .h(200).a("隐私政策", if (TextUtils.isEmpty(serverPrivacyUrl)) "https://www.253.com" else serverPrivacyUrl).b("用户协议", if (TextUtils.isEmpty(serverUserProtocolUrl)) "https://www.253.com" else serverUserProtocolUrl)
            .a(Color.BLACK, Color.parseColor("#FF7354")).k(16).b(false).j(10).l(26).c(true).n(0xff999999.toInt()).m(147)
            .a(createLine(context), false, false, { context, _ -> })
            .a(createOtherText(context), false, false, { context, _ -> })
            .a(createWxLoginBtn(context), false, false, { _, _ ->

                if (!acceptPrivacy.get()) {
                    // Returns without emitting anything, so the subscription stays open and the
                    // user can tap again.
                    Toast.makeText(context, "需同意《隐私政策》和《用户协议》", Toast.LENGTH_SHORT).show()
                    return@a
                }

                // Called before WX_LOGIN is emitted.
                a_2.a().b()
                emitter.onNext(WX_LOGIN)
                // Completing right after the single value means subscribers see at most one
                // choice.
                emitter.onComplete()
            }).a(createSJLoginBtn(context), true, false, { context, _ ->

                emitter.onNext(PHONE_LOGIN)
                emitter.onComplete()

            }).a(createDes(context), false, false, { _, _ -> })

}

/**
 * Right-side twin of createWxLoginBtn: 295dp from the top and 90dp from the right edge.
 */
private fun createSJLoginBtn(context: Context) = createLoginBtn(context, R.mipmap.ic_flash_sj, "手机登录").apply {
    val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

    // The start/end rules exist only from API 17, so older devices get only the left/right rule.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
    }

    layoutParams.setMargins(0, dip2px(context, 295f), dip2px(context, 90f), 0)
    this.layoutParams = layoutParams

}

/**
 * Left-side twin of createSJLoginBtn: 90dp from the left edge and 295dp from the top.
 */
private fun createWxLoginBtn(context: Context) = createLoginBtn(context, R.mipmap.ic_flash_wx, "微信登录").apply {

    val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
    }

    layoutParams.setMargins(dip2px(context, 90f), dip2px(context, 295f), 0, 0)
    this.layoutParams = layoutParams
}

/**
 * The icon is set as a top compound drawable, so it sits above the label with 8dp between them.
 */
private fun createLoginBtn(
        context: Context,
        drawableRes: Int,
        loginText: String
): TextView {

    val wxText = TextView(context)
    wxText.text = loginText
    wxText.compoundDrawablePadding = dip2px(context, 8f)
    wxText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
    wxText.setTextColor(Color.parseColor("#999999"))
    wxText.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)

    return wxText
}

private fun createDes(context: Context): View {
    val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.FILL_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
    )

    // Inflated with a null parent, so the XML root's layout params are dropped and must be set by
    // hand below.
    val inflate = LayoutInflater.from(context).inflate(R.layout.fragment_des, null)

    layoutParams.setMargins(0, 0, 0, dip2px(context, 60f))
    inflate.layoutParams = layoutParams
    // This still takes effect because the rule is added to the same params object already set on
    // the view. The result is a full-width block 60dp above the bottom edge.
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    return inflate
}

/**
 * A centered grey label 260dp from the top, above the two login buttons at 295dp.
 */
private fun createOtherText(context: Context): TextView {
    val otherText = TextView(context)
    otherText.text = "其他方式登录"
    otherText.setTextColor(Color.parseColor("#D7D7D7"))
    otherText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
    val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    layoutParams.setMargins(0, dip2px(context, 260f), 0, 0)
    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
    otherText.layoutParams = layoutParams
    return otherText
}

/**
 * A full-width divider 1dp tall. With a zero top margin it sits at the top of the parent.
 */
private fun createLine(context: Context): View {
    val view = View(context)
    view.setBackgroundColor(Color.parseColor("#F0F0F0"));

    val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            dip2px(context, 1f)
    )

    layoutParams.setMargins(0, dip2px(context, 0f), 0, 0)
    view.layoutParams = layoutParams
    return view
}

/**
 * get screen height
 * @param context
 * @param isDp return the height in dp instead of pixels
 * @return
 */
fun getScreenHeight(context: Context, isDp: Boolean): Int {
    // Example: 1920 pixels at density 3.0 returns 1920 with isDp false, and 640 with isDp true.
    // The division truncates toward zero.
    val w_wind = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    w_wind.defaultDisplay.getMetrics(dm)
    val heightPixels = dm.heightPixels
    var height = 0
    if (!isDp) {
        height = heightPixels
    } else {
        height = (heightPixels / dm.density).toInt()
    }
    return height
}

fun dip2px(context: Context, dipValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before toInt rounds to nearest for positive input. For example, 8dp at density
    // 2.75 gives 22.0 + 0.5, which becomes 22.
    return (dipValue * scale + 0.5f).toInt()
}

/**
 * Same value as FlashException.CODE_OTHER_LOGIN (6), and WX_LOGIN matches CODE_OTHER_LOGIN_WX (9).
 */
const val PHONE_LOGIN = 6
const val WX_LOGIN = 9
