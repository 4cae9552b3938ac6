/*
 * Extends the ConstraintLayout widget so that it measures at the full incoming width and at
 * `ratio` times the incoming height, with both forced to EXACTLY before normal constraint
 * measurement runs.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.util.AttributeSet

class ConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr) {
    var ratio = 0.9f // 测量高度的缩放比例

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The incoming modes are dropped. For example, a height of 1000 with ratio 0.9 gives
        // 900.0, which toInt truncates to 900.
        val heightMeasureFinal = height * ratio
        val widthMeasureFinal = width
        val wMS = MeasureSpec.makeMeasureSpec(widthMeasureFinal, MeasureSpec.EXACTLY)
        val hMS = MeasureSpec.makeMeasureSpec(heightMeasureFinal.toInt(), MeasureSpec.EXACTLY)
        super.onMeasure(wMS, hMS)
    }
}
