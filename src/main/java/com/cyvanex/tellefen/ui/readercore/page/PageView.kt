/*
 * Hosts one page-turn animation view, routes touches either to that animation or to child views
 * that support text selection, and hands page content and navigation to a PageLoader it creates on
 * first request. onSizeChanged records the size and sets isPrepare. setPageMode cannot build an
 * animation until a nonzero size is known, and the draw methods do nothing before isPrepare.
 * onInterceptTouchEvent asks the TouchListener whether to take a gesture and, once a drag passes
 * touch slop, replays it into onTouchEvent. onTouchEvent separates long presses, taps and drags.
 * The animation calls back through mPageAnimListener into the loader, and
 * autoPrevPage/autoNextPage drive the same animation without touch input.
 */
package com.cyvanex.tellefen.ui.readercore.page

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import com.cyvanex.ksgb.fastread.commonlib.persistence.ChapterCacheManager
import java.io.File
import com.cyvanex.tellefen.ui.readercore.page.PageMode
import com.cyvanex.tellefen.ui.readercore.manager.SettingManager
import com.cyvanex.books.fastread.doudou.module.reader.animation.SimulationPageAnim
import com.cyvanex.books.fastread.doudou.module.reader.animation.SlidePageAnim
import com.cyvanex.tellefen.ui.readercore.animation.CoverPageAnim
import com.cyvanex.tellefen.ui.readercore.animation.HorizonPageAnim
import com.cyvanex.tellefen.ui.readercore.animation.NonePageAnim
import com.renmelio.ksgb.fastread.doudou.ui.readercore.animation.ScrollPageAnim
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.ThreadPool
import com.cyvanex.tellefen.ui.readercore.animation.PageAnimation
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.utils.foreach

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper

import java.util.concurrent.atomic.AtomicReference

class PageView : FrameLayout {

    companion object {
        private val TAG = "BookPageWidget"
    }

    /**
     * Stored even when setPageMode returns early because the size is still unknown.
     */
    private var mPageMode = PageMode.SIMULATION
    /**
     * The only child view after setPageMode; null until setPageMode runs with a nonzero size, so
     * most uses go through ?. or a null check.
     */
    private var mPageAnim: PageAnimation? = null
    /**
     * Created by the first getPageLoader call and kept afterwards; hasPrevPage, hasNextPage,
     * pageCancel and the draw methods use !!, so they need it set first.
     */
    private var mPageLoader: PageLoader? = null
    /**
     * Must be set before the first ACTION_DOWN, since both touch handlers dereference it with !!;
     * startPageAnim returns without animating while it is null.
     */
    private var mTouchListener: TouchListener? = null

    //起始点
    private var mStartX = 0
    /**
     * Down position shared by onInterceptTouchEvent and onTouchEvent; later MOVE events are
     * measured against it to detect a drag.
     */
    private var mStartY = 0
    //是否移动了
    private var isMove = false

    //初始化参数
    private var mViewWidth = 0 // 当前View的宽
    /**
     * Both stay zero until onSizeChanged; setPageMode and the center-region math depend on them.
     */
    private var mViewHeight = 0 // 当前View的高
    /**
     * Set in onSizeChanged and never cleared here; drawCurPage and drawNextPage skip drawing until
     * it is true.
     */
    private var isPrepare = false

    //是否点击了中心
    private var mCenterRect: RectF? = null

    /**
     * Set by the delayed long-press task; while true, MOVE and UP do not reach the animation and
     * onInterceptTouchEvent returns false.
     */
    private var isLongClick = false

