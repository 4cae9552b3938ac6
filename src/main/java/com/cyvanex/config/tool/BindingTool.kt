package com.cyvanex.config.tool

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion

@BindingConversion
fun convertNumberToInt(number: Number?): Int? = number?.toInt() ?: 0

/**
 * Shows the view only while the value is given: not null, and not an empty text.
 */
@BindingAdapter("requisiteValue")
fun setVisibleByRequisiteValue(view: View, value: Any?) {
    view.visibility = if (value == null || (value is CharSequence && value.isEmpty())) View.GONE else View.VISIBLE
}
