/*
 * Cover turn built on BasePageAnim. When the finger lifts, startFlipScroll picks where touchX
 * should scroll to. drawPage then lays the moving page over the still one, offset by touchX -
 * startX, and draws a shadow along its edge.
 */
package com.cyvanex.reading.reader.animation

import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.animation.PageAnimation2.Direction2

/** Cover turn: the upper page slides off (next) or in (previous) over the page that stays. */
class CoverPageAnim(
    width: Int,
    height: Int,
    useView: ReaderView,
    onTurnPage: (Direction2, Boolean) -> Unit
) : BasePageAnim(width, height, useView, onTurnPage) {

    private val shadow = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0x66000000, 0x00000000)
    )

    override fun startFlipScroll() {
        super.startFlipScroll()
        // A reversed drag scrolls back to the start. Otherwise the target is a full width away,
        // e.g. a tap turning next on a 1080-wide view has startX 1080 and scrolls to 0.
        val target = when {
            isTouchReversed() -> startX
            direction == Direction2.NEXT -> startX - viewWidth
            else -> startX + viewWidth
        }
        scrollTouchTo(target)
    }

    override fun drawPage(canvas: Canvas) {
        val moved = touchX - startX
        val left = if (direction == Direction2.NEXT) {
            canvas.drawBitmap(nextBitmap!!, 0f, 0f, null)
            canvas.drawBitmap(prevBitmap!!, moved.coerceIn(-viewWidth.toFloat(), 0f), 0f, null)
            moved.coerceIn(-viewWidth.toFloat(), 0f)
        } else {
            canvas.drawBitmap(prevBitmap!!, 0f, 0f, null)
            // For previous, the page before slides in from the left: moved 0 puts it at
            // -viewWidth, and moved viewWidth puts it at 0.
            val l = (moved - viewWidth).coerceIn(-viewWidth.toFloat(), 0f)
            canvas.drawBitmap(currentBitmap!!, l, 0f, null)
            l
        }
        // The 30-px shadow starts at the right edge of the moving page.
        val edge = (left + viewWidth).toInt()
        shadow.setBounds(edge, 0, edge + 30, viewHeight)
        shadow.draw(canvas)
    }
}
