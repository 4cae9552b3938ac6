/*
 * Shows a consent dialog that cannot be cancelled. Its message carries two clickable links that
 * open the agreement and privacy pages through ARouter. The agree and disagree buttons report the
 * choice through the select callback and then close the dialog.
 */
package com.tellefen.home.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.home.R
import com.tellefen.home.databinding.PermissionAlertDialogFragmentBinding
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool

class PermissionAlertDialogFragment : ShadowDialogFragment<PermissionAlertDialogFragmentBinding>() {

    override val layoutId: Int
        get() = R.layout.permission_alert_dialog_fragment

    //弹窗 宽度
    override var dialogWidth: Int = (AppTool.getScreenWidth() * 0.6945f).toInt()

    //点击外围 是否能取消 默认false
    override var outsideCancelAble: Boolean = false

    //是否能取消
    override var cancelAble = false

    override fun initView() {
        bindingView.presenter = this
        // Without LinkMovementMethod the ClickableSpans set below would not respond to taps.
        bindingView.tip.movementMethod = LinkMovementMethod.getInstance()
        // Swallow the back key so the dialog closes only through a choice
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        // The span offsets are fixed character positions in this string resource and are
        // end-exclusive, so 17 to 23 covers six characters. Editing or translating the text means
        // updating these offsets; otherwise the spans land on the wrong words, or setSpan throws
        // when the string is shorter than 32 characters.
        val message = SpannableString(resources.getString(R.string.permission_dialog_tips))
        //用户协议
        message.setSpan(UnderlineSpan(), 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Opens the in-app H5 page with the agreement title and address; the two link blocks
        // differ only in range, title and address.
        message.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/app/H5")
                    .withString("title", resources.getString(R.string.user_agreement_text))
                    .withString("webUrl", "https://docs.example/user-agreement.html")
                    .navigation()
            }

        }, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        message.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.theme)), 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //隐私政策
        message.setSpan(UnderlineSpan(), 24, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        message.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/app/H5")
                    .withString("title", resources.getString(R.string.user_privacy_statement_text))
                    .withString("webUrl", "https://docs.example/privacy-policy.html")
                    .navigation()
            }
        }, 24, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        message.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.theme
                )
            ), 24, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bindingView.tip.text = message
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.disagree -> {
                        // select is called before dismiss, with false here and true for agree; if
                        // select is null the dialog just closes.
                        select?.invoke(false);dismiss()
                    }// 点击不同意
                    R.id.agree -> {
                        select?.invoke(true);dismiss()
                    } // 点击同意
                }
            }
        }
    }

    /**
     * The callback must be assigned before the user taps a button, otherwise the choice is not
     * reported.
     */
    var select: ((Boolean) -> Unit)? = null


}
