/*
 * Animates a horizontal page turn by splitting the page at an x derived from touchX minus startX.
 * startFlipScroll sends the scroller toward a finished turn or back to the start. drawPage resizes
 * four reused rectangles from startX and touchX on each frame and copies matching strips of two
 * bitmaps.
 */
package com.cyvanex.reading.reader.animation

import android.graphics.Canvas
import android.graphics.Rect
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.animation.PageAnimation2.Direction2
import kotlin.math.abs

class CoverAnimation(
    width: Int,
    height: Int,
    useView: ReaderView,
    onTurnPage: (Direction2, Boolean) -> Unit
) : BasePageAnim(width, height, useView, onTurnPage) {

    override val dualPage = true

    /**
     * All four rectangles start as the full page; drawPage moves only one edge of each, so the
     * others stay at 0, width and height.
     */
    private var currentLeftRect = Rect(0, 0, width, height)
    private var currentRightRect = Rect(0, 0, width, height)

    /** 根据startX与touchX的差值分割成左右两个部分 */
    private var nextLeftRect = Rect(0, 0, width, height)
    private var nextRightRect = Rect(0, 0, width, height)

    override fun startFlipScroll() {
        super.startFlipScroll()
        val dx = when (direction) {
            Direction2.NEXT -> {
                // When not reversed, the NEXT scroll ends at startX - viewWidth, the point where
                // drawPage's right edge reaches 0.
                if (isTouchReversed()) {
                    // When reversed, the scroll returns to the start: with width 1080, startX 900
                    // and touchX 500, moveX is 680 and dx is 400, so the scroll ends at startX.
                    val moveX = viewWidth - startX + touchX
                    val x = if (moveX > viewWidth) {
                        viewWidth.toFloat()
                    } else {
                        moveX
                    }
                    viewWidth - x
                } else {
                    -(touchX + viewWidth - startX)
                }
            }

            Direction2.PRE -> {
                if (isTouchReversed()) {
                    -abs(touchX - startX)
                } else {
                    // Ends at startX + viewWidth, where the PRE strip width touchX - startX equals
                    // the full width; the reversed case ends back at startX.
                    viewWidth - touchX + startX
                }
            }

            else -> 0f
        }

        // Scales with the distance left: a dx of 540 on a 1080 wide page at 400 ms gives 200 ms.
        var duration = (readerConfig.animationDuration * abs(dx)) / viewWidth
        scroller.startScroll(touchX.toInt(), 0, dx.toInt(), 0, duration.toInt())
    }

    override fun drawPage(canvas: Canvas) {
        when (direction) {
            Direction2.NEXT -> {
                // With width 1080, startX 900 and touchX 600, right is 780: columns 300 to 1080 of
                // the current strip fill 0 to 780, and columns 0 to 300 of the next bitmap fill
                // 780 to 1080, unscaled.
                var right: Int = (viewWidth - startX + touchX).toInt()
                if (right > viewWidth) {
                    right = viewWidth
                }
                // 左右区域
                currentLeftRect.left = viewWidth - right
                currentRightRect.right = right
                // 大小不一样的区域显示大小不一样的图片
                nextLeftRect.right = viewWidth - right
                nextRightRect.left = right
                canvas.drawBitmap(nextBitmap!!, nextLeftRect, nextRightRect, null)
                canvas.drawBitmap(prevBitmap!!, currentLeftRect, currentRightRect, null)
            }

            Direction2.PRE -> {
                var right: Int = (touchX - startX).toInt()
                if (right < 0) {
                    right = 0
                    // Moving startX along when the finger passes back over the start makes the
                    // next forward move measure from this point.
                    startX = touchX
                }
                currentLeftRect.left = viewWidth - right
                currentRightRect.right = right
                // 大小不一样的区域显示大小不一样的图片
                nextLeftRect.right = viewWidth - right
                nextRightRect.left = right
                canvas.drawBitmap(prevBitmap!!, nextLeftRect, nextRightRect, null)
                canvas.drawBitmap(currentBitmap!!, currentLeftRect, currentRightRect, null)
            }

            else -> {}
        }
    }
}
