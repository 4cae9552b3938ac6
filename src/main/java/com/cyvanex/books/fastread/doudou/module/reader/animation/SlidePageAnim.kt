/*
 * Draws a horizontal slide page turn. While the finger moves, drawMove splits the screen at a
 * distance derived from startX and touchX and draws the outgoing and incoming text pages side by
 * side, so they shift together. drawStatic picks which page stays visible once motion ends.
 * startAnim turns the remaining or reverting distance into a scroller run that starts at touchX,
 * and isCancel decides whether the turn completes or snaps back.
 */
package com.cyvanex.books.fastread.doudou.module.reader.animation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import com.cyvanex.tellefen.ui.readercore.animation.HorizonPageAnim
import com.cyvanex.tellefen.ui.readercore.animation.PageAnimation

import kotlin.math.abs

/**
 * Passing a null view or listener throws NullPointerException, because both are forced non-null
 * before they reach HorizonPageAnim.
 */
@SuppressLint("ViewConstructor")
class SlidePageAnim(
    w: Int,
    h: Int,
    view: Context?,
    listener: PageAnimation.OnPageChangeListener?
) : HorizonPageAnim(w, h, view!!, listener!!) {
    private val curPageLeftRect = Rect(0, 0, viewWidth, viewHeight)
    private val curPageRightRect = Rect(0, 0, viewWidth, viewHeight)
    private val nextPageLeftRect = Rect(0, 0, viewWidth, viewHeight)
    private val nextPageRightRect = Rect(0, 0, viewWidth, viewHeight)

    override fun drawStatic() {
        if (isCancel) {
            curTextPage.setVisibility(View.VISIBLE)
            nextTextPage.setVisibility(View.INVISIBLE)
        } else {
            curTextPage.setVisibility(View.INVISIBLE)
            nextTextPage.setVisibility(View.VISIBLE)
        }
    }

    override fun drawMove(canvas: Canvas) {
        when (direction) {
            PageAnimation.Direction.NEXT -> {
                // dis is the width of the current page still on screen. With screenWidth 1080,
                // startX 900 and touchX 600 it is 780; the cap stops a rightward drag past the
                // start from pushing the page beyond rest.
                var dis = (screenWidth - startX + touchX).toInt()
                if (dis > screenWidth) {
                    dis = screenWidth
                }
                curPageLeftRect.left = screenWidth - dis
                curPageRightRect.right = dis
                nextPageLeftRect.right = screenWidth - dis
                nextPageRightRect.left = dis

                canvas.save()
                canvas.translate(dis.toFloat(), 0f)
                // The clip is in translated coordinates, so with dis 780 the next page's left 300
                // pixels appear at screen x 780 to 1080.
                canvas.clipRect(0, 0, screenWidth - dis, screenHeight)
                nextTextPage.draw(canvas)
                canvas.restore()

                canvas.save()
                canvas.translate(-(screenWidth - dis).toFloat(), 0f)
                canvas.clipRect(screenWidth - dis, 0, screenWidth, screenHeight)
                curTextPage.draw(canvas)
                canvas.restore()
            }
            else -> {
                // Dragging left of the start clamps dis to 0 and moves startX to the finger, so a
                // later rightward drag is measured from that point.
                var dis = (touchX - startX).toInt()
                if (dis < 0) {
                    dis = 0
                    startX = touchX
                }
                curPageLeftRect.left = screenWidth - dis
                curPageRightRect.right = dis
                nextPageLeftRect.right = screenWidth - dis
                nextPageRightRect.left = dis

                canvas.save()
                canvas.translate(-(screenWidth - dis).toFloat(), 0f)
                canvas.clipRect(screenWidth - dis, 0, screenWidth, screenHeight)
                nextTextPage.draw(canvas)
                canvas.restore()

                canvas.save()
                canvas.translate(dis.toFloat(), 0f)
                canvas.clipRect(0, 0, screenWidth - dis, screenHeight)
                curTextPage.draw(canvas)
                canvas.restore()
            }
        }
    }

    override fun startAnim(animationSpeed: Int) {
        super.startAnim(animationSpeed)
        val dx = when (direction) {
            // Cancelling scrolls right by the hidden part, screenWidth - dis, back to rest;
            // completing scrolls left by the unclamped dis.
            PageAnimation.Direction.NEXT -> if (isCancel) {
                var dis = (screenWidth - startX + touchX).toInt()
                if (dis > screenWidth) {
                    dis = screenWidth
                }
                screenWidth - dis
            } else{
                -(touchX + (screenWidth - startX)).toInt()
            }

            else -> if (isCancel) {
                -abs(touchX - startX).toInt()
            } else {
                (screenWidth - (touchX - startX)).toInt()
            }
        }
        // Integer maths scales time to distance: speed 400 and dx -780 on a 1080-wide screen give
        // 288.
        val duration = animationSpeed * abs(dx) / screenWidth
        mScroller.startScroll(touchX.toInt(), 0, dx, 0, duration)
    }


}
