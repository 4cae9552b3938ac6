/*
 * Base for horizontal page-turn animations. It owns two TextPageView children, adds them on
 * attach, recycles and removes them on detach, and swaps them in changePage. handleTouchEvent
 * turns a drag or a tap into a direction, asks the listener whether a page exists that way, and
 * tracks whether the drag has reversed into a cancel. On ACTION_UP it starts the animation unless
 * the drag found no page. While isRunning, onDraw hides both children and lets the subclass paint
 * the motion; otherwise drawStatic sets visibility and the visible page is reported. A cancelled
 * turn is undone by swapping the pages back on the next ACTION_DOWN.
 */
package com.cyvanex.tellefen.ui.readercore.animation

import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.cyvanex.tellefen.ui.readercore.page.TextPageView

/**
 * 水平方向动画处理父类。
 */
abstract class HorizonPageAnim : PageAnimation {

    //是否取消翻页
    protected var isCancel = false
    /**
     * changePage swaps these two, so after each turn the same object may sit in either field.
     */
    protected var curTextPage: TextPageView
    protected var nextTextPage: TextPageView

    // 是否移动了
    private var isMove = false

    private var isNext = false //是否下一页
    /**
     * This is set only on the drag path when the listener reports no page in the drag's direction.
     * It stops startAnim on ACTION_UP.
     */
    private var noNext = false //是否有下一页

    /**
     * This is the last drag sample. Both being zero marks the first move past the slop, which is
     * when the direction gets chosen.
     */
    private var mMoveX = 0
    private var mMoveY = 0


    constructor(
        w: Int,
        h: Int,
        view: Context,
        listener: PageAnimation.OnPageChangeListener
    ) : this(w, h, 0, 0, view, listener)

    constructor(
        w: Int,
        h: Int,
        marginWidth: Int,
        marginHeight: Int,
        context: Context,
        listener: PageAnimation.OnPageChangeListener
    ) : super(w, h, marginWidth, marginHeight, context, listener) {
        curTextPage = TextPageView.create(context)
        nextTextPage = TextPageView.create(context)
    }


