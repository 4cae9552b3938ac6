package com.tellefen.common.utils

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.tellefen.common.R

/**
 * The send-code button of the login screen: -2 not sent yet, -1 may send again, 0 and up the
 * seconds left, during which it cannot be tapped.
 */
@BindingAdapter("verificationCodeInterval")
fun setVerificationCodeInterval(view: TextView, interval: Int) {
    view.text = when {
        interval == -2 -> view.context.getString(R.string.get_verification_code_text)
        interval < 0 -> view.context.getString(R.string.resend_text)
        else -> view.context.getString(R.string.verification_code_countdown_text, interval)
    }
    view.isEnabled = interval < 0
}
