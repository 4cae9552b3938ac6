package com.cyvanex.reading.reader.animation

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.animation.PageAnimation2.Direction2
import kotlin.math.abs

/**
 * Whole-page turn (simulation, cover, slide, none). The reader hands its pages positionally:
 * prevBitmap is the page shown, currentBitmap the one before it, nextBitmap the one after it.
 * A drag or a tap picks the direction; when the finger lifts, startFlipScroll scrolls touchX to
 * the end of the turn (or back, when the drag was reversed) and start() follows the scroller.
 */
abstract class BasePageAnim(
    width: Int,
    height: Int,
    view: ReaderView,
    onTurnPage: (Direction2, Boolean) -> Unit
) : PageAnimation2(width, height, view, onTurnPage) {

    /** Both pages move with the finger (slide), rather than one page over a still one. */
    open val dualPage = false

    private var running = false
    private var flipping = false
    private var moved = false
    private var reversed = false
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop

    /** The finger's last move went back against the turn, so lifting it undoes the turn. */
    fun isTouchReversed(): Boolean = reversed

    /** Draws a running turn at the current touch point. */
    abstract fun drawPage(canvas: Canvas)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                advance()
                setStartPoint(x, y)
                touchX = x
                touchY = y
                moved = false
                reversed = false
                direction = Direction2.NONE
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag toward a side with no page turns nothing; it is not taken for a tap when the finger lifts.
                if (!moved && abs(x - touchX) <= touchSlop && abs(y - touchY) <= touchSlop) return true
                moved = true
                if (direction == Direction2.NONE) {
                    if (x == startX || !pickDirection(if (x < startX) Direction2.NEXT else Direction2.PRE)) return true
                }
                if (abs(x - touchX) > 0) {
                    reversed = if (direction == Direction2.NEXT) x > touchX else x < touchX
                }
                updateTouchPoint(x, y)
                view.invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!moved) {
                    // A tap turns forward on the right half and back on the left half.
                    if (!pickDirection(if (x >= viewWidth / 2f) Direction2.NEXT else Direction2.PRE)) return true
                    setStartPoint(if (direction == Direction2.NEXT) viewWidth.toFloat() else 0f, y)
                    touchX = startX
                    touchY = y
                }
                if (direction != Direction2.NONE) {
                    startFlipScroll()
                    view.invalidate()
                }
            }
        }
        return true
    }

    private fun pickDirection(d: Direction2): Boolean {
        if (if (d == Direction2.NEXT) !hasNextPage() else !hasPrePage()) return false
        direction = d
        running = true
        updateBitmaps()
        onTurnPage(Direction2.NONE, true)
        return true
    }

    override fun startFlipScroll() {
        running = true
        flipping = true
    }

    /** Scrolls touchX to [targetX] over a share of the turn duration matching the distance. */
    fun scrollTouchTo(targetX: Float) {
        val dx = targetX - touchX
        scroller.startScroll(touchX.toInt(), 0, dx.toInt(), 0, (readerConfig.animationDuration * abs(dx) / viewWidth).toInt())
    }

    override fun start() {
        // A turn asked for by the reader (startPageAnim) begins here, as a tap would.
        if (needsRedraw && !running && direction != Direction2.NONE) {
            needsRedraw = false
            reversed = false
            running = true
            updateBitmaps()
            onTurnPage(Direction2.NONE, true)
            startFlipScroll()
        }
        if (!flipping) return
        if (scroller.computeScrollOffset()) {
            updateTouchPoint(scroller.currX.toFloat(), touchY)
            view.postInvalidate()
        } else {
            finish()
        }
    }

    private fun finish() {
        if (!running) return
        running = false
        flipping = false
        moved = false
        val turned = direction
        direction = Direction2.NONE
        if (reversed || turned == Direction2.NONE) {
            onTurnPage(Direction2.RUNNING, true)
        } else {
            onTurnPage(turned, true)
        }
        reversed = false
        view.invalidate()
    }

    override fun advance() {
        if (flipping) {
            scroller.abortAnimation()
            updateTouchPoint(scroller.finalX.toFloat(), touchY)
            finish()
        }
    }

    override fun draw(canvas: Canvas) {
        if (running && direction != Direction2.NONE && prevBitmap != null &&
            (if (direction == Direction2.NEXT) nextBitmap else currentBitmap) != null) {
            drawPage(canvas)
        } else {
            prevBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        }
    }
}
