/*
 * Draws a light pill track and a darker pill thumb. The thumb's width is the visible share of a
 * RecyclerView's horizontal content and its position is the scroll progress; both are updated from
 * the list's scroll callbacks.
 */
package com.cyvanex.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A short track under a sideways card list with a thumb that slides along it as the list scrolls.
 */
class SlideIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var progress = 0f
    private var thumbRatio = 1f

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val range = rv.computeHorizontalScrollRange()
                val extent = rv.computeHorizontalScrollExtent()
                // Content 3000 wide with 1000 visible at offset 500 gives a ratio of 1/3 and
                // progress of 500/2000 = 0.25. When everything fits, the thumb fills the track.
                thumbRatio = if (range > 0) (extent.toFloat() / range).coerceIn(0f, 1f) else 1f
                progress = if (range > extent) rv.computeHorizontalScrollOffset().toFloat() / (range - extent) else 0f
                invalidate()
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        paint.color = Color.LTGRAY
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        val thumb = width * thumbRatio
        // The thumb travels the track width minus its own width: a 300-wide track gives a 100-wide
        // thumb starting at 200 × 0.25 = 50. Until the first scroll callback the ratio is 1, so
        // the thumb covers the whole track.
        val left = (width - thumb) * progress
        paint.color = Color.DKGRAY
        rect.set(left, 0f, left + thumb, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
