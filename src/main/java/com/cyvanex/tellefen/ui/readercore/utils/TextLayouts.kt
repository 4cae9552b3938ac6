/*
 * Builds a measured text view from display parameters and adds Layout helpers that return pixel
 * heights of lines and line ranges.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import android.content.Context
import android.text.Layout
import android.util.TypedValue
import android.view.View
import com.cyvanex.tellefen.ui.readercore.page.DisPlayParams
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.page.Texts

/**
 * Measures at exactly displayWidth. The height spec is UNSPECIFIED, so contentHeight does not
 * limit it. It then lays out at the measured size, so the view's line metrics are ready when it
 * returns.
 */
fun createLayoutTextView(context: Context, disPlayParams: DisPlayParams, textSize: Float, text: CharSequence): Texts = Texts.obtain(context, 0, 0, PageStyle.def).apply {
    includeFontPadding = false
    setLineSpacing(disPlayParams.lineSpacingExtra, disPlayParams.lineSpacingMultiplier)
    setPadding(disPlayParams.contentLeftEdge, 0, disPlayParams.contentLeftEdge, 0)
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    this.text = text
    measure(View.MeasureSpec.makeMeasureSpec(disPlayParams.displayWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(disPlayParams.contentHeight, View.MeasureSpec.UNSPECIFIED))
    layout(0, 0, measuredWidth, measuredHeight)
}

/**
 * Clamps the line index: past the end gives the last line's height, and zero or negative gives the
 * first line's bottom measured from the layout top.
 */
fun Layout.getLineHeight(line: Int):Int {
    return if (line >= lineCount) {
        getLineBottom(lineCount - 1) - getLineTop(lineCount - 1)
    } else if (line <= 0) {
        getLineBottom(0)
    } else {
        getLineBottom(line) - getLineTop(line)
    }
}

fun Layout.getHeight(start: Int, end: Int): Int = getLineBottom(end) - getLineTop(start)
