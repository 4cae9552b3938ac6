/*
 * Scrolls book pages vertically and continuously, driven by finger drags, flings and tap-started
 * scrolls. The view holds three page views: a fixed background page and two content pages, each
 * moved by a ViewOffsetHelper kept in the page view's tag. moveContent is the single path for
 * every movement: handleTouchEvent calls it on each move once the drag passes the touch slop, and
 * scrollAnim calls it on each Scroller frame. Whenever the listener is asked for a next or
 * previous page, the second content page is placed exactly one content height away from the
 * current page. After each draw, pageSyncAction reports the next page to the listener when its
 * chapter or position has changed.
 */
package com.renmelio.ksgb.fastread.doudou.ui.readercore.animation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.VelocityTracker
import android.view.ViewConfiguration

import androidx.core.view.ViewCompat

import com.cyvanex.config.R
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.tellefen.ui.readercore.animation.PageAnimation
import com.cyvanex.tellefen.ui.readercore.page.DisPlayParams
import com.cyvanex.tellefen.ui.readercore.page.TextPageView
import com.cyvanex.tellefen.ui.readercore.page.TxtPage
import com.cyvanex.tellefen.ui.readercore.page.copy

import kotlin.math.abs

/**
 * 说明：滑动翻页动画
 */
@SuppressLint("ViewConstructor")
class ScrollPageAnim(
    screenWidth: Int, screenHeight: Int, marginWidth: Int, marginHeight: Int,
    view: Context, listener: PageAnimation.OnPageChangeListener
) :
    PageAnimation(screenWidth, screenHeight, marginWidth, marginHeight, view, listener) {
    /**
     * Created on the first touch event and recycled on up or cancel; when it is null, startAnim
     * does a tap scroll instead of a fling.
     */
    private var velocityTracker: VelocityTracker? = null
    private var isScrolling = false
    /**
     * Baseline for pageSyncAction; it holds a copy() of the last page reported, not the live page
     * object.
     */
    private var lastShownPage: TxtPage? = null

    private val mBackgroundPage = TextPageView.create(context)
    private var mDirection = Direction.NONE
    private var mNextPage = TextPageView.create(context)
    private var mCurrentPage = TextPageView.create(context)
    private var isDragging = false
    /**
     * When true, the next onLayout places the current page one content height from the next page;
     * onDetachedFromWindow sets it again.
     */
    private var pendingInit = true

    /**
     * The background page draws only header and footer, while the two content pages draw only
     * text.
     */
    init {
        mBackgroundPage.clipHeaderFooter = true
        mNextPage.clipContent = true
        mCurrentPage.clipContent = true
    }

    // Notifies the listener whenever the shown page changes chapter or position
    private val pageSyncAction: (TextPageView) -> Unit = { textPageView ->
        val txtPage = textPageView.txtPage
        val page = lastShownPage
        if (txtPage != null
            && (page == null || txtPage.chapterIndex != page.chapterIndex)
        ) {
            lastShownPage = txtPage.copy()
            listener.onShowPage(txtPage)
        } else if (txtPage?.position != page?.position) {
            lastShownPage = txtPage.copy()
            listener.onShowPage(txtPage)
        }
    }

    /**
     * The background is drawn without a clip, while content pages are clipped to the band between
     * contentTopEdge and contentBottomEdge, so text that scrolls past the edges is hidden.
     */
    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        if (child === mBackgroundPage) return super.drawChild(canvas, child, drawingTime)
        canvas.save()
        canvas.clipRect(0, DisPlayParams.contentTopEdge, width, DisPlayParams.contentBottomEdge)
        return super.drawChild(canvas, child, drawingTime).also { canvas.restore() }
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        // Runs after every draw, so the listener learns about page changes made during drags and
        // flings.
        pageSyncAction(mNextPage)
    }

    /**
     * Called once per frame while the Scroller runs; the scroller position becomes the touch
     * point, and content moves by touchY minus lastY.
     */
    override fun scrollAnim() {
        if (mScroller.computeScrollOffset()) {
            val x = mScroller.currX
            val y = mScroller.currY
            setTouchPoint(x.toFloat(), y.toFloat())
            moveContent(touchY - lastY)
            // The animation counts as finished once the scroller's current values equal its final
            // values.
            if (mScroller.finalX == x && mScroller.finalY == y) {
                isRunning = false
            }
            isScrolling = true
            invalidate()
        }
    }

    override fun abortAnim() {
        if (!mScroller.isFinished) {
            mScroller.abortAnimation()
            isRunning = false
        }
    }

    /**
     * A reversal between NEXT and PRE swaps the two content pages; starting from NONE never swaps.
     */
    override fun setDirection(value: Direction) {
        val pre = mDirection
        mDirection = value
        if (pre != Direction.NONE && pre != getDirection()) {
            changePage()
        }
    }

    override fun getDirection(): Direction {
        return mDirection
    }

    override fun changePage() {
        val tmp = mNextPage
        mNextPage = mCurrentPage
        mCurrentPage = tmp
    }

    /**
     * The helper lives in the view's tag, so its offset stays with the page view even after
     * changePage swaps the two references.
     */
    private fun getOffsetHelper(view: TextPageView): ViewOffsetHelper {
        val tag = view.getTag(R.id.view_offset_helper)
        return if (tag is ViewOffsetHelper) {
            tag
        } else {
            ViewOffsetHelper(view).also { view.setTag(R.id.view_offset_helper, it) }
        }
    }

    /**
     * Brings the next page back to offset 0 and shifts the current page by the same amount, so
     * their distance stays the same: next 300 and current -1500 become 0 and -1800.
     */
    fun alignPages() {
        LogUtils.loge("next offsetTop :${getOffsetHelper(mNextPage).offset}  current offsetTop :${getOffsetHelper(mCurrentPage).offset}")
        val offset = getOffsetHelper(mNextPage).offset
        getOffsetHelper(mNextPage).restoreOffset()
        getOffsetHelper(mCurrentPage).offsetBy(-offset)
    }

    @Synchronized
    override fun startAnim(duration: Int) {
        val tracker = velocityTracker
        if (tracker == null) {
            if (touchX > screenWidth / 2) {
                mScroller.startScroll(
                    touchX.toInt(),
                    touchY.toInt(),
                    0,
                    -(DisPlayParams.contentBottomEdge - DisPlayParams.contentTopEdge),
                    duration
                )
            } else {
                mScroller.startScroll(
                    touchX.toInt(),
                    touchY.toInt(),
                    0,
                    DisPlayParams.contentBottomEdge - DisPlayParams.contentTopEdge,
                    duration
                )
            }
        } else {
            // 获取当前速度
            mScroller.fling(
                0,
                touchY.toInt(),
                0,
                tracker.yVelocity.toInt(),
                0,
                0,
                -Int.MAX_VALUE,
                Int.MAX_VALUE
            )
        }
        isRunning = true
        super.startAnim(duration)
    }

    /**
     * @param value  positive to move the panel down, negative to move it up
     * @return always false
     */
    private fun moveContent(value: Float): Boolean {
        // A zero delta leaves the direction and both offsets unchanged.
        if (value == 0f) {
            return false
        }
        if (value < 0f) {
            setDirection(Direction.NEXT)
        } else {
            setDirection(Direction.PRE)
        }

        if (getDirection() == Direction.NEXT) {
            // The page moves past its laid-out top only if hasNext approves, and then the next
            // page is pinned one content height below the current page. If hasNext refuses,
            // neither page moves.
            if (getOffsetHelper(mNextPage).offset + value < 0f) {
                LogUtils.loge("内容从下往上滑动，当前页面 ${mNextPage.txtPage}")
                if (listener.hasNext(true, mNextPage.txtPage)) {
                    LogUtils.loge("下一页： ${mNextPage.txtPage}")
                    getOffsetHelper(mCurrentPage).scrollBy(value)
                    getOffsetHelper(mNextPage).setOffset(getOffsetHelper(mCurrentPage).offset + (getOffsetHelper(mNextPage).bottomEdge - getOffsetHelper(mNextPage).topEdge))
                }
            } else {
                // While the next page stays at or below its laid-out top, both pages move
                // together.
                getOffsetHelper(mCurrentPage).scrollBy(value)
                getOffsetHelper(mNextPage).scrollBy(value)
            }
        } else {
            // Mirror of the NEXT case: a move past the top needs hasPrev, and then the next page
            // is pinned one content height above the current page.
            if (getOffsetHelper(mNextPage).offset + value > 0f) {
                LogUtils.loge("内容从上往下滑动，当前页面 ${mNextPage.txtPage}")
                if (listener.hasPrev(true, mNextPage.txtPage)) {
                    LogUtils.loge("上一页： ${mNextPage.txtPage}")
                    getOffsetHelper(mCurrentPage).scrollBy(value)
                    getOffsetHelper(mNextPage).setOffset(getOffsetHelper(mCurrentPage).offset + (getOffsetHelper(mNextPage).topEdge - getOffsetHelper(mNextPage).bottomEdge))
                }
            } else {
                getOffsetHelper(mCurrentPage).scrollBy(value)
                getOffsetHelper(mNextPage).scrollBy(value)
            }
        }
        return false
    }

    override fun handleTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Created lazily, and it receives every event, including the first ACTION_DOWN.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)

        setTouchPoint(x.toFloat(), y.toFloat())

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isRunning = false
                isDragging = false
                setStartPoint(x.toFloat(), y.toFloat())
                abortAnim()
            }
            MotionEvent.ACTION_MOVE -> {
                // MAX_VELOCITY is 1000, so yVelocity is in pixels per second, the form that fling
                // expects.
                velocityTracker!!.computeCurrentVelocity(
                    MAX_VELOCITY
                )
                isRunning = true
                isScrolling = true
                val yOffset = touchY - lastY
                // Content does not move until the total distance from the down point passes the
                // system touch slop; after that, each move applies the delta since the last event.
                if (!isDragging) {
                    val slop = abs(touchY - startY)
                    isDragging = slop > ViewConfiguration.get(getContext()).scaledTouchSlop
                }
                if (isDragging) {
                    moveContent(yOffset)
                }

            }
            MotionEvent.ACTION_UP -> {
                isRunning = false
                isDragging = false
                // Runs while the tracker still exists, so releasing a drag always starts a fling
                // instead of a tap scroll.
                startAnim()
                velocityTracker!!.recycle()
                velocityTracker = null
            }
            MotionEvent.ACTION_CANCEL -> {
                // When the tracker is already null, the !! throws, and the catch only prints the
                // stack trace.
                try {
                    isDragging = false
                    velocityTracker!!.recycle()
                    velocityTracker = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added first, so its background, header and footer lie below both content pages, which
        // drawChild clips to the content area.
        addView(mBackgroundPage, screenWidth, screenHeight)
        addView(mNextPage, screenWidth, screenHeight)
        // Added last, so the current page is drawn above the next page where the two overlap.
        addView(mCurrentPage, screenWidth, screenHeight)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pendingInit = true
        // recycle removes all three pages, and onAttachedToWindow adds them back.
        recycle()
    }

    override fun getNextPage(): TextPageView {
        return mNextPage
    }

    override fun getCurrentPage(): TextPageView {
        return mCurrentPage
    }

    override fun getBackgroundPage(): TextPageView {
        return mBackgroundPage
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // super.onLayout puts the children back at their layout positions, so captureLayout
        // records those positions and applies the stored offsets again.
        getOffsetHelper(mNextPage).captureLayout()
        getOffsetHelper(mCurrentPage).captureLayout()
        if (pendingInit) {
            pendingInit = false
            getOffsetHelper(mCurrentPage).restoreOffset()
            // Places the current page one content height away from the next page, on the side
            // opposite its offset. With a height of 1800, a next offset of 0 gives -1800, and a
            // next offset of -200 gives 1600.
            getOffsetHelper(mCurrentPage).offsetBy(
                getOffsetHelper(mNextPage).offset
                        + (if (getOffsetHelper(mNextPage).offset >= 0) {
                    (getOffsetHelper(mNextPage).topEdge - getOffsetHelper(mNextPage).bottomEdge)
                } else {
                    (getOffsetHelper(mNextPage).bottomEdge - getOffsetHelper(mNextPage).topEdge)
                })
            )


        }
    }

    /**
     * Clears all three page views and removes them from this layout.
     */
    override fun recycle() {
        super.recycle()
        mBackgroundPage.recycle()
        mNextPage.recycle()
        mCurrentPage.recycle()

        removeView(mBackgroundPage)
        removeView(mNextPage)
        removeView(mCurrentPage)

    }

    private class ViewOffsetHelper(private val view: TextPageView) {
        var originalTop = 0
        var originalBottom = 0

        /**
         * 顶部边距
         */
        var topEdge = 0

        /**
         * 底部边距
         */
        var bottomEdge = 0

        var offset = 0
            private set

        /**
         * Reads the content edges again on each layout, so page distances follow changes to
         * DisPlayParams.
         */
        fun captureLayout() {
            originalTop = view.top
            originalBottom = view.bottom
            topEdge = DisPlayParams.contentTopEdge
            bottomEdge = DisPlayParams.contentBottomEdge
            applyOffset()
        }

        fun restoreOffset() {
            ViewCompat.offsetTopAndBottom(view, originalTop - offset)
            offset = 0
        }

        /**
         * Returns true only when the offset actually changes, and only then moves the view.
         */
        fun setOffset(offset: Int): Boolean {
            if (this.offset != offset) {
                this.offset = offset
                applyOffset()
                return true
            }
            return false
        }

        fun scrollBy(value: Float): Boolean {
            // The fraction is truncated, so a delta of -0.7 moves nothing.
            return offsetBy(value.toInt())
        }

        fun offsetBy(valueOffset: Int): Boolean {
            return setOffset(offset + valueOffset)
        }

        fun applyOffset() {
            // Moves the view by the difference between the wanted shift and the current one: with
            // offset 50 and a view sitting 20 below its original top, it moves by 30.
            ViewCompat.offsetTopAndBottom(view, offset - (view.top - originalTop))
        }

    }

    companion object {
        private const val TAG = "ScrollAnimation"
        /**
         * Units passed to computeCurrentVelocity: 1000 gives pixels per second.
         */
        const val MAX_VELOCITY = 1000
    }

}
