/*
 * Draws a cover page turn over the two page views from HorizonPageAnim. During a drag, the moving
 * page is drawn shifted by the finger's travel, with a 30-pixel shadow along its edge. At rest,
 * only one page is left visible. On release, startAnim scrolls the rest of the way with the shared
 * Scroller.
 */
package com.cyvanex.tellefen.ui.readercore.animation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.view.View

import kotlin.math.abs

/**
 * 覆盖翻页：上层页面随手指移出或移入，下层页面不动。
 */
@SuppressLint("ViewConstructor")
class CoverPageAnim(
    w: Int,
    h: Int,
    view: Context?,
    listener: PageAnimation.OnPageChangeListener?
) : HorizonPageAnim(w, h, view!!, listener!!) {

    private val shadow = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0x66000000, 0x00000000)
    )

    override fun drawStatic() {
        // A cancelled turn leaves the current page showing; a completed turn shows the other page.
        if (isCancel) {
            curTextPage.visibility = View.VISIBLE
            nextTextPage.visibility = View.INVISIBLE
        } else {
            curTextPage.visibility = View.INVISIBLE
            nextTextPage.visibility = View.VISIBLE
        }
    }

    override fun drawMove(canvas: Canvas) {
        when (direction) {
            PageAnimation.Direction.NEXT -> {
                // The current page slides left over the next page, which stays in place.
                var dis = (screenWidth - startX + touchX).toInt()
                // Example: with width 1080, startX 900 and touchX 600, dis is 780, so the current
                // page is shifted 300 px left. Dragging right of the start would push dis past the
                // width, so it is clamped and the page never moves right.
                if (dis > screenWidth) {
                    dis = screenWidth
                }
                nextTextPage.draw(canvas)
                drawCover(canvas, curTextPage, dis)
            }
            else -> {
                // The previous page comes in from the left over the current page.
                var dis = (touchX - startX).toInt()
                // Dragging left of the start clamps dis to 0 and moves startX to the finger, so
                // the next rightward drag is measured from there.
                if (dis < 0) {
                    dis = 0
                    startX = touchX
                }
                curTextPage.draw(canvas)
                drawCover(canvas, nextTextPage, dis)
            }
        }
    }

    private fun drawCover(canvas: Canvas, page: View, dis: Int) {
        canvas.save()
        // The translation puts the page's right edge at x = dis, and the shadow starts at that
        // edge.
        canvas.translate(-(screenWidth - dis).toFloat(), 0f)
        page.draw(canvas)
        canvas.restore()
        shadow.setBounds(dis, 0, dis + 30, screenHeight)
        shadow.draw(canvas)
    }

    override fun startAnim(animationSpeed: Int) {
        super.startAnim(animationSpeed)
        // Each dx moves touchX to the point where dis reaches its end value. dis = 0 leaves the
        // moving page fully off to the left; dis = screenWidth lays it fully over the other page.
        // For a cancelled NEXT at dis 780 of 1080, dx is 300.
        val dx = when (direction) {
            PageAnimation.Direction.NEXT -> if (isCancel) {
                var dis = (screenWidth - startX + touchX).toInt()
                if (dis > screenWidth) {
                    dis = screenWidth
                }
                screenWidth - dis
            } else {
                -(touchX + (screenWidth - startX)).toInt()
            }
            else -> if (isCancel) {
                -abs(touchX - startX).toInt()
            } else {
                (screenWidth - (touchX - startX)).toInt()
            }
        }
        // The duration scales with the distance left, using integer division. For example, speed
        // 400 with dx -300 on width 1080 gives 111 ms.
        val duration = animationSpeed * abs(dx) / screenWidth
        mScroller.startScroll(touchX.toInt(), 0, dx, 0, duration)
    }
}
