/*
 * Draws reading pages as one continuous vertical scroll, using two stacked TextPageViews named
 * next and current plus a background page. Touch events go through a VelocityTracker; once a drag
 * passes the touch slop, each vertical delta is handed to scroll. scroll shifts both views through
 * a ViewOffsetHelper cached in each view's tag. When a view would cross the top edge, scroll asks
 * the listener whether a neighbouring page exists and then re-stacks the views one content height
 * apart. Releasing the finger starts a fling or a fixed one-page scroll, which scrollAnim feeds
 * back into scroll frame by frame. After every draw, the page held by next is reported to the
 * listener if its chapter or position changed.
 */
package com.cyvanex.tellefen.ui.readercore.animation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.page.DisPlayParams
import com.cyvanex.tellefen.ui.readercore.page.TextPageView
import com.cyvanex.tellefen.ui.readercore.page.TxtPage
import com.cyvanex.tellefen.ui.readercore.page.copy
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

@SuppressLint("ViewConstructor")
class ScrollPageAnim(
        w: Int, h: Int,
        marginWidth: Int, marginHeight: Int,
        view: Context, listener: PageAnimation.OnPageChangeListener
) : PageAnimation(w, h, marginWidth, marginHeight, view, listener) {

    /**
     * Latches to true once a drag exceeds the touch slop, and resets on down, up and cancel, so
     * small jitters never scroll the content.
     */
    private var isMove = false
    //移动的 速度处理
    private var mVelocity: VelocityTracker? = null
    // 是否是view走的
    private var fromUserFlip = false

    /**
     * The page last passed to listener.onShowPage, compared after each draw so the same page is
     * not reported twice.
     */
    private var lastTxtPage: TxtPage? = null

    companion object {
        private const val TAG = "ScrollAnimation"

        // 计算速度使用的时间单位（毫秒）
        private var VELOCITY_DURATION = 1000
    }

    /**
     * Clips the header and footer instead of the content, unlike the two scrolling pages.
     */
    private val backgroundPage = TextPageView.create(context).apply {
        setClipHeaderFooter(true)
    }

    override fun getBackgroundPage(): TextPageView = backgroundPage

    private var mDirection = Direction.NONE

    override fun getDirection(): Direction = mDirection

    /**
     * A swap happens only when the direction changes between two real values; the first change
     * away from NONE keeps the page order.
     */
    override fun setDirection(value: Direction) {
        val lastDirection = mDirection
        mDirection = value
        if (lastDirection != Direction.NONE && lastDirection != mDirection) {
            changePage()
        }
    }

    private var next = TextPageView.create(context).apply {
        setClipContent(true)
    }

    private var current = TextPageView.create(context).apply {
        setClipContent(true)
    }

    /**
     * Reports the page when no page has been reported yet, when the chapter index differs, or,
     * within one chapter, when the position differs.
     */
    private val onAnimationEnd: (TextPageView) -> Unit = {
        val txtPage = it.txtPage
        val lastPage = lastTxtPage
        if (txtPage != null && (lastPage == null || txtPage.chapterIndex != lastPage.chapterIndex)) {
            lastTxtPage = txtPage.copy()
            listener.onShowPage(txtPage)
        } else if (txtPage?.position != lastPage?.position) {
            lastTxtPage = txtPage.copy()
            listener.onShowPage(txtPage)
        }
    }

    override fun getNextPage(): TextPageView {
        return next
    }

    override fun getCurrentPage(): TextPageView {
        return current
    }

    override fun handleTouchEvent(event: MotionEvent): Boolean {

        val x = event.x.toInt()
        val y = event.y.toInt()

        // The tracker is created lazily on the first event of a gesture and recycled on up or
        // cancel, so every gesture starts with fresh velocity data.
        if (mVelocity == null) {
            mVelocity = VelocityTracker.obtain()
        }
        mVelocity!!.addMovement(event)

        setTouchPoint(x.toFloat(), y.toFloat())

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isRunning = false
                isMove = false
                this.setStartPoint(x.toFloat(), y.toFloat())
                // A new touch stops any running fling, so putting a finger down freezes the
                // content where it is.
                abortAnim()
            }
            MotionEvent.ACTION_MOVE -> {
                // With 1000 as the unit, the velocity is in pixels per second; it is only computed
                // here, so on release the last value from a move is used.
                mVelocity!!.computeCurrentVelocity(VELOCITY_DURATION)
                isRunning = true
                fromUserFlip = true
                val offset = touchY - lastY
                if (!isMove) {
                    isMove = Math.abs(touchY - startY) > ViewConfiguration.get(context).scaledTouchSlop
                }
                if (isMove) {
                    scroll(offset)
                }
            }
            MotionEvent.ACTION_UP -> {
                isRunning = false
                isMove = false

                // startAnim runs before the tracker is recycled, so it still sees a non-null
                // tracker and flings with the measured velocity.
                startAnim()
                mVelocity!!.recycle()
                mVelocity = null
            }
            MotionEvent.ACTION_CANCEL -> {
                try {
                    isMove = false
                    mVelocity!!.recycle()
                    mVelocity = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return true
    }

    /**
     * A negative offset means the content moves up (NEXT); a positive one means it moves down
     * (PRE). Example with a content height of 1000: next.offsetTop is -20 and the offset is -30,
     * so -50 < 0. If hasNext allows it, current moves by -30 and next is placed at
     * current.offsetTop + 1000, directly below current.
     */
    private fun scroll(offset: Float): Boolean {
        if (offset == 0f) {
            return false
        }

        if (offset < 0) {
            direction = Direction.NEXT
        } else {
            direction = Direction.PRE
        }

        if (direction == Direction.NEXT) {
            if (next.getOffsetHelper().offsetTop + offset < 0) {
                LogUtils.loge("内容从下往上滑动，当前页面 ${next.txtPage}")
                // If the listener reports no further page, neither view moves, so the content
                // stops at the boundary.
                if (listener.hasNext(true, next.txtPage)) {
                    LogUtils.loge("下一页： ${next.txtPage}")

                    current.getOffsetHelper().setTopAndBottomOffset(offset)

                    val offsetHelper = next.getOffsetHelper()
                    offsetHelper.setOffsetTop(current.getOffsetHelper().offsetTop + (offsetHelper.contentBottomEdge - offsetHelper.contentTopEdge))
                }
            } else {
                current.getOffsetHelper().setTopAndBottomOffset(offset)
                next.getOffsetHelper().setTopAndBottomOffset(offset)
            }
        } else if (next.getOffsetHelper().offsetTop + offset > 0) {
            LogUtils.loge("内容从上往下滑动，当前页面 ${next.txtPage}")
            if (listener.hasPrev(true, next.txtPage)) {
                LogUtils.loge("上一页： ${next.txtPage}")

                current.getOffsetHelper().setTopAndBottomOffset(offset)

                val offsetHelper = next.getOffsetHelper()
                offsetHelper.setOffsetTop(current.getOffsetHelper().offsetTop + (offsetHelper.contentTopEdge - offsetHelper.contentBottomEdge))
            }
        } else {
            // While no view crosses the top edge, both views shift by the same amount and stay
            // exactly one page apart.
            current.getOffsetHelper().setTopAndBottomOffset(offset)
            next.getOffsetHelper().setTopAndBottomOffset(offset)
        }

        return false
    }

    /**
     * Only swaps the two references; the views keep their current on-screen offsets.
     */
    override fun changePage() {
        val tempView = next
        next = current
        current = tempView
    }

    @Synchronized
    override fun startAnim(duration: Int) {

        // Without velocity data, the scroll covers exactly one content height: up (next page) for
        // touches right of centre, down otherwise.
        if (mVelocity == null) {
            if (touchX > screenWidth / 2) { //以法线为准，向左翻还是向右翻
                mScroller.startScroll(touchX.toInt(), touchY.toInt(), 0, -(DisPlayParams.contentBottomEdge - DisPlayParams.contentTopEdge), duration)
            } else {
                mScroller.startScroll(touchX.toInt(), touchY.toInt(), 0, DisPlayParams.contentBottomEdge - DisPlayParams.contentTopEdge, duration)
            }
        } else {
            // Only y varies; the y bounds are effectively unlimited, so the fling runs until its
            // velocity decays.
            mScroller.fling(0, touchY.toInt(), 0, mVelocity!!.yVelocity.toInt(), 0, 0, -Int.MAX_VALUE, Integer.MAX_VALUE)
        }
        //触发刷新
        isRunning = true
        super.startAnim(duration)
    }

    override fun scrollAnim() {
        if (mScroller.computeScrollOffset()) {
            val x = mScroller.currX
            val y = mScroller.currY
            setTouchPoint(x.toFloat(), y.toFloat())

            // Each frame passes the difference between the scroller position and lastY into
            // scroll, so the animation uses the same boundary and re-stacking rules as a drag.
            scroll(touchY - lastY)

            if (mScroller.finalX == x && mScroller.finalY == y) {
                isRunning = false
            }
            fromUserFlip = true
            invalidate()
        }
    }

    /**
     * The animation is aborted and isRunning cleared only while the scroller is still moving.
     */
    override fun abortAnim() {
        if (!mScroller.isFinished) {
            mScroller.abortAnimation()
            isRunning = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The background page is added last, so by ViewGroup's default child order it is drawn
        // over the two content pages.
        addView(next, screenWidth, screenHeight)
        addView(current, screenWidth, screenHeight)
        addView(backgroundPage, screenWidth, screenHeight)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This makes the next layout position current relative to next again, after recycle has
        // removed the views.
        isFirstLayout = true
        recycle()
    }

    override fun recycle() {
        super.recycle()
        backgroundPage.recycle()
        next.recycle()
        current.recycle()
        removeView(backgroundPage)
        removeView(next)
        removeView(current)
    }

    /**
     * Moves next back to its layout position and shifts current by the same amount, which keeps
     * their spacing. Example: next at -300 and current at 700 end up at 0 and 1000.
     */
    fun reset() {
        LogUtils.loge("next offsetTop :${next.getOffsetHelper().offsetTop}  current offsetTop :${current.getOffsetHelper().offsetTop}")

        val offsetTop = next.getOffsetHelper().offsetTop
        next.getOffsetHelper().reset()
        current.getOffsetHelper().setTopAndBottomOffset(-offsetTop)
    }

    private var isFirstLayout = true

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        next.getOffsetHelper().onViewLayout()
        current.getOffsetHelper().onViewLayout()
        // Only the first layout after creation or detach stacks current one content height from
        // next: above it when next.offsetTop >= 0, below it otherwise. Example with a height of
        // 1000 and next at 0: current goes to -1000.
        if (isFirstLayout) {
            isFirstLayout = false
            current.getOffsetHelper().reset()
            val diff = if (next.getOffsetHelper().offsetTop >= 0) {
                next.getOffsetHelper().contentTopEdge - next.getOffsetHelper().contentBottomEdge
            } else {
                next.getOffsetHelper().contentBottomEdge - next.getOffsetHelper().contentTopEdge
            }
            current.getOffsetHelper().setTopAndBottomOffset(diff + next.getOffsetHelper().offsetTop)
        }
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        // Reporting runs after every draw, including each frame of a drag or fling, so the shown
        // page updates as soon as next holds a different page.
        onAnimationEnd.invoke(next)
    }

    /**
     * One helper is stored per view under R.id.view_offset_helper, so offsets persist across calls
     * and layouts.
     */
    private fun TextPageView.getOffsetHelper(): ViewOffsetHelper {
        val tag = getTag(R.id.view_offset_helper)
        return if (tag is ViewOffsetHelper) {
            tag
        } else {
            val viewOffsetHelper = ViewOffsetHelper(this)
            setTag(R.id.view_offset_helper, viewOffsetHelper)
            viewOffsetHelper
        }
    }

    /**
     * Keeps a view displaced by offsetTop from its laid-out top; because layout resets a view's
     * top, onViewLayout must reapply the offset.
     */
    private class ViewOffsetHelper(private val mView: TextPageView) {

        var offsetTop = 0
            private set

        var contentTopEdge = 0
            private set
        var contentBottomEdge = 0
            private set

        var layoutTop = 0
            private set
        var layoutBottom = 0
            private set

        /**
         * The content edges come from DisPlayParams on every layout, so page-height arithmetic
         * follows the current display settings.
         */
        fun onViewLayout() {
            // Now grab the intended top
            this.layoutTop = mView.top
            this.layoutBottom = mView.bottom

            contentTopEdge = DisPlayParams.contentTopEdge
            contentBottomEdge = DisPlayParams.contentBottomEdge
            // And offset it as needed
            updateOffsets()
        }

        fun reset() {
            // Moves the view by layoutTop minus offsetTop, then clears the stored offset.
            ViewCompat.offsetTopAndBottom(mView, layoutTop - offsetTop)
            offsetTop = 0
        }

        private fun updateOffsets() {
            // Moves only the difference between the wanted and the actual displacement. Example:
            // layoutTop 0, top 50 and offsetTop 80 give a shift of 30.
            ViewCompat.offsetTopAndBottom(mView, offsetTop - (mView.top - layoutTop))
        }

        // 偏移量有变化时才移动视图
        fun setOffsetTop(offsetTop: Int): Boolean {
            // Returns whether the offset changed; an equal value leaves the view untouched.
            if (this.offsetTop != offsetTop) {
                this.offsetTop = offsetTop
                updateOffsets()
                return true
            }
            return false
        }

        fun setTopAndBottomOffset(offset: Int): Boolean {
            return setOffsetTop(offsetTop + offset)
        }

        /**
         * toInt truncates toward zero, so -2.7 becomes -2 and fractional deltas are dropped.
         */
        fun setTopAndBottomOffset(offset: Float): Boolean {
            return setTopAndBottomOffset(offset.toInt())
        }
    }

}
