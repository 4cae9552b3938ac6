package com.cyvanex.tellefen.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The text [content] with the first [target] in it drawn in the colour [color].
 */
fun setSpan(context: Context, target: String, content: String, @ColorRes color: Int): SpannableString {
    val span = SpannableString(content)
    val start = content.indexOf(target)
    if (start >= 0) {
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return span
}
