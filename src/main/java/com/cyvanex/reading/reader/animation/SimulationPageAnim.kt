package com.cyvanex.reading.reader.animation

import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.animation.PageAnimation2.Direction2
import kotlin.math.hypot

/**
 * Simulation (page-curl) turn. The turning page folds along the perpendicular bisector of its
 * corner and the fold point: the part beyond the fold shows the page below, and the folded flap
 * is the turning page mirrored across the fold, drawn paler as its back.
 */
class SimulationPageAnim(
    width: Int,
    height: Int,
    useView: ReaderView,
    onTurnPage: (Direction2, Boolean) -> Unit
) : BasePageAnim(width, height, useView, onTurnPage) {

    private val foldPath = Path()
    private val mirror = Matrix()
    private val backPaint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setScale(0.9f, 0.9f, 0.9f, 1f) })
    }

    override fun startFlipScroll() {
        super.startFlipScroll()
        // The fold point runs from the corner (x = width) to past the left edge (x = -width).
        val target = when {
            direction == Direction2.NEXT && isTouchReversed() -> startX
            direction == Direction2.NEXT -> startX - 2 * viewWidth
            isTouchReversed() -> startX
            else -> startX + viewWidth
        }
        scrollTouchTo(target)
    }

    override fun drawPage(canvas: Canvas) {
        val w = viewWidth.toFloat()
        // Next: the shown page curls away over the next one. Previous: the page before uncurls
        // over the shown one, its fold point moving twice as fast as the finger.
        val foldX = if (direction == Direction2.NEXT) touchX + (w - startX) else -w + 2 * (touchX - startX)
        val turning = if (direction == Direction2.NEXT) prevBitmap!! else currentBitmap!!
        val below = if (direction == Direction2.NEXT) nextBitmap!! else prevBitmap!!
        val cornerY = if (startY < viewHeight / 2f) 0f else viewHeight.toFloat()
        val foldY = if (cornerY == 0f) touchY.coerceAtLeast(1f) else touchY.coerceAtMost(cornerY - 1f)
        val dx = w - foldX
        val dy = cornerY - foldY
        val len = hypot(dx, dy)
        if (len < 1f) {
            canvas.drawBitmap(turning, 0f, 0f, null)
            return
        }
        // Unit normal of the fold line, pointing to the corner, and the fold's midpoint.
        val nx = dx / len
        val ny = dy / len
        val mx = (w + foldX) / 2
        val my = (cornerY + foldY) / 2
        val big = 4f * (viewWidth + viewHeight)
        foldPath.reset()
        foldPath.moveTo(mx - ny * big, my + nx * big)
        foldPath.lineTo(mx - ny * big + nx * big, my + nx * big + ny * big)
        foldPath.lineTo(mx + ny * big + nx * big, my - nx * big + ny * big)
        foldPath.lineTo(mx + ny * big, my - nx * big)
        foldPath.close()

        canvas.save()
        canvas.clipPath(foldPath, Region.Op.DIFFERENCE)
        canvas.drawBitmap(turning, 0f, 0f, null)
        canvas.restore()

        canvas.save()
        canvas.clipPath(foldPath)
        canvas.drawBitmap(below, 0f, 0f, null)
        canvas.restore()

        // Reflection across the fold line: p' = p - 2((p - m)·n)n.
        val d = mx * nx + my * ny
        mirror.setValues(floatArrayOf(
            1 - 2 * nx * nx, -2 * nx * ny, 2 * d * nx,
            -2 * nx * ny, 1 - 2 * ny * ny, 2 * d * ny,
            0f, 0f, 1f
        ))
        canvas.save()
        canvas.clipRect(0f, 0f, w, viewHeight.toFloat())
        canvas.concat(mirror)
        canvas.clipPath(foldPath)
        canvas.drawBitmap(turning, 0f, 0f, backPaint)
        canvas.restore()
    }
}
