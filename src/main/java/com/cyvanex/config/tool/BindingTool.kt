package com.cyvanex.config.tool

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@BindingConversion
fun convertNumberToInt(number: Number?): Int? = number?.toInt() ?: 0

/**
 * Shows the view only while the value is given: not null, not false, and not an empty text.
 */
@BindingAdapter("requisiteValue")
fun setVisibleByRequisiteValue(view: View, value: Any?) {
    view.visibility = if (value == null || value == false || (value is CharSequence && value.isEmpty())) View.GONE else View.VISIBLE
}

/**
 * Loads the image at url into the view, with drawable shown while it loads or when url is empty,
 * and the corners rounded by radius dp. The layouts here set no other of the adapter's values.
 */
@BindingAdapter(value = ["imgUrl", "imgRes", "imgPlaceholderRes", "imgErrorRes", "imgWidth", "imgHeight", "imgCircle", "imgDrawable", "imgRadius"], requireAll = false)
fun setImgBinding(
    view: ImageView, url: String?, res: Int?, placeholderRes: Int?, errorRes: Int?,
    width: Int?, height: Int?, circle: Boolean?, drawable: Drawable?, radius: Int?
) {
    var request = Glide.with(view).load(if (url.isNullOrEmpty()) res ?: drawable else url)
    placeholderRes?.let { request = request.placeholder(it) } ?: drawable?.let { request = request.placeholder(it) }
    errorRes?.let { request = request.error(it) } ?: drawable?.let { request = request.error(it) }
    if (width != null && height != null) request = request.override(width, height)
    if (circle == true) request = request.circleCrop()
    else if (radius != null && radius > 0) {
        request = request.transform(RoundedCorners((radius * view.resources.displayMetrics.density).toInt()))
    }
    request.into(view)
}

/** A button that may be pressed shows its selected background. */
@BindingAdapter("viewBgSelect")
fun setViewBgSelect(view: View, selected: Boolean) {
    view.isSelected = selected
}

/** A bar under a see-through status bar grows by the status bar's height when add is set. */
@BindingAdapter("addStatusBarHeight")
fun addStatusBarHeight(view: View, add: Boolean) {
    if (!add) return
    val params = view.layoutParams ?: return
    if (params.height >= 0) params.height += StatusBarTool.getStatusBarHeight()
    view.setPadding(view.paddingLeft, view.paddingTop + StatusBarTool.getStatusBarHeight(), view.paddingRight, view.paddingBottom)
    view.layoutParams = params
}

@BindingAdapter("android:alpha")
fun setAlpha(view: View, alpha: Float?) {
    view.alpha = alpha ?: 1f
}

@BindingAdapter("underline")
fun setUnderline(view: TextView, underline: Boolean) {
    view.paint.isUnderlineText = underline
}

/** Sets a view's height (when given) and its top margin, in pixels. */
@BindingAdapter(value = ["layoutHeight", "layoutMarginTop"], requireAll = false)
fun setLayout(view: View, height: Int?, marginTop: Int) {
    val lp = view.layoutParams ?: return
    height?.let { lp.height = it }
    if (lp is ViewGroup.MarginLayoutParams) lp.topMargin = marginTop
    view.layoutParams = lp
}

/** A fraction shown as a percentage with two decimals: 0.2512 reads "25.12%". */
@BindingAdapter("percentValueTxt")
fun setPercentValueTxt(view: TextView, value: Double?) {
    view.text = java.text.DecimalFormat("0.00%").format(value ?: 0.0)
}

/** Two parts of one text, each in its own colour (and size in sp, when given). */
@BindingAdapter(value = ["patText1", "patSize1", "patColor1", "patText2", "patSize2", "patColor2"], requireAll = false)
fun setPatTextColor(view: TextView, text1: String?, size1: Int?, color1: Int, text2: String?, size2: Int?, color2: Int) {
    val text = android.text.SpannableStringBuilder()
    listOf(Triple(text1, size1, color1), Triple(text2, size2, color2)).forEach { (part, size, color) ->
        if (part.isNullOrEmpty()) return@forEach
        val start = text.length
        text.append(part)
        text.setSpan(android.text.style.ForegroundColorSpan(color), start, text.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (size != null) text.setSpan(android.text.style.AbsoluteSizeSpan(size, true), start, text.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    view.text = text
}
