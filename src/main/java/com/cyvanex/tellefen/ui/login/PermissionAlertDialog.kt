/*
 * Gates the splash screen's permission request behind agreement to the privacy policy and user
 * agreement. The companion show checks the launch_config preference "privicy_choice" and the
 * stored user id. If there is no recorded agreement and the user id is empty or "0", it shows this
 * dialog, which cannot be cancelled. Otherwise it calls activity.getPermissions() directly. In the
 * dialog, the two bracketed titles in the prompt become clickable spans that open
 * MakeMoneyH5Activity with a title and url. Agreeing stores true and requests permissions.
 * Disagreeing stores false, saves user id "0" and finishes the activity, so the next launch passes
 * the same check and shows the dialog again.
 */
package com.cyvanex.tellefen.ui.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.makemoney.activity.MakeMoneyH5Activity
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils

import kotlinx.android.synthetic.main.dialog_permission_tip_layout.*

class PermissionAlertDialog(val activity: SplashScreenActivity) : Dialog(activity, R.style.dialog_style) {

    init {
        this.setContentView(R.layout.dialog_permission_tip_layout)
        var spannableString: CharSequence = "请您在使用鱼丸免费小说前仔细阅读并同意《隐私政策》和《用户协议》"
        val spannableStringBuilder = SpannableString(spannableString)
        // Span positions come from searching the prompt text. Here 《隐私政策》 starts at index 19 and
        // ends before 25, and 《用户协议》 occupies 26 to 32, the end of the 32-character string.
        val start1 = spannableString.indexOf("《隐私政策》", 0, false)
        val start2 = spannableString.indexOf("《用户协议》", 0, false)

        val span1 =
            MyClickableSpan(activity, "https://api.app.example/tellefen/privacyAgreement/document/?type=0", "隐私政策")

        val span2 = MyClickableSpan(activity, "https://api.app.example/tellefen/privacyAgreement/document/?type=1", "用户协议")

        spannableStringBuilder.setSpan(
            span1,
            start1,
            start1 + "《隐私政策》".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.setSpan(
            span2,
            start2,
            start2 + "《用户协议》".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        tip.text = spannableStringBuilder
        // The transparent highlight stops the tapped link from flashing a background colour.
        tip.highlightColor = activity.resources.getColor(android.R.color.transparent)
        // LinkMovementMethod is what routes touches on the TextView to the ClickableSpan onClick
        // handlers.
        tip.movementMethod = LinkMovementMethod.getInstance()
        disagree.setOnClickListener {
            activity.getSharedPreferences("launch_config", Context.MODE_PRIVATE).edit()
                .putBoolean("privicy_choice", false).apply()
            // Storing "0" keeps the user id in the state that show treats as "no user", so
            // together with the false preference the prompt reappears next time.
            UserUtils.saveUserId("0")
            dismiss()
            activity.finish()
        }

        agree.setOnClickListener {
            // The choice is saved before permissions are requested, so later launches skip the
            // dialog and go straight to getPermissions.
            activity.getSharedPreferences("launch_config", Context.MODE_PRIVATE).edit().putBoolean("privicy_choice", true).apply()
            activity.getPermissions()
            dismiss()
        }

    }


    // Link span that opens MakeMoneyH5Activity with the document's title and url as extras, drawn
    // in the theme colour without an underline or shadow.
    class MyClickableSpan(
        val activity: SplashScreenActivity,
        val url: String,
        val title: String
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(activity, MakeMoneyH5Activity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ApplicationContext.context().resources.getColor(R.color.theme)
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }

    }

    companion object {

        @JvmStatic
        fun show(activity: SplashScreenActivity) {
            // The dialog is shown only when both conditions hold: agreement was never recorded as
            // true, and the user id is empty or "0". A stored real user id skips the prompt even
            // without a recorded agreement.
            if (!activity.getSharedPreferences("launch_config", Context.MODE_PRIVATE)
                    .getBoolean("privicy_choice", false) && (TextUtils.isEmpty(UserUtils.getUserId()) || UserUtils.getUserId() == "0")
            ) {
                //初始化Dialog
                PermissionAlertDialog(activity).run {
                    with(this.window!!) {
                        val lp: WindowManager.LayoutParams = this.attributes
                        lp.gravity = Gravity.CENTER
                        this.attributes = lp
                    }
                    // Disabling cancel and outside touch forces an explicit agree or disagree,
                    // since only those buttons move the splash flow forward.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
            } else {
                activity.getPermissions()
            }

        }

    }
}
