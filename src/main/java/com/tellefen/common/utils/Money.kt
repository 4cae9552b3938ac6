package com.tellefen.common.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan

/** A price as shown: "¥" before the amount. */
fun String.toMoney(): String = "¥$this"

/** A former price: shown as a price, struck through. */
fun String.toOldMoney(): CharSequence =
    SpannableString(toMoney()).apply { setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