    //是否可以滑动
    private var canTouch = true

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
    }

    override fun toString(): String {
        return "PageView(mPageAnim=$mPageAnim, mPageLoader=$mPageLoader) ${super.toString()}"
    }

    /**
     * 设置翻页的模式
     */
    internal fun setPageMode(pageMode: PageMode) {
        // The mode is saved before the size check, so a call made before layout still leaves the
        // requested mode in mPageMode.
        mPageMode = pageMode
        //视图未初始化的时候，禁止调用
        if (mViewWidth == 0 || mViewHeight == 0) return
        //重置 pageMode
        removeAllViews()
        //销毁原先的 mPageAnim;
        LogUtils.logd("回收 mPageAnim:$mPageAnim")
        // The old animation is recycled after being detached by removeAllViews, before a new one
        // replaces it.
        mPageAnim?.recycle()
        //以下是初始化 mPageAnim
        when (mPageMode) {
            PageMode.SIMULATION -> {
                mPageAnim = SimulationPageAnim(
                        mViewWidth,
                        mViewHeight,
                        context,
                        mPageAnimListener
                )
            }
            PageMode.COVER -> {
                mPageAnim = CoverPageAnim(
                        mViewWidth,
                        mViewHeight,
                        context,
                        mPageAnimListener
                )
            }
            PageMode.SLIDE -> {
                mPageAnim = SlidePageAnim(
                        mViewWidth,
                        mViewHeight,
                        context,
                        mPageAnimListener
                )
            }
            PageMode.NONE -> {
                mPageAnim = NonePageAnim(
                        mViewWidth,
                        mViewHeight,
                        context,
                        mPageAnimListener
                )
            }
            // Unlike the other animations, ScrollPageAnim takes two extra integer arguments,
            // passed here as 0.
            PageMode.SCROLL -> {
                mPageAnim = ScrollPageAnim(
                        mViewWidth,
                        mViewHeight,
                        0,
                        0,
                        context,
                        mPageAnimListener
                )
            }
            else -> {
            }
        }
        LogUtils.logd("新 mPageAnim:$mPageAnim")
        // After removeAllViews the animation is the sole child and fills the whole view.
        addView(mPageAnim, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //重新布局
        post { requestLayout() }
    }

    /**
     * Returns the existing loader whatever bookId is passed, so only the first call's bookId is
     * used; getPageLoader("a") then getPageLoader("b") returns the loader made for "a".
     */
    fun getPageLoader(bookId: String): PageLoader {
        val current = mPageLoader
        return if (current != null) {
            current
        } else {
            // If a size is already known the loader gets it now; otherwise onSizeChanged passes it
            // on later.
            val loader = NetPageLoader(this, bookId)
            mPageLoader = loader
            // 是否已经初始化完成
            if (mViewWidth != 0 || mViewHeight != 0) {
                // 初始化 PageLoader 的屏幕大小
                loader.prepareDisplay(mViewWidth, mViewHeight)
            }
            mPageLoader!!
        }
    }

    /**
     * The framework calls this while drawing; forwarding it lets the animation advance its
     * scroll-driven frames.
     */
    override fun computeScroll() {
        //进行滑动
        mPageAnim?.scrollAnim()
        super.computeScroll()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //记录绘制区域
        getDrawingRect(PageStyle.rect)
        //获取 PageWidget 的宽高
        mViewWidth = w
        mViewHeight = h
        // Cleared so the tap center region is rebuilt from the new size on the next tap.
        mCenterRect = null
        LogUtils.logd("reader onSizeChanged")
        isPrepare = true

        //初始化 PageLoader 的屏幕大小
        mPageLoader?.prepareDisplay(w, h)


    }

    /**
     * Every DOWN asks the loader to re-check fiveChapterShowTimeEnd, and while that flag is false
     * every event is consumed without effect. If onInterceptTouchEvent declined the gesture, false
     * is returned so it goes elsewhere. If TouchListener.onTouch returned false at DOWN, the rest
     * of the gesture is consumed and ignored.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            mPageLoader?.checkFiveChapterShowTimeEnd()
        }
        val loader = mPageLoader
        if (loader != null && !loader.fiveChapterShowTimeEnd)
            return true

        if (!canTouchIntercept)
            return false
        // Default View handling still runs, but its result is ignored and the return value is
        // decided below.
        super.onTouchEvent(event)
        if (!canTouch && event.action != MotionEvent.ACTION_DOWN) {
            return true
        }
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = x
                mStartY = y
                isMove = false
                // Decides per gesture whether the following MOVE and UP events are handled.
                canTouch = mTouchListener!!.onTouch()
                mPageAnim?.handleTouchEvent(event)
                isLongClick = false
                // Schedules the long press on the main thread after the system long-press timeout.
                // Storing it in longClick through DisposableHelper.set disposes any earlier
                // pending task, and setting null later cancels this one.
                val disposable = ThreadPool.submit(AndroidSchedulers.mainThread(), Runnable {
                    LogUtils.logd("reader_touch", "touch====ACTION_DOWN触发长按事件")
                    LogUtils.logd("触发长按事件")
                    isLongClick = true
                    onLongClick(this, x, y)
                }, ViewConfiguration.getLongPressTimeout().toLong())
                DisposableHelper.set(longClick, disposable)
                LogUtils.logd("reader_touch", "touch====ACTION_DOWN没长按")
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isMove) {
                    val configuration = ViewConfiguration.get(this.context)
                    val slop = configuration.scaledTouchSlop
                    // A drag starts once the finger moves more than scaledTouchSlop pixels on
                    // either axis; with a slop of 16, moving from x=100 to x=117 counts, to x=115
                    // does not.
                    isMove = Math.abs(event.x - mStartX) > slop || Math.abs(event.y - mStartY) > slop
                }
                if (isMove && !isLongClick) {
                    // Dragging cancels the pending long press.
                    DisposableHelper.set(longClick, null)
                    // While any text selection is shown, drags do not move the page.
                    if (!isShowSelect()) {
                        mPageAnim?.handleTouchEvent(event)
                        LogUtils.logd("reader_touch", "touch====ACTION_MOVEfanye")
                    }
                }
                LogUtils.logd("reader_touch", "touch====ACTION_MOVE都没进去")
            }

            MotionEvent.ACTION_CANCEL -> {
                DisposableHelper.set(longClick, null)
                // Only a started drag gets the release; the animation takes an unmoved release as
                // a tap and would turn the page.
                if (isMove && !isLongClick && !isShowSelect()) {
                    event.action = MotionEvent.ACTION_UP
                    mPageAnim?.handleTouchEvent(event)
                }
            }

            MotionEvent.ACTION_UP -> {
                DisposableHelper.set(longClick, null)
                // After a long press the UP is swallowed, so the selection it started stays open.
                if (isLongClick) {
                    LogUtils.logd("reader_touch", "touch====ACTION_UP长按")
                    return true
                }
                // A tap is offered in order to: closing an open selection, child click handlers,
                // then the center region. Only if none consumes it does the UP reach the animation
                // below.
                if (!isMove) {
                    //是否点击了 Pop 确定取消之类分享文本
                    if (dismissSelectTxtPop(this, x, y)) {
                        LogUtils.logd("reader_touch", "touch====ACTION_UPdismissSelectTxtPop")
                        return true
                    }
                    if (onClick(this, x, y)) {
                        LogUtils.logd("reader_touch", "touch====ACTION_UPonClick")
                        return true
                    }
                    LogUtils.logd("reader_touch", "touch====ACTION_UP==!isMove===" + !isMove)
                    //判断是否点击了中间 Rect
                    if (mCenterRect == null) {
                        // The center region is the inner three fifths of each axis, using integer
                        // division; at 1080x1920 it spans (216,384) to (864,1536).
                        mCenterRect = RectF((mViewWidth / 5).toFloat(), (mViewHeight / 5).toFloat(), (mViewWidth * 4 / 5).toFloat(), (mViewHeight * 4 / 5).toFloat())
                    }
                    if (mCenterRect!!.contains(x.toFloat(), y.toFloat())) {
                        mTouchListener?.center()
                        return true
                    }
                }
                // The UP reaches the animation only when no selection is shown, for both taps
                // outside the center and finished drags.
                if (!isShowSelect()) {
                    mPageAnim?.handleTouchEvent(event)
                    LogUtils.logd("reader_touch", "touch====ACTION_UPhandleTouchEvent")
                }
                LogUtils.logd("reader_touch", "touch====ACTION_UP都没进去")
            }
        }
        return true
    }

    /**
     * At DOWN the TouchListener decides interception; when it declines, true is returned to claim
     * the gesture and onTouchEvent then returns false for it. On a MOVE beyond slop, the event is
     * rewritten as DOWN and passed to onTouchEvent, so the drag starts from the current point and
     * its start values are reset. Returning true then takes later events from the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = ev.x.toInt()
                mStartY = ev.y.toInt()
                isMove = false
                isLongClick = false
                canTouchIntercept = mTouchListener!!.shouldIntercept()
                if (!canTouchIntercept) {
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                run {
                    val configuration = ViewConfiguration.get(getContext())
                    val slop = configuration.scaledTouchSlop
                    if (!isMove) {
                        isMove = Math.abs(mStartX - ev.x) > slop || Math.abs(mStartY - ev.y) > slop
                    }
                    if (isMove) {
                        //重置事件并且传递给自己的 ToucEvent
                        ev.action = MotionEvent.ACTION_DOWN
                        onTouchEvent(ev)
                        return true
                    }
                }
            }
        }
        // Otherwise default interception applies, unless a long press is active.
        return !isLongClick && super.onInterceptTouchEvent(ev)
    }

    /**
     * Left empty, so child views cannot stop this view from intercepting their gestures.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        //do nothing
    }

    /**
     * Set at each intercepted DOWN from shouldIntercept; onTouchEvent returns false while it is
     * false.
     */
    private var canTouchIntercept = true

    /**
     * Does nothing before an animation exists.
     */
    fun abortAnimation() {
        if (mPageAnim == null) return
        mPageAnim!!.abortAnim()
    }

    /**
     * Stops the page animation; the loader calls this when the book closes.
     */
    fun recycle() {
        mPageAnim?.recycle()
    }

    fun isRunning(): Boolean {
        return if (mPageAnim != null) {
            mPageAnim!!.isRunning()
        } else {
            false
        }
    }

    fun isPrepare(): Boolean {
        return isPrepare
    }

    /**
     * Shared by every animation built in setPageMode; page-existence questions and shown pages go
     * through it to the loader.
     */
    private val mPageAnimListener: PageAnimation.OnPageChangeListener =
            object : PageAnimation.OnPageChangeListener {
                // Holds the result of copy(page) for the last page passed on, so repeat
                // notifications for the same page can be dropped.
                private var lastTxtPage: TxtPage? = null
                override fun hasPrev(isRefresh: Boolean, page: TxtPage?): Boolean {
                    return hasPrevPage(isRefresh, true, page)
                }

                override fun hasNext(isRefresh: Boolean, page: TxtPage?): Boolean {
                    return hasNextPage(isRefresh, true, page)
                }

                override fun pageCancel(isRefresh: Boolean) {
                    this@PageView.pageCancel(isRefresh)
                }

                override fun onShowPage(page: TxtPage?) {
                    LogUtils.logd("current:$page last:$lastTxtPage")

                    if (page == null) return
                    if (lastTxtPage != null) {
                        // A page with the same chapterIndex, position and contentType as the last
                        // one is treated as already shown.
                        if (page.chapterIndex == lastTxtPage!!.chapterIndex && page.position == lastTxtPage!!.position && page.contentType == lastTxtPage!!.contentType) {
                            return
                        }
                    }
                    lastTxtPage = copy(page)

                    mPageLoader?.onShowPage(page)
                    //如果该章节没有购买或者没有设置为免费阅读，那么删除章节文件
                    var curChapter = mPageLoader?.getTxtChapter(mPageLoader?.chapterPos ?: 0)
                    // After the loader handles the page, the chapter at the loader's chapterPos (0
                    // without a loader) is looked up. If both isBuy and isFree are 0, its cached
                    // chapter file is deleted, and the last log line records whether the cache
                    // still returns a file for it.
                    curChapter?.let {
                        var isBuy = SettingManager.getInstance().getIsBuy(it.bookId, it.content_id, 0)
                        var isFree = SettingManager.getInstance().getIsFree(it.bookId, it.content_id)
                        LogUtils.logd("当前章节isBuy=$isBuy,isFree=$isFree")
                        if (isBuy == 0 && isFree == 0) {
                            File(ChapterCacheManager.getChapterPath(it.bookId, it.chapterIndex)).delete()
                            LogUtils.logd("删除bookid=${it.bookId}章节索引=${it.chapterIndex}")
                            LogUtils.logd("删除之后bookid=${it.bookId}章节索引=${it.chapterIndex}，对应的文件是否是空${ChapterCacheManager.getInstance()?.getChapterFile(it.bookId, it.chapterIndex)==null}")

                        }
                    }

                }
            }

    /**
     * Holds the pending long-press task, so DOWN, MOVE, UP and CANCEL can replace or clear it.
     */
    private val longClick = AtomicReference<Disposable>()


    /**
     * needCheck defaults to true; startPageAnim passes false when the animation is a
     * ScrollPageAnim.
     */
    private fun hasPrevPage(isRefresh: Boolean, needCheck: Boolean = true, page: TxtPage? = null): Boolean {
        return mPageLoader!!.prev(isRefresh, needCheck, page)
    }

    private fun hasNextPage(isRefresh: Boolean, needCheck: Boolean = true, page: TxtPage? = null): Boolean {
        return mPageLoader!!.next(isRefresh, needCheck, page)
    }

    private fun pageCancel(isRefresh: Boolean) {
        mPageLoader!!.pageCancel(isRefresh)
    }

    /**
     * 返回下一页内容的view
     */
    val nextPage: TextPageView? get() = mPageAnim?.nextPage

    /**
     * 返回背景页的view
     */
    val backgroundPage: TextPageView?
        get() = mPageAnim?.backgroundPage


    //绘制当前界面
    fun drawCurPage(isUpdate: Boolean) {
        LogUtils.logd("isPrepare:$isPrepare isUpdate:$isUpdate ")
        if (!isPrepare) return
        // Outside an update, scroll mode aligns its pages before the content is redrawn.
        if (!isUpdate && mPageAnim is ScrollPageAnim) {
            (mPageAnim as ScrollPageAnim).alignPages()
        }
        val loader = mPageLoader!!
        // The loader draws into nextPage rather than currentPage.
        nextPage?.let {
            loader.drawPage(it, isUpdate)
            LogUtils.logd("drawCurPage")
        }

    }

    //绘制下一页内容
    fun drawNextPage() {
        if (!isPrepare) return
        // The animation switches pages first, then nextPage is redrawn with isUpdate false.
        mPageAnim?.changePage()
        val loader = mPageLoader!!
        nextPage?.let {
            loader.drawPage(it, false)
        }

    }

    // 将页面样式应用到当前视图及各页面
    fun setPageStyle(pageStyle: PageStyle) {
        // The background goes to this view and to each of the three page views; without an
        // animation those three calls receive null.
        pageStyle.setBackground(this)
        pageStyle.setBackground(mPageAnim?.backgroundPage)
        pageStyle.setBackground(mPageAnim?.currentPage)
        pageStyle.setBackground(mPageAnim?.nextPage)

        // In scroll mode the current page re-sets its text with the loader's style, so it repaints
        // in the new style.
        if (mPageAnim is ScrollPageAnim) {
            val curPage = mPageAnim?.currentPage
            curPage?.let {
                val txtPage: TxtPage? = curPage.txtPage
                curPage.setTexts(txtPage, mPageLoader?.getPageStyle())
            }
        } else {
            mPageAnim?.let {
                val curPage = mPageAnim!!.currentPage
            }
        }
    }

    fun setTouchListener(mTouchListener: TouchListener) {
        this.mTouchListener = mTouchListener
    }

    /**
     * Scratch rectangle written by inRangeOfView; after a call, its left and top are the bounds of
     * the last visible view checked.
     */
    private val mTouchFrame = Rect()
    /**
     * Recurses through the children the foreach helper supplies. A hit SelectTextListener gets the
     * tap in its own coordinates (x minus its left, y minus its top). A hit ViewGroup is searched
     * recursively with those translated coordinates. It does not stop at the first consumer, and
     * returns true if any child consumed the tap.
     */
    private fun onClick(group: ViewGroup, x: Int, y: Int): Boolean {
        var result = false
        foreach(group) { view, position ->
            if (inRangeOfView(view, x, y) && view is SelectTextListener) {
                if ((view as SelectTextListener).onClick(x - mTouchFrame.left, y - mTouchFrame.top)) {
                    result = true
                }
            } else if (inRangeOfView(view, x, y) && view is ViewGroup) {
                if (onClick(
                                view,
                                x - mTouchFrame.left,
                                y - mTouchFrame.top
                        )
                ) {
                    result = true
                }
            }
        }
        return result
    }

    /**
     * 是否处于文本选择状态
     *
     * @return 是否处于文本选择状态
     */
    private fun isShowSelect(group: ViewGroup = this): Boolean {
        var result = false
        foreach(group) { view, position ->
            if (view is SelectTextListener) {
                if ((view as SelectTextListener).isShowSelect) {
                    result = true
                }
            } else if (view is ViewGroup) {
                if (isShowSelect(view)) {
                    result = true
                }
            }
        }
        return result
    }

    /**
     * 关闭已经显示的文本选择
     *
     * @param x 接触点x
     * @param y 接触点y
     * @return 是否存在已经显示的文本选择
     */
    private fun dismissSelectTxtPop(group: ViewGroup, x: Int, y: Int): Boolean {
        var result = false
        foreach(group) { view, position ->
            inRangeOfView(view, x, y)
            if (view is SelectTextListener) {
                if ((view as SelectTextListener).isShowSelect) {
                    (view as SelectTextListener).dismiss()
                    result = true
                }
            } else if (view is ViewGroup) {
                if (dismissSelectTxtPop(view, x, y)) {
                    result = true
                }
            }
        }
        return result
    }

    /**
     * 转发长按事件
     *
     * @param x 接触点x
     * @param y 接触点y
     */
    private fun onLongClick(group: ViewGroup, x: Int, y: Int) {
        var checked = false
        foreach(group) { view: View, position: Int ->
            val inRangeOfView = inRangeOfView(view, x, y)
            if (view is SelectTextListener) {
                if (inRangeOfView && !checked) {
                    (view as SelectTextListener).onLongClick(x - view.left, y - view.top)
                    checked = true
                } else {
                    (view as SelectTextListener).dismiss()
                }
            } else if (inRangeOfView && view is ViewGroup) {
                onLongClick(view, x - view.left, y - view.top)
            }
        }
    }

    /**
     * 判断接触点是否在view内
     *
     * @param view view
     * @param x    接触点x
     * @param y    接触点y
     * @return 接触点是否在view内
     */
    private fun inRangeOfView(view: View, x: Int, y: Int): Boolean {
        val location = mTouchFrame
        if (view.visibility == View.VISIBLE) {
            view.getHitRect(location)
            return location.contains(x, y)
        }
        return false
    }

    /**
     * Implemented by child views that show text selection; coordinates passed to them are relative
     * to the view itself.
     */
    interface SelectTextListener {
        val isShowSelect: Boolean
        fun dismiss()
        fun onClick(x: Int, y: Int): Boolean
        fun onLongClick(x: Int, y: Int)
    }

    /**
     * shouldIntercept is asked at each intercepted DOWN, onTouch at each DOWN in onTouchEvent to
     * decide whether the rest of the gesture is handled, and center on a tap inside the middle
     * region.
     */
    interface TouchListener {
        fun shouldIntercept(): Boolean
        fun onTouch(): Boolean
        fun center()
    }

    /**
     * Returns true even when startPageAnim stops early because there is no listener or no previous
     * page.
     */
    fun autoPrevPage(isRefresh:Boolean, duration:Int):Boolean {
        startPageAnim(PageAnimation.Direction.PRE,isRefresh, duration)
        return true
    }

    fun autoNextPage(isRefresh:Boolean, duration:Int):Boolean {
        startPageAnim(PageAnimation.Direction.NEXT,isRefresh, duration)
        return true
    }

    /**
     * Simulates a full-width swipe. It aborts any running animation and places the start and touch
     * point at the bottom-right corner for next or the bottom-left for previous. It then sets the
     * direction and asks the loader whether that page exists, with needCheck false in scroll mode,
     * stopping if it does not. For next, the direction is set after the loader query; for
     * previous, before it.
     */
    private fun startPageAnim(direction:PageAnimation.Direction, isRefresh: Boolean, duration:Int) {
        if (mTouchListener == null) return

        abortAnimation()
        val x = mViewWidth
        val y = mViewHeight
        if (direction == PageAnimation.Direction.NEXT) {
            //初始化动画
            mPageAnim?.setStartPoint(x, y)
            mPageAnim?.setTouchPoint(x, y)
            var hasNext = hasNextPage(isRefresh, (mPageAnim !is ScrollPageAnim))
            //设置方向
            mPageAnim?.setDirection(direction)

            if (!hasNext) {
                return
            }
        } else {
            mPageAnim?.setStartPoint(0, y)
            mPageAnim?.setTouchPoint(0, y)
            mPageAnim?.setDirection(direction)
            if (!hasPrevPage(isRefresh, (mPageAnim !is ScrollPageAnim))) {
                return
            }
        }
        (mPageAnim as? HorizonPageAnim)?.prepareAnim()
        // Runs for the given duration; HorizonPageAnim subclasses are prepared on the line above
        // first.
        mPageAnim?.startAnim(duration)
    }
}
