/*
 * Shows a CardPageLoader's current page. Intro pages appear as child views that drawCurPage adds
 * and shows, and text pages are painted in onDraw from the loader's chapterText. Touch input is
 * read as a horizontal swipe between down and up, which calls back into the loader's skip methods.
 * Those methods then call drawCurPage again, closing the loop.
 */
package com.cyvanex.tellefen.ui.readercore.cardpage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.cyvanex.tellefen.R

/**
 * 卡片阅读页: shows its loader's current page, the book intro card or the chapter text. A swipe to
 * the left turns to the next page, to the right back; a tap goes to the touch listener's center().
 */
class CardPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mPageLoader: CardPageLoader? = null
    private var mTouchListener: TouchListener? = null
    private var mStartX = 0f
    /**
     * Set by onTouch at each down; false makes the following up do nothing.
     */
    private var canTouch = true
    private val mTextPaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.BLACK
        textSize = resources.getDimension(R.dimen.px_40)
    }

    init {
        // FrameLayout skips onDraw by default, and the chapter text is painted only there.
        setWillNotDraw(false)
    }

    fun setPageLoader(loader: CardPageLoader) {
        mPageLoader = loader
        removeAllViews()
    }

    fun setTouchListener(touchListener: TouchListener) {
        mTouchListener = touchListener
    }

    fun drawCurPage() {
        // The text page carries no intro views, so for it every child is hidden and only onDraw
        // paints.
        val intro = mPageLoader?.curPage?.bookIntroView?.firstOrNull()
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.INVISIBLE
        }
        if (intro != null) {
            // Added on first show only; later calls just toggle visibility.
            if (intro.parent == null) addView(intro)
            intro.visibility = View.VISIBLE
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val loader = mPageLoader ?: return
        if (loader.curPage?.contentType != CardPageLoader.TYPE_TEXT) return
        val text = if (loader.pageStatus == CardPageLoader.STATUS_FINISH) loader.chapterText ?: "" else "正在努力加载中..."
        val padding = resources.getDimensionPixelSize(R.dimen.px_35)
        // The width is clamped at 0 so a view not yet laid out still gets a valid layout; the
        // layout is rebuilt on every draw, at 1.5 line spacing.
        val layout = StaticLayout(text, mTextPaint, (width - padding * 2).coerceAtLeast(0), Layout.Alignment.ALIGN_NORMAL, 1.5f, 0f, false)
        canvas.save()
        canvas.clipRect(0, 0, width, height)
        canvas.translate(padding.toFloat(), padding.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    /**
     * Takes the gesture from child views at down when shouldIntercept() returns false; with no
     * listener the comparison is false and the children keep it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        ev.action == MotionEvent.ACTION_DOWN && mTouchListener?.shouldIntercept() == false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = mTouchListener ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = event.x
                canTouch = listener.onTouch()
            }
            MotionEvent.ACTION_UP -> if (canTouch) {
                val dx = event.x - mStartX
                // With a slop of 24 px, an up 30 px left of the down turns to the next page, 30 px
                // right turns back, and a 10 px move counts as a tap.
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                when {
                    dx < -slop -> mPageLoader?.skipToNextPage()
                    dx > slop -> mPageLoader?.skipToPrePage()
                    else -> listener.center()
                }
            }
        }
        // Consuming the down is what makes the up arrive here.
        return true
    }

    interface TouchListener {
        fun shouldIntercept(): Boolean
        fun onTouch(): Boolean
        fun center()
    }
}
