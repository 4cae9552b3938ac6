/*
 * Turns vertical drags and flings into a running scroll offset and draws nothing itself. Touch
 * moves feed a per-step delta to scrollBy. After release, each start call feeds one while the
 * scroller runs. scrollBy clamps the delta and keeps offset within one page height. It calls
 * onTurnPage, turnPage and the offset callback at page boundaries and at the first or last page. A
 * VelocityTracker lives from ACTION_DOWN until release or cancel and supplies the fling speed.
 */
package com.cyvanex.reading.reader.animation

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import com.cyvanex.reading.reader.PageView
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.animation.PageAnimation2.Direction2
import kotlin.math.abs

class VerticalScrollAnimation(
    width: Int,
    height: Int,
    useView: ReaderView,
    onTurnPage: (Direction2, Boolean) -> Unit,
    onOffsetChange: (Direction2, Int) -> Unit
) : PageAnimation2(width, height, useView, onTurnPage) {
    var animating = false

    private var velocityTracker: VelocityTracker? = null
    /**
     * Scroll position inside the current page, kept between -viewHeight and 0; crossing either end
     * wraps it by one page height.
     */
    private var offset: Int = 0
    private var isMoved = false
    /**
     * These flags make the snap-to-edge callback fire once per arrival; scrolling the other way
     * clears the opposite flag.
     */
    private var atPrevEdge: Boolean = false
    private var atNextEdge: Boolean = false
    private var isLastPage: Boolean = false
    private val offsetListener = onOffsetChange
    /**
     * Units for computeCurrentVelocity, giving pixels per second.
     */
    val velocityUnits = 1000
    /**
     * Cap on the absolute delta one scrollBy call applies.
     */
    private var maxSpeed = 1000.0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        updateTouchPoint(x.toFloat(), y.toFloat())

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                }
                velocityTracker?.addMovement(event)
                needsRedraw = false
                isMoved = false
                setStartPoint(x.toFloat(), y.toFloat())
                // Stops any fling still running, so a new touch halts the scroll.
                advance()
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(event)
                velocityTracker?.computeCurrentVelocity(velocityUnits)
                needsRedraw = true
                val dy = touchY - lastTouchY
                // Scrolling starts only once the finger passes the touch slop from the down point;
                // after that, each move scrolls by its own delta.
                if (!isMoved) {
                    val absDy = abs(touchY - startY)
                    isMoved = absDy > ViewConfiguration.get(view.context).scaledTouchSlop
                }
                if (isMoved) {
                    scrollBy(dy)
                }
            }
            MotionEvent.ACTION_UP -> {
                velocityTracker?.addMovement(event)
                needsRedraw = false
                isMoved = false
                // Must run before the tracker is recycled, because startFlipScroll reads it; its
                // velocity is the one last computed on ACTION_MOVE.
                startFlipScroll()
                view.invalidate()
                velocityTracker?.recycle()
                velocityTracker = null
            }
            MotionEvent.ACTION_CANCEL -> {
                try {
                    isMoved = false
                    velocityTracker?.recycle()
                    velocityTracker = null
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return true
    }

    override val isEnabled: Boolean
        get() = animating

    override fun start() {
        // Each call advances the fling and turns the change in scroller y into a delta for
        // scrollBy; needsRedraw clears at the final position.
        if (scroller.computeScrollOffset()) {
            var x = scroller.currX
            var y = scroller.currY
            updateTouchPoint(x.toFloat(), y.toFloat())
            val dy = touchY - lastTouchY
            scrollBy(dy)
            if (scroller.finalX == x && scroller.finalY == y) {
                needsRedraw = false
            }
            view.invalidate()
        }
    }

    override fun setPages(prevPage: PageView?, currentPage: PageView?, nextPage: PageView?) {
        super.setPages(prevPage, currentPage, nextPage)
        isLastPage = nextPage == null
    }

    override fun startFlipScroll() {
        if (velocityTracker != null) {
            val y = touchY.toInt()
            val velocity = velocityTracker!!.yVelocity.toInt()
            // Limits of ±Int.MAX_VALUE leave the fling unbounded; scrollBy enforces the page
            // edges.
            scroller.fling(0, y, 0, velocity, 0, 0, -Int.MAX_VALUE, Int.MAX_VALUE)
        }
        needsRedraw = true
    }

    override fun draw(canvas: Canvas) {}

    fun scrollBy(_dy: Float): Boolean {
        if (_dy == 0F) return false
        var dy = _dy
        if (_dy < -maxSpeed) {
            dy = -maxSpeed
        } else if (_dy > maxSpeed) {
            dy = maxSpeed
        }
        // A finger moving up gives a negative delta, meaning toward the next page.
        direction = if (dy < 0F) {
            Direction2.NEXT
        } else {
            Direction2.PRE
        }

        if (direction == Direction2.NEXT) {
            // With viewHeight 2000, offset -1950 and dy -100 give -2050, so after the turn offset
            // is -50 and the callback gets NEXT with -50.
            if (offset + dy < -viewHeight) {
                if (!hasNextPage()) {
                    // With no next page, offset snaps to -viewHeight and the remaining distance is
                    // reported once.
                    if (!atNextEdge) {
                        atNextEdge = true
                        offsetListener(
                            Direction2.NONE,
                            -viewHeight - offset
                        )
                        offset = -viewHeight
                    }
                    return false
                }
                onTurnPage(direction, true)
                // If isLastPage is set, offset resets to 0 and turnPage(NEXT) runs instead of
                // wrapping; the reset is reported once per edge.
                if (isLastPage) {
                    if (!atNextEdge) {
                        atNextEdge = true
                        offsetListener(
                            Direction2.NEXT,
                            0
                        )
                        offset = 0
                    }
                    turnPage(Direction2.NEXT)
                    return false
                }
                offsetListener(Direction2.NEXT, (offset + dy + viewHeight).toInt())
                offset = (offset + dy + viewHeight).toInt()
            } else {
                if (isLastPage) {
                    turnPage(Direction2.NEXT)
                    return false
                }
                offsetListener(Direction2.NONE, dy.toInt())
                offset += dy.toInt()
            }
            if (atPrevEdge) {
                atPrevEdge = false
            }
        } else if (direction == Direction2.PRE) {
            // Mirror case: offset -30 and dy 80 give 50, so with viewHeight 2000 offset becomes
            // -1950 and the callback gets PRE.
            if (offset + dy > 0f) {
                if (!hasPrePage()) {
                    if (!atPrevEdge) {
                        atPrevEdge = true
                        offsetListener(
                            Direction2.NONE,
                            0 - offset
                        )
                        offset = 0
                    }
                    return false
                }
                onTurnPage(direction, true)
                offsetListener(Direction2.PRE, (offset + dy - viewHeight).toInt())
                offset = (offset + dy - viewHeight).toInt()
            } else {
                offsetListener(Direction2.NONE, dy.toInt())
                offset += dy.toInt()
            }
            if (atNextEdge) {
                atNextEdge = false
            }
        }
        return true
    }

    fun setMaxSpeed(speed: Float) {
        maxSpeed = speed
    }

    override fun advance() {
        if (!scroller.isFinished) {
            scroller.abortAnimation()
            needsRedraw = false
        }
    }
}