    /**
     * Both children are sized to the screen. The current page is added first, so the next page is
     * drawn above it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addView(
            curTextPage,
            screenWidth,
            screenHeight
        )
        addView(
            nextTextPage,
            screenWidth,
            screenHeight
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching frees and removes both pages. Attaching again re-adds them through
        // onAttachedToWindow.
        recycle()
    }

    override fun recycle() {
        super.recycle()
        curTextPage.recycle()
        nextTextPage.recycle()
        removeView(curTextPage)
        removeView(nextTextPage)
    }

    override fun changePage() {
        val tempView = curTextPage
        curTextPage = nextTextPage
        nextTextPage = tempView
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A cancelled turn is swapped back here and isCancel is cleared. This keeps the same check
        // in handleTouchEvent from swapping a second time for this down event.
        if (ev?.action == MotionEvent.ACTION_DOWN){
            if (isCancel) {
                changePage()
                isCancel = false
                invalidate()
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun handleTouchEvent(event: MotionEvent): Boolean {
        // Coordinates are truncated to whole pixels for the drag comparisons, and the float copies
        // feed the touch point.
        val x = event.x.toInt()
        val y = event.y.toInt()
        val touchX = x.toFloat()
        val touchY = y.toFloat()
        setTouchPoint(touchX, touchY)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // All per-gesture state restarts on each down. abortAnim then snaps any unfinished
                // scroll to its end.
                mMoveX = 0
                mMoveY = 0
                isMove = false
                noNext = false
                isNext = false
                isRunning = false
                if (isCancel) {
                    changePage()
                }
                isCancel = false
                setStartPoint(touchX, touchY)
                abortAnim()
            }
            MotionEvent.ACTION_MOVE -> {
                // 判断是否移动了
                val slop =
                    ViewConfiguration
                        .get(context)
                        .scaledTouchSlop
                // Only horizontal travel counts, against twice the system slop. For example, a
                // slop of 8 needs more than 16 px. Once true, it stays true until the next down.
                if (!isMove) {
                    isMove = Math.abs(
                        startX -
                                x
                    ) > slop * 2
                }

                if (isMove) {
                    // 判断初始化动画
                    if (mMoveX == 0 && mMoveY == 0) {
                        // A drag to the right means the previous page, a drag to the left the
                        // next. If no page exists, returning early leaves isRunning false and
                        // noNext true, so ACTION_UP skips the animation.
                        if (touchX - startX > 0) {
                            isNext = false
                            val hasPrev = listener.hasPrev(true)
                            direction = Direction.PRE
                            if (!hasPrev) {
                                noNext = true
                                return true
                            }
                        } else {
                            isNext = true
                            val hasNext = listener.hasNext(true)
                            direction = Direction.NEXT
                            if (!hasNext) {
                                noNext = true
                                return true
                            }
                        }
                    } else if (isNext) {
                        // Each move is compared with the previous sample, so the cancel state
                        // follows the latest step. Turning to next, mMoveX 300 then x 310 marks it
                        // cancelled, and moving back left clears it.
                        isCancel = x - mMoveX > 0
                    } else {
                        isCancel = x - mMoveX < 0
                    }
                    mMoveX = x
                    mMoveY = y
                    isRunning = true
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                // Without a drag this is a tap: the right half turns forward. With screenWidth
                // 1080, x 540 counts as next.
                if (!isMove) {
                    // 判断是否单击
                    isNext = x >= (screenWidth) / 2
                    if (isNext) {
                        val hasNext = listener.hasNext(true)
                        direction = Direction.NEXT
                        if (!hasNext) {
                            return true
                        }
                    } else {
                        val hasPrev = listener.hasPrev(true)
                        direction = Direction.PRE
                        if (!hasPrev) {
                            return true
                        }
                    }
                }
                // 取消了翻页
                if (isCancel) {
                    // The listener learns of the cancel before the animation runs. The pages
                    // themselves are swapped back on the following down.
                    listener.pageCancel(true)
                }
                // noNext is only set on the drag path. A tap with no page already returned above.
                if (!noNext) {
                    startAnim()
                }
            }
        }
        return true
    }


    override fun onDraw(canvas: Canvas) {
        // Both children are hidden while running, so only what drawMove paints is seen.
        if (isRunning) {
            curTextPage.setVisibility(INVISIBLE)
            nextTextPage.setVisibility(INVISIBLE)
            drawMove(canvas)
        } else {
            drawStatic()
            direction = Direction.NONE
            // The next page is checked first, so if both are visible it is the one reported.
            if (nextTextPage.getVisibility() == View.VISIBLE) {
                listener.onShowPage(nextTextPage.getTxtPage())
            } else if (curTextPage.getVisibility() == View.VISIBLE) {
                listener.onShowPage(curTextPage.getTxtPage())
            }
        }

    }

    /**
     * 执行Scroller动画
     */
    override fun scrollAnim() {
        // Each step moves the touch point to the scroller position. When it reaches the final
        // point, isRunning drops and the next onDraw takes the static branch.
        if (mScroller.computeScrollOffset()) {
            val x = mScroller.currX
            val y = mScroller.currY
            setTouchPoint(x.toFloat(), y.toFloat())

            if (mScroller.finalX == x && mScroller.finalY == y) {
                isRunning = false
            }
            invalidate()
        }
    }

    override fun abortAnim() {
        if (!mScroller.isFinished) {
            mScroller.abortAnimation()
            isRunning = false
            // This jumps to the end point so the last frame shows the finished position.
            setTouchPoint(mScroller.finalX.toFloat(), mScroller.finalY.toFloat())
            invalidate()
        }
    }

    override fun getBackgroundPage(): TextPageView {
        return nextTextPage
    }

    override fun getNextPage(): TextPageView {
        return nextTextPage
    }

    override fun getCurrentPage(): TextPageView {
        return nextTextPage
    }

    /**
     * Readies a turn started by code (auto-read, volume keys, a tap handled by the view): the
     * direction already set decides the way, and the turn is not a cancelled one.
     */
    fun prepareAnim() {
        isNext = direction == Direction.NEXT
        isCancel = false
        noNext = false
    }

    open fun drawAnimationPage() {
    }

    /**
     * drawMove paints one frame from the current touch point. drawStatic sets the children's
     * visibility once motion stops.
     */
    abstract fun drawMove(canvas: Canvas)

    abstract fun drawStatic()

    companion object {

        private const val TAG = "HorizonPageAnim"
    }
}
