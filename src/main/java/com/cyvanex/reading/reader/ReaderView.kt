/*
 * Renders a book as either whole pages turned by an animation or as a vertically scrolled strip.
 * The load methods ask the ChapterProvider for a book, then call loadPosition, whose computePages
 * callback builds PageView objects for the shown page and for windows of earlier and later pages.
 * The shown page and the two windows are handed to mPageAnim, and child views are synced by
 * updatePageViews in paged mode or applyScrollOffset in scroll mode. Touches drive mPageAnim, and
 * its onAnimDirection callback shifts the windows. dataProvider and extraViewFactory must be set
 * before any load call, and layout setters re-lay out the chapter only after the first size
 * change.
 */
package com.cyvanex.reading.reader

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.BatteryManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.cyvanex.model.reading.BookBean
import com.tellefen.model.reading.ChapterBean
import com.tellefen.model.reading.ParagraphBean
import com.umeng.umcrash.UMCrash
import com.cyvanex.config.tool.DeviceTool
import com.cyvanex.config.tool.dp2px
import com.cyvanex.config.tool.print
import com.cyvanex.config.tool.toTime
import com.cyvanex.reading.R
import com.cyvanex.reading.reader.animation.CoverAnimation
import com.cyvanex.reading.reader.animation.CoverPageAnim
import com.cyvanex.reading.reader.animation.NonePageAnim
import com.cyvanex.reading.reader.animation.PageAnimation2
import com.cyvanex.reading.reader.animation.SimulationPageAnim
import com.cyvanex.reading.reader.animation.VerticalScrollAnimation
import com.cyvanex.reading.reader.config.AnimationSpeed
import com.cyvanex.reading.reader.config.LoadState
import com.cyvanex.reading.reader.config.PageTurnMode
import com.cyvanex.reading.reader.config.ReaderConfig
import com.cyvanex.reading.reader.config.ReaderLevel
import com.cyvanex.reading.reader.config.TextSpacingLevel
import com.cyvanex.reading.reader.provider.ChapterProvider
import com.cyvanex.reading.reader.typesetter.HorizontalSpaceNotEnoughException
import java.text.DecimalFormat
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 阅读view
 */
class ReaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    //用于渲染页面的view
    private var currentPageView: PageView? = null
        set(value) {
            // Fires onPageChange only when a different view is assigned and that view has page
            // info, so assigning the same view twice reports nothing.
            if (value != field) {
                field = value
                value?.pageInfo?.let {
                    onPageChange?.invoke(it)
                }
            }

        }
    /**
     * Holder for page views in scroll mode, created lazily by applyScrollOffset and cleared when
     * updatePageViews removes it from the children.
     */
    private var pageContainer: FrameLayout? = null

    //当前view的宽高
    var mViewWidth = 0
    var mViewHeight = 0
    /**
     * Assigned for the first time when init sets autoScroll, which calls rebuildPageAnim with zero
     * sizes; onSizeChanged then rebuilds it with the real size, and many methods use it without an
     * initialization check.
     */
    private lateinit var mPageAnim: PageAnimation2

    //排版锁定时的首字下标
    private var reTypesetWordIndex = 0

    //跳转标识符, 主动跳转后置为true, 排版完成后重置
    private var jumping = false

    /**
     * Touch bookkeeping shared by onInterceptTouchEvent and onTouchEvent; animating becomes true
     * once a long press fires and makes the rest of that gesture be ignored.
     */
    private var touchDownX = 0
    private var touchDownY = 0
    private var moved = false
    private var animating = false
    private var longPressJob: Job? = null
    private var touchEnabled = true
    private var interceptEnabled = true
    /**
     * Tap zone that opens the menu, built on the first tap and reset by onSizeChanged.
     */
    private var centerRect: RectF? = null

    private var initialized = false
    var mTouchListener: TouchListener? = null
    var minorAreaTop: Float = 0f
    var minorAreaBottom: Float = 0f
    var minorAreaLeft: Float = 0f
    var minorAreaRight: Float = 0f
    var wordPaddingLeft: Float = 0f
    var wordPaddingRight: Float = 0f
    var notchHeight: Float = 0f
    var onPageChange: ((PageInfo) -> Unit)? = null
    var onChapterChange: ((ChapterBean) -> Unit)? = null
    var onBookInfoChange: ((BookBean) -> Unit)? = null
    var onStatusChange: ((LoadState) -> Unit)? = null
    var onTurnPageUnable: ((Boolean) -> Unit)? = null
    var onCommentImageClick: ((ParagraphBean) -> Unit)? = null
    var autoScrollAnim: ValueAnimator? = null
    var autoScrollAnimLastValue = 0
    var autoScrollMantissa = 0f

    //当前书籍信息
    var bookInfo: BookBean? = null
        private set(value) {
            if (value != field) {
                field = value
                value?.let { onBookInfoChange?.invoke(it) }
            }
        }

    //当前章信息
    var chapterInfo: ChapterBean? = null
        private set(value) {
            if (value != field) {
                field = value
                value?.let { onChapterChange?.invoke(it) }
            }
        }

    /**
     * Returns true in both branches. On a HorizontalSpaceNotEnoughException it lowers
     * readerConfig.textSize by one directly, skipping the textSize setter and its checks, and
     * re-lays out; if the exception comes again, the size drops one more step each time, for
     * example 18 to 17 to 16.
     */
    var dataExceptionHandler: (Throwable) -> Boolean = {
        if (it is HorizontalSpaceNotEnoughException) {
            //水平宽度不够时, 自动调整字号
            readerConfig.textSize = readerConfig.textSize - 1
            reloadCurrentChapter()
        } else {
            status = LoadState.BOOK_ERROR
            //友盟上报
            UMCrash.generateCustomLog(it, "readerException")
        }
        true
    }

    //布局加载状态
    var status: LoadState = LoadState.LOADING
        /**
         * Listeners hear only real changes, so setting LOADING again while already loading does
         * not notify.
         */
        private set(value) {
            if (value != field) {
                field = value
                onStatusChange?.invoke(value)
            }
        }

    //阅读配置
    val readerConfig = ReaderConfig()

    //给提示符使用的画笔
    private val tipPaint: Paint by lazy {
        // Built on first use, so later colour changes come from drawTipBar, which sets the colour
        // again on every draw.
        Paint().apply {
            color = readerConfig.pageStyle.tipColor
            //与默认状态相反
            isAntiAlias = true
        }
    }

    //背景使用的画笔
    private val pageBgPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = readerConfig.pageStyle.backgroundColor
        }
    }

    //页面详图背景画笔
    private val pagePicBgPaint by lazy {
        Paint().apply {
            // 抗锯齿
            isAntiAlias = true
            // 过滤一下
            isFilterBitmap = true
        }
    }

    //由于需要多次重绘, 所以将上一页/下一页的页面缓存起来
    //如果reader使用seekTo跳转页面, 那么有可能存在当前页是最后一页的情况, 此时无下一页
    private val prePages: MutableList<PageView> = mutableListOf()
    /**
     * prePages is ordered from the nearest page outward and nextPages the same way; index 0 is
     * always the neighbour of the shown page, and readerConfig.pageMargin caps each list when a
     * page is turned.
     */
    private val nextPages: MutableList<PageView> = mutableListOf()

    /**
     * True for the paged animations and false for vertical scrolling; createPageView, onDraw,
     * updatePageViews and the turn checks all branch on it, and only rebuildPageAnim sets it.
     */
    private var showWholePage = true

    /**
     * setDirection true means an animation settled. NONE hides the real current view while the
     * animation draws a cached copy, NEXT resets the direction and advances through turnToPrePage,
     * PRE goes back through turnToNextPage, and any other value shows the view again. setDirection
     * false reports a refused turn, where true means the next side.
     */
    private val onAnimDirection: (PageAnimation2.Direction2, Boolean) -> Unit = { direction, setDirection ->
        if (setDirection) {
            when (direction) {
                PageAnimation2.Direction2.NONE -> {
                    hidePageView()
                }
                PageAnimation2.Direction2.NEXT -> {
                    //翻向下一页
                    mPageAnim.direction = PageAnimation2.Direction2.NONE
                    turnToPrePage()
                }
                PageAnimation2.Direction2.PRE -> {
                    //翻向上一页
                    mPageAnim.direction = PageAnimation2.Direction2.NONE
                    turnToNextPage()
                }
                else -> {
                    showPageView()
                }
            }

        } else {
            when (direction) {
                PageAnimation2.Direction2.PRE -> {
                    onTurnPageUnable?.invoke(false)
                }
                PageAnimation2.Direction2.NEXT -> {
                    onTurnPageUnable?.invoke(true)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Scroll animations report a pixel amount here; any direction other than NONE rebuilds the
     * layout at that absolute offset, while NONE adds the amount to the current offsets.
     */
    private val onAnimProgress: (PageAnimation2.Direction2, Int) -> Unit = { direction, progress ->
        applyScrollOffset(direction != PageAnimation2.Direction2.NONE, progress)
    }
    //记录加载进度
    private val loadRecord = LoadRecord()

    //是否锁定排版
    var reTypesetLock: Boolean = false
        set(value) {
            // Turning the lock on takes a snapshot of the first word index of the current page, so
            // later re-layouts keep that word at the top; turning it off clears the snapshot to 0.
            reTypesetWordIndex = if (value) dataProvider?.currentPage?.start ?: 0 else 0
            field = value
        }

    var dataProvider: ChapterProvider? = null
        set(value) {
            // Assigning a new provider releases the old one before attaching this view to the new
            // one; assigning the same instance does nothing.
            if (value != field) {
                field?.release()
                field = value
                value?.attachView(this)
            }
        }
    var extraViewFactory: ExtraViewFactory? = null
        set(value) {
            if (value != field) {
                field?.release()
                field = value
                value?.attachView(this)
            }
        }


    //阅读样式
    var pageStyle
        get() = readerConfig.pageStyle
        set(style) {
            readerConfig.pageStyle = style
            invalidate()
            currentPageView?.applyReaderStyle()
            prePages.forEach {
                it.applyReaderStyle()
            }
            nextPages.forEach {
                it.applyReaderStyle()
            }
            if (::mPageAnim.isInitialized) {
                mPageAnim.recycleCache()
                mPageAnim.setPages(currentPageView, prePages.toList(), nextPages.toList())
            }
        }
    /**
     * Backed by readerConfig.isFullScreen. Every assignment rebuilds the animation, so scroll mode
     * can be chosen, and turning the flag on always replaces any running ticker with a new one.
     */
    var autoScroll: Boolean
        get() = readerConfig.isFullScreen
        set(value) {
            readerConfig.isFullScreen = value
            rebuildPageAnim()
            if (value) {
                autoScrollAnim?.cancel()
                // The ticker counts 0 to 10000 each second and repeats forever, so 10000 units
                // equal one second of scrolling.
                autoScrollAnim = ValueAnimator.ofInt(0, 10000).apply {
                    interpolator = LinearInterpolator()
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            val value = animation.animatedValue
                            if (value is Int) {
                                // Frame delta in ticker units; onAnimationRepeat subtracts 10000
                                // from the last value, so a wrap stays positive, for example last
                                // 9800 becomes -200 and a next value of 150 gives a delta of 350.
                                val add = value - autoScrollAnimLastValue
                                autoScrollAnimLastValue = value
                                //如果滚动距离太长, 抛弃本次结果
                                if (add in -2500..2500) {

                                    // Pixels to scroll per second at each speed, read on every
                                    // frame, so a speed change applies on the next tick.
                                    val base = when (autoScrollSpeed) {
                                        AnimationSpeed.SLOW -> dp2px(10, context).toFloat()
                                        AnimationSpeed.RELATIVELY_SLOW -> dp2px(30, context).toFloat()
                                        AnimationSpeed.RELATIVELY_FAST -> dp2px(70, context).toFloat()
                                        AnimationSpeed.FAST -> dp2px(90, context).toFloat()
                                        else -> dp2px(50, context).toFloat()
                                    }

                                    // Negative because the text moves up. The carried fraction is
                                    // added first: with base 150 px and add 160, move is -2.4 plus
                                    // the carry.
                                    val move = base * -1f * add / 10000 + autoScrollMantissa
                                    // Keeps the fractional part, since toInt truncates toward
                                    // zero; move -2.4 leaves -0.4, so scrollBy gets -2.0 and the
                                    // -0.4 is added to the next frame. The carry is updated even
                                    // on frames where the scroll itself is skipped.
                                    autoScrollMantissa = move.let { it - it.toInt() }

                                    // Scrolls only once the view is sized, both collaborators are
                                    // set and the current page loaded; otherwise the frame only
                                    // updates the counters.
                                    if (isInitialized && dataProvider != null && extraViewFactory != null && status == LoadState.SUCCESSFUL) {
                                        if (mPageAnim is VerticalScrollAnimation) {
                                            (mPageAnim as VerticalScrollAnimation).scrollBy(move - autoScrollMantissa)
                                        }
                                    }
                                }
                            }
                        }
                    })
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // Resets the baseline so the first delta of a new run starts from 0.
                            autoScrollAnimLastValue = 0
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            // Moves the baseline back one full cycle so the next delta across the
                            // wrap stays small and positive.
                            autoScrollAnimLastValue -= 10000
                        }
                    })
                    start()
                }
            } else {
                autoScrollAnim?.cancel()
                autoScrollAnim = null
            }
        }
    /**
     * Stored in readerConfig.alignment and read by the autoscroll ticker on every frame; nothing
     * is re-laid out.
     */
    var autoScrollSpeed: AnimationSpeed
        get() = readerConfig.alignment
        set(value) {
            if (readerConfig.alignment != value) {
                readerConfig.alignment = value
            }
        }

    //获取目录
    val chapterList: List<ChapterBean>
        get() = dataProvider?.chapterList ?: listOf()

    //当前显示页的信息
    val pageInfo: PageInfo?
        get() = currentPageView?.pageInfo

    //绘制时输出的高度
    val pageContentHeight: Float
        get() {
            // Height left for text after the top and bottom tip areas and the notch; scroll mode
            // sizes its container and page views to this.
            return mViewHeight - minorAreaTop - minorAreaBottom - notchHeight
        }

    //绘制时输出的宽度
    val pageContentWidth: Float
        get() {
            return mViewWidth - minorAreaLeft - minorAreaRight
        }

    //简化后的绘制段落宽度
    val wordsWidth: Float
        get() {
            return mViewWidth - minorAreaLeft - minorAreaRight - wordPaddingLeft - wordPaddingRight
        }

    //初始化完成标识
    val isInitialized: Boolean
        get() {
            return initialized
        }
    var independentAdInterval
        get() = readerConfig.horizontalPadding
        set(value) {
            readerConfig.horizontalPadding = value
        }
    var insertedAdInterval
        get() = readerConfig.verticalPadding
        set(value) {
            readerConfig.verticalPadding = value
        }
    /**
     * The setters of this and the three similar ones below do nothing when the value is equal, and
     * only re-lay out after onSizeChanged has run and both collaborators are present, so
     * assignments in init only store values.
     */
    var lineSpace
        get() = readerConfig.paragraphSpacing
        set(value) {
            if (readerConfig.paragraphSpacing != value) {
                readerConfig.paragraphSpacing = value
                if (initialized && dataProvider != null && extraViewFactory != null) {
                    //非初始化时才重新加载当前章节
                    reloadCurrentChapter()

                }
            }
        }
    var noAd
        get() = readerConfig.isAutoBrightness
        set(value) {
            if (readerConfig.isAutoBrightness != value) {
                readerConfig.isAutoBrightness = value
                if (initialized && dataProvider != null && extraViewFactory != null) {
                    //非初始化时才重新加载当前章节
                    reloadCurrentChapter()

                }
            }
        }
    var pageAnimDur
        get() = readerConfig.animationDuration
        set(value) {
            readerConfig.animationDuration = value
        }
    /**
     * Before the first size change only the mode is stored; onSizeChanged builds the matching
     * animation later.
     */
    var pageAnimMode
        get() = readerConfig.turnMode
        set(value) {
            if (readerConfig.turnMode != value) {
                readerConfig.turnMode = value
                if (initialized) {
                    rebuildPageAnim()
                }
            }
        }
    var textSize
        get() = readerConfig.textSize
        set(value) {
            if (readerConfig.textSize != value) {
                readerConfig.textSize = value
                if (initialized && dataProvider != null && extraViewFactory != null) {
                    //非初始化时才重新加载当前章节
                    reloadCurrentChapter()

                }
            }
        }
    var textSpace
        get() = readerConfig.lineSpacing
        set(value) {
            if (readerConfig.lineSpacing != value) {
                readerConfig.lineSpacing = value
                if (initialized && dataProvider != null && extraViewFactory != null) {
                    //非初始化时才重新加载当前章节
                    reloadCurrentChapter()

                }
            }
        }

    /**
     * Each assignment below goes through its setter; since initialized is still false, none of
     * them re-lays out, and the autoScroll assignment is what first creates mPageAnim.
     */
    init {
        //这个view需要自己绘制
        setWillNotDraw(false)
        // Attribute codes map to enum levels, and any value outside 1, 2, 4 and 5 falls back to
        // the middle level, 3.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ReaderView, defStyleAttr, 0)
        textSize = ta.getInt(R.styleable.ReaderView_textSizeValue, readerConfig.textSize)
        textSpace = when (ta.getInteger(R.styleable.ReaderView_textSpace, 3)) {
            1 -> ReaderLevel.LEVEL1
            2 -> ReaderLevel.LEVEL2
            4 -> ReaderLevel.LEVEL4
            5 -> ReaderLevel.LEVEL5
            else -> ReaderLevel.LEVEL3
        }
        lineSpace = when (ta.getInteger(R.styleable.ReaderView_lineSpaceValue, 3)) {
            1 -> TextSpacingLevel.LEVEL1
            2 -> TextSpacingLevel.LEVEL2
            4 -> TextSpacingLevel.LEVEL4
            5 -> TextSpacingLevel.LEVEL5
            else -> TextSpacingLevel.LEVEL3

        }
        pageAnimMode = when (ta.getInteger(R.styleable.ReaderView_pageAnimMode, 0)) {
            1 -> PageTurnMode.COVER
            2 -> PageTurnMode.SLIDE
            3 -> PageTurnMode.NONE
            4 -> PageTurnMode.SCROLL
            else -> PageTurnMode.SIMULATION


        }
        independentAdInterval = ta.getInt(R.styleable.ReaderView_independentAdInterval, readerConfig.horizontalPadding)
        insertedAdInterval = ta.getInt(R.styleable.ReaderView_insertedAdInterval, readerConfig.verticalPadding)
        noAd = ta.getBoolean(R.styleable.ReaderView_noAd, readerConfig.isAutoBrightness)
        pageAnimDur = ta.getInt(R.styleable.ReaderView_pageAnimDur, readerConfig.animationDuration)
        // The pageCacheSize attribute sets pageMargin, the number of pages kept on each side of
        // the shown page.
        readerConfig.lineGap = ta.getInt(R.styleable.ReaderView_chapterCacheSize, readerConfig.lineGap)
        readerConfig.pageMargin = ta.getInt(R.styleable.ReaderView_pageCacheSize, readerConfig.pageMargin)
        autoScroll = ta.getBoolean(R.styleable.ReaderView_autoScroll, readerConfig.isFullScreen)
        autoScrollSpeed = when (ta.getInteger(R.styleable.ReaderView_autoScrollSpeed, 0)) {
            1 -> AnimationSpeed.SLOW
            2 -> AnimationSpeed.RELATIVELY_SLOW
            4 -> AnimationSpeed.RELATIVELY_FAST
            5 -> AnimationSpeed.FAST
            else -> AnimationSpeed.MIDDLE
        }

        ta.recycle()
    }

    //获取当前页的下标. 排版锁定时从锁定信息取, 未锁定从当前页信息取
    private fun getCurrentWordIndex(): Int {
        // While locked, the saved index wins, so repeated re-layouts do not drift toward the start
        // of whatever page was last laid out.
        return if (reTypesetLock) {
            reTypesetWordIndex
        } else {
            dataProvider?.currentPage?.start ?: 0
        }
    }

    //绘制背景图
    private fun drawPageBackground(canvas: Canvas?) {
        // The colour is set again on each draw, since the paint is lazy and the style can change.
        pageBgPaint.color = readerConfig.pageStyle.backgroundColor
        // A background image is drawn stretched over the whole view when its bitmap is loaded and
        // not recycled; otherwise the colour fill is drawn and the bitmap load is requested, with
        // a redraw on completion.
        if (!readerConfig.pageStyle.imagePath.isBlank()) {
            if (readerConfig.pageStyle.bitmap != null) {
                val bitmap = readerConfig.pageStyle.bitmap
                if (bitmap == null || !bitmap.isRecycled) {
                    canvas?.drawBitmap(
                            readerConfig.pageStyle.bitmap!!,
                            null,
                            Rect(0, 0, mViewWidth, mViewHeight),
                            pagePicBgPaint
                    )
                    return
                }
            }
            canvas?.drawRect(
                    0f,
                    0f,
                    mViewWidth.toFloat(),
                    mViewHeight.toFloat(),
                    pageBgPaint
            )
            readerConfig.pageStyle.loadBitmap {
                //图片加载完成后重绘
                invalidate()
            }
        } else {
            canvas?.drawRect(
                    0f,
                    0f,
                    mViewWidth.toFloat(),
                    mViewHeight.toFloat(),
                    pageBgPaint
            )
        }
    }

    //绘制提示栏
    private fun drawTipBar(canvas: Canvas?) {
        // Drawn only in scroll mode from onDraw, and only when a bottom tip area exists.
        if (minorAreaBottom > 0) {
            //有提示栏
            val pageInfo: PageInfo? = dataProvider?.currentPage
            tipPaint.color = readerConfig.pageStyle.tipColor
            tipPaint.textSize = dp2px(12, context).toFloat()
            val batteryHeight = dp2px(4, context).toFloat()
            val batteryWidth = dp2px(1, context).toFloat()
            val textHeight = dp2px(9, context).toFloat()
            val batteryContentWidth = dp2px(20, context).toFloat()
            // Text baseline that centres the 9 dp text height in the bottom area: with height
            // 1920, area 90 and text 27, baseY is 1920 - 31.5 = 1888.5.
            val baseY = mViewHeight - (minorAreaBottom - textHeight) / 2
            val padding = dp2px(15, context)
            //进度
            val percent = DecimalFormat("0.00%")
            // Formats progress with two decimals, so 0.1234 shows as 12.34%; a missing page shows
            // 0.00%.
            val percentValue = percent.format(pageInfo?.progress ?: 0.0)
            val timeValue = System.currentTimeMillis().toTime("HH:mm")
            var batteryValue = 0
            try {
                // Battery read per frame; any failure draws an empty battery.
                val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                batteryValue = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            } catch (exception: Exception) {
                //获取失败时按0绘制
                batteryValue = 0
            }

            // Half the width left after four paddings and the centred progress text, given to the
            // right-aligned chapter name: width 1080, padding 45 and percent 150 give (1080 - 180
            // - 150) / 2 = 375.
            val availableTextWidth = (mViewWidth - padding * 4 - tipPaint.measureText(percentValue)) / 2
            val showText = StringBuffer()
            val text = pageInfo?.chapterName ?: ""
            val textWidth = tipPaint.measureText(text)
            if (textWidth < availableTextWidth) {
                //无须截取, 直接绘制
                showText.append(text)
            } else {
                //需要预估字符长度后进行截取. 减少measureText方法的调用
                var end = (text.length * textWidth / availableTextWidth).toInt()

                // Any estimate outside 0 until length is moved to the last index.
                if (end !in 0 until text.length) {
                    //数量有问题时, 把终点位置挪动到末尾位置
                    end = text.length - 1
                }
                // The width for ".." is reserved while three dots are appended, so the prefix is
                // cut a little short.
                val maxWidth = availableTextWidth - tipPaint.measureText("..")
                // From the estimate, the prefix grows while it stays narrower than maxWidth, or
                // else shrinks until it fits; growing can end at the full length.
                if (tipPaint.measureText(text.substring(0, end)) < maxWidth) {
                    //预估位置宽度不足时, 递增补齐
                    var i = end
                    while (i < text.length) {
                        i += 1
                        if (tipPaint.measureText(text.substring(0, i)) >= maxWidth) {
                            //回退到上一个满足要求的位置
                            i -= 1
                            break
                        }
                    }
                    end = i
                } else {
                    //递减获取满足要求的数量
                    var i = end
                    while (i >= 0) {
                        i -= 1
                        if (tipPaint.measureText(text.substring(0, i)) < maxWidth) {
                            break
                        }
                    }
                    end = i
                }
                showText.append(text.substring(0, end))
                showText.append("...")
            }
            //绘制电池外形
            tipPaint.style = Paint.Style.STROKE
            // Battery outline, 20 dp wide and the text height tall, at the left padding.
            canvas?.drawRect(
                    Rect(
                            padding,
                            (baseY - textHeight).toInt(),
                            (padding + batteryContentWidth).toInt(),
                            baseY.toInt()
                    ),
                    tipPaint
            )
            tipPaint.style = Paint.Style.FILL_AND_STROKE
            // Small cap at the right edge of the outline, 1 dp wide and 4 dp tall, centred in the
            // bottom area.
            canvas?.drawRect(
                    Rect(
                            (padding + batteryContentWidth).toInt(),
                            (mViewHeight - (minorAreaBottom - batteryHeight) / 2 - batteryHeight).toInt(),
                            (padding + batteryContentWidth + batteryWidth).toInt(),
                            (mViewHeight - (minorAreaBottom - batteryHeight) / 2).toInt()
                    ),
                    tipPaint
            )
            //绘制电池内部样式
            tipPaint.style = Paint.Style.FILL
            // Fill width scales with charge: 60% of a 60 px body gives 36 px.
            canvas?.drawRect(
                    Rect(
                            padding,
                            (baseY - textHeight).toInt(),
                            (padding + batteryValue * batteryContentWidth / 100).toInt(),
                            baseY.toInt()
                    ),
                    tipPaint
            )
            //章节名
            tipPaint.textAlign = Paint.Align.RIGHT
            canvas?.drawText(showText.toString(), (mViewWidth - padding).toFloat(), baseY, tipPaint)
            tipPaint.textAlign = Paint.Align.CENTER
            //进度
            canvas?.drawText(percentValue, mViewWidth / 2f, baseY, tipPaint)
            tipPaint.textAlign = Paint.Align.LEFT
            //时间
            canvas?.drawText(
                    timeValue,
                    padding + batteryContentWidth + batteryWidth + dp2px(6, context),
                    baseY,
                    tipPaint
            )
        }
    }

    /**
     * A turn forward needs a current page with visible content, a provider and at least one cached
     * next page; canTurnPre applies the same test to prePages.
     */
    private fun canTurnNext(): Boolean {
        if (currentPageView != null) {
            val pageInfo = currentPageView!!.pageInfo!!
            return pageInfo.isVisible && dataProvider != null && nextPages.isNotEmpty()
        }
        return false
    }

    private fun canTurnPre(): Boolean {
        if (currentPageView != null) {
            val pageInfo = currentPageView!!.pageInfo!!
            return pageInfo.isVisible && dataProvider != null && prePages.isNotEmpty()
        }
        return false
    }

    /**
     * Paged views take the full view size and the margins and start invisible until
     * updatePageViews shows the current one. Scroll views take only the content area with zero
     * margins, since pageContainer already sits below the top area.
     */
    private fun createPageView(pageInfo: PageInfo): PageView {
        return if (showWholePage) {
            PageView(readerConfig, context).apply {
                minorAreaTop = this@ReaderView.minorAreaTop
                minorAreaBottom = this@ReaderView.minorAreaBottom
                minorAreaLeft = this@ReaderView.minorAreaLeft
                minorAreaRight = this@ReaderView.minorAreaRight
                wordPaddingLeft = this@ReaderView.wordPaddingLeft
                wordPaddingRight = this@ReaderView.wordPaddingRight
                notchHeight = this@ReaderView.notchHeight
                mViewWidth = this@ReaderView.mViewWidth
                mViewHeight = this@ReaderView.mViewHeight
                showWholePage = this@ReaderView.showWholePage
                bookInfo = this@ReaderView.bookInfo
                this.pageInfo = pageInfo
                extraViewFactory = this@ReaderView.extraViewFactory
                visibility = INVISIBLE
                commentIconClick = onCommentImageClick
            }
        } else {
            PageView(readerConfig, context).apply {
                minorAreaTop = 0f
                minorAreaBottom = 0f
                minorAreaLeft = 0f
                minorAreaRight = 0f
                wordPaddingLeft = this@ReaderView.wordPaddingLeft
                wordPaddingRight = this@ReaderView.wordPaddingRight
                notchHeight = 0f
                mViewWidth = (this@ReaderView.mViewWidth - this@ReaderView.minorAreaLeft - this@ReaderView.minorAreaRight).toInt()
                mViewHeight = (this@ReaderView.mViewHeight - this@ReaderView.minorAreaTop - this@ReaderView.minorAreaBottom - this@ReaderView.notchHeight).toInt()
                showWholePage = this@ReaderView.showWholePage
                bookInfo = this@ReaderView.bookInfo
                this.pageInfo = pageInfo
                extraViewFactory = this@ReaderView.extraViewFactory
                commentIconClick = onCommentImageClick
            }
        }
    }

    //根据本地书籍id加载
    fun loadBookById(bookId: String, restoreRecord: Boolean) {
        // Status goes to LOADING before the checks, so a missing collaborator throws after
        // listeners have seen LOADING.
        status = LoadState.LOADING
        if (dataProvider == null) {
            throw RuntimeException("dataProvider不能为null")
        }
        if (extraViewFactory == null) {
            throw RuntimeException("extraViewFactory不能为null")
        }
        //准备预加载信息
        loadRecord.setLocalBook(bookId, restoreRecord)
        // When restoring, the saved chapter and word indices are used only if the chapter index is
        // inside the chapter list; a failed load or a missing book starts at chapter 0, word 0.
        // jumping marks the load as a jump so loadPosition refreshes a lock.
        dataProvider?.preloadChapter(bookId) { success ->
            bookInfo = dataProvider?.book
            val i = if (success && bookInfo != null) {
                loadRecord.reset()
                if (restoreRecord) {
                    val index = dataProvider!!.book?.chapterIndexRecord ?: 0
                    val word = dataProvider!!.book?.wordIndexRecord ?: 0
                    val count = dataProvider!!.chapterList.size
                    if (index in 0 until count) {
                        index to word
                    } else {
                        0 to 0
                    }
                } else {
                    0 to 0
                }
            } else {
                0 to 0
            }
            jumping = true
            loadPosition(i.first, i.second, true)
        }
    }

    //根据网络章节id加载
    fun loadChapterByNetId(bookNetId: String, chapterNetId: String) {
        status = LoadState.LOADING
        if (dataProvider == null) {
            throw RuntimeException("dataProvider不能为null")
        }
        if (extraViewFactory == null) {
            throw RuntimeException("extraViewFactory不能为null")
        }
        //准备预加载信息
        loadRecord.setNetChapter(bookNetId, chapterNetId)
        // The chapter is found by matching netId; no match gives -1, which falls back to the first
        // chapter below.
        dataProvider?.loadChapter(bookNetId) {
            bookInfo = dataProvider?.book
            val index = if (it && bookInfo != null) {

                loadRecord.reset()
                dataProvider!!.chapterList.indexOfFirst { info -> info.netId == chapterNetId }
            } else {
                0
            }
            jumping = true
            //找不到章节时加载首章
            loadPosition(if (index < 0) 0 else index, 0, true)
        }
    }

    //根据网络书籍id加载
    fun loadBookByNetId(bookNetId: String, restoreRecord: Boolean) {
        status = LoadState.LOADING
        if (dataProvider == null) {
            throw RuntimeException("dataProvider不能为null")
        }
        if (extraViewFactory == null) {
            throw RuntimeException("extraViewFactory不能为null")
        }
        //准备预加载信息
        loadRecord.setNetBook(bookNetId, restoreRecord)
        // Same position rules as loadBookById, using the network load.
        dataProvider?.loadChapter(bookNetId) { success ->
            bookInfo = dataProvider?.book
            val i = if (success && bookInfo != null) {
                loadRecord.reset()
                if (restoreRecord) {
                    val index = dataProvider!!.book?.chapterIndexRecord ?: 0
                    val word = dataProvider!!.book?.wordIndexRecord ?: 0
                    val count = dataProvider!!.chapterList.size
                    if (index in 0 until count) {
                        index to word
                    } else {
                        0 to 0
                    }
                } else {
                    0 to 0
                }
            } else {
                0 to 0
            }
            jumping = true
            loadPosition(i.first, i.second, true)
        }
    }

    /**
     * Only in paged mode; also pauses the page's extra views while the animation draws a copy.
     */
    private fun hidePageView() {
        if (showWholePage && currentPageView?.visibility == View.VISIBLE) {
            currentPageView?.visibility = View.INVISIBLE
            currentPageView?.pauseExtraView()
        }
    }

    private fun showPageView() {
        if (showWholePage && currentPageView?.visibility != View.VISIBLE) {
            currentPageView?.visibility = View.VISIBLE
        }
    }

    //长按事件处理
    private suspend fun longPress(x: Int, y: Int) {
        // Waits the system long-press timeout; if this coroutine is cancelled during the wait,
        // the long-press flag (animating) stays unchanged and no callback fires.
        delay(ViewConfiguration.getLongPressTimeout().toLong())
        // The flag is set on the main thread, so it is already true when onLongPress runs there.
        withContext(Dispatchers.Main) {
            animating = true
            onLongPress(x, y)
        }
    }

    /**
     * Only prints a log line.
     */
    private fun onLongPress(x: Int, y: Int) {
        "长按事件".print()

    }

    /**
     * Moves forward one page. Example with pageMargin 3: pre [p2,p1,p0], current c, next
     * [n1,n2,n3] becomes pre [c,p2,p1] with p0 recycled, current n1 and next [n2,n3,n4], where n4
     * is fetched after n3. If the provider has no further page, nextPages just shrinks.
     */
    private fun turnToPrePage() {
        if (canTurnNext()) {
            val provider = dataProvider!!
            // Read before the windows move, and used below to decide whether the chapter info must
            // be refreshed.
            val turningChapter = provider.hasNext()
            prePages.add(0, currentPageView!!)
            val lastPrePage: PageView? = if (prePages.size > readerConfig.pageMargin) prePages.removeLast() else null
            lastPrePage?.recycle()
            val currentNextPageInfo = nextPages.last().pageInfo!!
            val lastNextPageInfo = provider.getNextPage(currentNextPageInfo)
            val lastNextPage = if (lastNextPageInfo != null) createPageView(lastNextPageInfo) else null
            if (lastNextPage != null) {
                lastNextPage.measureExtraView()
                nextPages.add(lastNextPage)
            }
            val newCurrentPageView = nextPages.removeAt(0)
            val newCurrentPageInfo = newCurrentPageView.pageInfo!!
            //新的当前页可见且跨章时, 更新章节信息
            if (newCurrentPageInfo.isVisible && turningChapter) {
                chapterInfo = dataProvider!!.currentChapter
            }
            currentPageView = newCurrentPageView
            updatePageViews()
        }
    }

    /**
     * Mirror of turnToPrePage that moves back one page: the current view goes to the front of
     * nextPages, the farthest next page is recycled when over the cap, and a page before the last
     * pre page is fetched.
     */
    private fun turnToNextPage() {
        if (canTurnPre()) {
            val provider = dataProvider!!
            val turningChapter = provider.hasPrevious()
            nextPages.add(0, currentPageView!!)
            val lastNextPage: PageView? = if (nextPages.size > readerConfig.pageMargin) nextPages.removeLast() else null
            lastNextPage?.recycle()
            val currentPrePageInfo = prePages.last().pageInfo!!
            val lastPrePageInfo = provider.getPreviousPage(currentPrePageInfo)
            val lastPrePage = if (lastPrePageInfo != null) createPageView(lastPrePageInfo) else null
            if (lastPrePage != null) {
                lastPrePage.measureExtraView()
                prePages.add(lastPrePage)
            }
            val newCurrentPageView = prePages.removeAt(0)
            val newCurrentPageInfo = newCurrentPageView.pageInfo!!
            if (newCurrentPageInfo.isVisible && turningChapter) {
                chapterInfo = dataProvider!!.currentChapter
            }
            currentPageView = newCurrentPageView
            updatePageViews()
        }
    }

    /** Takes pages that the provider laid out since the last turn into the windows beside the shown page. */
    fun fillPages() {
        // Returns early without a provider or a shown page.
        val provider = dataProvider ?: return
        val shown = currentPageView?.pageInfo ?: return
        val size = prePages.size + nextPages.size
        // Each window grows from its farthest cached page, or from the shown page when empty,
        // until it reaches pageMargin or the provider returns null.
        while (nextPages.size < readerConfig.pageMargin) {
            val info = provider.getNextPage(nextPages.lastOrNull()?.pageInfo ?: shown) ?: break
            nextPages.add(createPageView(info).apply { measureExtraView() })
        }
        while (prePages.size < readerConfig.pageMargin) {
            val info = provider.getPreviousPage(prePages.lastOrNull()?.pageInfo ?: shown) ?: break
            prePages.add(createPageView(info).apply { measureExtraView() })
        }
        // Nothing was added, so the views and the animation are left alone.
        if (prePages.size + nextPages.size == size) return
        // A turn under way keeps its page hidden while the animation draws it.
        val turning = showWholePage && currentPageView?.visibility != VISIBLE
        // updatePageViews makes the current view visible, so a turn that had hidden it is hidden
        // again afterwards.
        updatePageViews()
        if (turning) hidePageView()
        // Places a new nextPages[0] in scroll mode at the current page's offset.
        if (!showWholePage) applyScrollOffset(true, currentPageView!!.offset)
    }

    //章节重新排版, 仅在加载记录空闲时执行
    private fun reloadCurrentChapter() {
        // Skipped while a load is still pending; a chapter missing from the list falls back to
        // index 0, and the word index follows getCurrentWordIndex so a lock keeps its first word.
        if (loadRecord.isIdle) {
            val chapter: ChapterBean? = dataProvider?.currentChapter
            val list: List<ChapterBean>? = dataProvider?.chapterList
            val targetPosition = if (chapter == null || list == null) 0 else list.indexOf(chapter)
            loadPosition(if (targetPosition >= 0) targetPosition else 0, getCurrentWordIndex(), true)
        }
    }

    //重绘视图
    fun invalidatePages() {
        // In paged mode the animation caches page images, so those caches are rebuilt after the
        // pages redraw; scroll mode only redraws this view's background and tip bar.
        if (showWholePage) {
            currentPageView?.invalidate()
            prePages.forEach {
                it.invalidate()
            }
            nextPages.forEach {
                it.invalidate()
            }
            if (::mPageAnim.isInitialized) {
                mPageAnim.recycleCache()
                mPageAnim.setPages(currentPageView, prePages.toList(), nextPages.toList())
            }
        } else {
            invalidate()
        }
    }


    //恢复阅读位置
    fun restoreReadingPosition() {
        // A record that is not idle means the last load did not finish, so it is started again; a
        // local book id wins over network ids, and a non-empty chapter id picks the chapter load.
        // loadRecord.isLocal is passed as the restore flag.
        if (!loadRecord.isIdle) {
            //记录处于非空闲状态时, 重新加载书籍
            if (null != loadRecord.bookId) {
                loadBookById(loadRecord.bookId!!, loadRecord.isLocal)
            } else if (null != loadRecord.bookNetId && loadRecord.bookNetId!!.isNotEmpty()) {
                if (null != loadRecord.chapterNetId && loadRecord.chapterNetId!!.isNotEmpty()) {
                    loadChapterByNetId(loadRecord.bookNetId!!, loadRecord.chapterNetId!!)
                } else {
                    loadBookByNetId(loadRecord.bookNetId!!, loadRecord.isLocal)
                }
            }

        } else {
            //记录处于空闲状态时
            if (loadRecord.isFinished) {
                //使用当前章节及当前页恢复位置
                loadPosition(chapterList.indexOf(chapterInfo), pageInfo?.start ?: 0, true)
            } else {
                //使用记录中的位置恢复
                loadPosition(loadRecord.startIndex, loadRecord.endIndex, loadRecord.isCached)
            }
        }
    }

    /**
     * Does nothing without a current view. In paged mode it syncs the children to the shown page
     * plus both windows, shows only the current one, and removes and recycles every other child.
     * The status then follows page visibility: a visible page means SUCCESSFUL, a missing book or
     * empty list means BOOK_ERROR when online and NET_ERROR when offline, and anything else means
     * NET_ERROR.
     */
    private fun updatePageViews() {
        if (currentPageView == null) {
            return
        }
        var pageVisible = false
        if (showWholePage) {
            val waitRemoveViews = mutableListOf<View>()
            val waitAddViews = mutableListOf<View>()
            if (currentPageView != null) {
                waitAddViews.add(currentPageView!!)
            }
            waitAddViews.addAll(prePages)
            waitAddViews.addAll(nextPages)
            // Children already in the window are kept and crossed off the add list; the rest are
            // marked for removal.
            for (index in childCount - 1 downTo 0) {
                if (waitAddViews.contains(getChildAt(index))) {
                    waitAddViews.remove(getChildAt(index))
                } else {
                    waitRemoveViews.add(getChildAt(index))
                }
            }
            waitAddViews.forEach {
                val lp = if (it.layoutParams is FrameLayout.LayoutParams) it.layoutParams as FrameLayout.LayoutParams else FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                )
                lp.topMargin = 0
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT
                lp.height = FrameLayout.LayoutParams.MATCH_PARENT
                it.layoutParams = lp
                addView(it)
            }
            // Hidden pages pause their extra views so only the shown page runs them.
            currentPageView?.visibility = VISIBLE
            for (index in childCount - 1 downTo 0) {
                if (getChildAt(index) != currentPageView) {
                    getChildAt(index).visibility = INVISIBLE
                    if (getChildAt(index) is PageView) {
                        (getChildAt(index) as PageView).pauseExtraView()
                    }
                }
            }
            mPageAnim.setPages(
                    currentPageView,
                    prePages.toList(),
                    nextPages.toList()
            )
            //移除多余的子view
            waitRemoveViews.forEach {
                // Removing pageContainer here clears the field so scroll mode builds a new one
                // later.
                removeView(it)
                if (it is PageView) {
                    it.recycle()
                }
                if (it == pageContainer) {
                    pageContainer = null
                }
            }
            currentPageView?.resumeExtraView()
            pageVisible = currentPageView?.pageInfo?.isVisible ?: false
        } else {
            mPageAnim.setPages(
                    currentPageView,
                    prePages.toList(),
                    nextPages.toList()
            )
            pageVisible = currentPageView?.pageInfo?.isVisible ?: false

        }
        if (!pageVisible) {
            //当前页不存在
            if (bookInfo == null || dataProvider!!.chapterList.isEmpty()) {
                //书籍或目录未加载出来时, 根据网络状态判断错误类型
                if (DeviceTool.checkConnectedNet(context)) {
                    //连着网
                    status = LoadState.BOOK_ERROR
                } else {
                    //没有网
                    status = LoadState.NET_ERROR
                }
            } else {
                status = LoadState.NET_ERROR

            }
        } else {
            //当前页存在

            status = LoadState.SUCCESSFUL
        }
    }

    //开始翻页动画
    private fun startPageAnim(direction: PageAnimation2.Direction2) {
        // Any animation still running is finished first, so the windows are up to date before the
        // next check.
        abortPageAnim() //动画未完成时, 强制打断上一个动画
        // Fakes a touch at the bottom-right corner for forward and the bottom-left for back; the
        // direction is set only when a page exists, otherwise nothing runs.
        if (direction == PageAnimation2.Direction2.NEXT) {
            val x: Float = mViewWidth.toFloat()
            val y: Float = mViewHeight.toFloat()
            mPageAnim.setStartPoint(x, y)
            mPageAnim.updateTouchPoint(x, y)
            if (canTurnNext()) {
                mPageAnim.direction = direction //只有真正取到了下一页, 才跑动画
            } else {
                //不可以跳至下一页时
                return
            }

        } else {
            //上一页
            val x: Float = 0f
            val y: Float = mViewHeight.toFloat()
            //初始化动画
            mPageAnim.setStartPoint(x, y)
            mPageAnim.updateTouchPoint(x, y)
            if (canTurnPre()) {
                mPageAnim.direction = direction //只有真正取到了上一页, 才跑动画
            } else {
                //不可以跳至上一页时
                return
            }
        }
        // postInvalidate leads to computeScroll, which calls mPageAnim.start() on each frame.
        mPageAnim.requestRedraw()
        postInvalidate() //提交失效,触发 computeScroll
    }

    //尝试向下翻页
    fun tryTurnToNext(): Boolean {
        // Only in paged mode; a refusal fires onTurnPageUnable with true for the next side, and
        // the return value says whether a turn began.
        return (showWholePage && canTurnNext()).apply {
            if (this) {
                startPageAnim(PageAnimation2.Direction2.NEXT)
            } else {
                onTurnPageUnable?.invoke(true)
            }
        }
    }

    //尝试向上翻页
    fun tryTurnToPre(): Boolean {
        return (showWholePage && canTurnPre()).apply {
            if (this) {
                startPageAnim(PageAnimation2.Direction2.PRE)
            } else {
                onTurnPageUnable?.invoke(false)
            }
        }
    }

    //取消翻页动画
    private fun abortPageAnim() {
        // The previous animation is pushed to its end state by calling advance.
        mPageAnim.advance()
    }

    override fun computeScroll() {
        //推进翻页动画
        mPageAnim.start()
        super.computeScroll()
    }

    /**
     * Stops autoscroll and the pending long press, and releases both collaborators; the fields
     * still hold them afterwards.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoScrollAnim?.cancel()
        autoScrollAnim = null
        dataProvider?.release()
        extraViewFactory?.release()
        longPressJob?.cancel()
    }

    /**
     * Paged mode lets the animation draw the pages; scroll mode draws the background and tip bar
     * under the page views in the container.
     */
    override fun onDraw(canvas: Canvas) {
        if (showWholePage) {
            mPageAnim.draw(canvas)
        } else {
            drawPageBackground(canvas)
            drawTipBar(canvas)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // mTouchListener must be set, or shouldIntercept throws on the first touch.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x.toInt()
                touchDownY = event.y.toInt()
                moved = false
                animating = false
                interceptEnabled = mTouchListener!!.shouldIntercept()
                // Refusing interception here still steals the gesture, and onTouchEvent then
                // returns false for it.
                if (!interceptEnabled) return true
            }
            MotionEvent.ACTION_MOVE -> {
                val configuration = ViewConfiguration.get(context)
                val touchSlop = configuration.scaledTouchSlop
                if (!moved) {
                    moved = abs(touchDownX - event.x) > touchSlop || abs(touchDownY - event.y) > touchSlop
                }
                if (moved) {
                    // Once past touch slop, the event is rewritten as a down and fed to
                    // onTouchEvent, so the drag starts at this point and later moves arrive there.
                    event.action = MotionEvent.ACTION_DOWN
                    onTouchEvent(event)
                    return true
                }
            }
        }
        // After a long press the children keep the gesture.
        return !animating && super.onInterceptTouchEvent(event)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = w
        mViewHeight = h
        // Clears the cached tap zone so it is rebuilt for the new size.
        centerRect = null
        initialized = true
        rebuildPageAnim()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The gesture is ignored when interception was refused or while loading or in error.
        if (!interceptEnabled) return false
        //还没加载成功时, 不接收用户点击事件
        if (status != LoadState.SUCCESSFUL) return false
        super.onTouchEvent(event)
        //不可点击时, 只放行按下事件
        if (!touchEnabled && event.action != MotionEvent.ACTION_DOWN) return true
        val x: Int = event.x.toInt()
        val y: Int = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = x
                touchDownY = y
                moved = false
                // Asked on each down whether this gesture may act; if not, the later events are
                // swallowed by the check above.
                touchEnabled = mTouchListener?.onTouch() ?: true //每次触屏的时候, 重置是否允许触屏
                mPageAnim.onTouchEvent(event)
                animating = false
                //触发延时器触发长按事件
                longPressJob = GlobalScope.launch {
                    longPress(x, y)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val configuration = ViewConfiguration.get(context)
                val touchSlop = configuration.scaledTouchSlop
                if (!moved) {
                    moved = abs(touchDownX - event.x) > touchSlop || abs(touchDownY - event.y) > touchSlop
                }
                // Dragging cancels the pending long press, and moves reach the animation only
                // after slop and while no long press fired.
                if (moved && !animating) {
                    longPressJob?.cancel()
                    mPageAnim.onTouchEvent(event)
                }
            }

            // A cancelled drag is sent to the animation as an up so it can settle.
            MotionEvent.ACTION_CANCEL -> {
                longPressJob?.cancel()
                if (moved && !animating) {
                    event.action = MotionEvent.ACTION_UP
                    mPageAnim.onTouchEvent(event)
                }
            }

            MotionEvent.ACTION_UP -> {
                longPressJob?.cancel()
                // A long press that fired swallows the release.
                if (animating) {
                    return true
                }
                if (!moved) {
                    // The centre zone is the middle three fifths of the width and the middle third
                    // of the height. Example: 1080x1920 gives 216..864 by 640..1280. It is
                    // cached until the view size changes.
                    if (centerRect == null) {
                        centerRect = RectF(
                                (mViewWidth / 5).toFloat(),
                                (mViewHeight / 3).toFloat(),
                                (mViewWidth * 4 / 5).toFloat(),
                                (mViewHeight * 2 / 3).toFloat()
                        )
                    }
                    if (centerRect!!.contains(x.toFloat(), y.toFloat())) {
                        mTouchListener?.center()
                        return true
                    }
                }
                // Drag ends and taps outside the centre zone go to the animation, which decides on
                // a turn.
                mPageAnim.onTouchEvent(event)
            }
        }
        return true
    }

    /**
     * Used only in scroll mode. With init true, the current page and nextPages[0] are placed at
     * the absolute offset given; with init false, the offset is added to both.
     */
    private fun applyScrollOffset(init: Boolean, offset: Int) {
        // First use builds a container covering the content area below the top tip area and notch,
        // then removes and recycles every other child of this view.
        if (pageContainer == null) {
            pageContainer = FrameLayout(context).apply {
                val lp = layoutParams
                val lparams = if (lp is LayoutParams) lp
                else LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                lparams.gravity = Gravity.NO_GRAVITY
                lparams.topMargin = (minorAreaTop + notchHeight).toInt()
                lparams.width = mViewWidth
                lparams.height = (mViewHeight - minorAreaTop - minorAreaBottom - notchHeight).toInt()
                layoutParams = lparams
                this@ReaderView.addView(this)
            }
            val waitRemoveViews = mutableListOf<View>()
            for (index in childCount - 1 downTo 0) {
                if (getChildAt(index) != pageContainer) {
                    waitRemoveViews.add(getChildAt(index))
                }
            }
            //移除多余的子view
            waitRemoveViews.forEach {
                removeView(it)
                if (it is PageView) {
                    it.recycle()
                }
            }
        }

        if (mPageAnim is VerticalScrollAnimation) {
            // Only the current page and the next page stay in the container; example with content
            // height 1700 and offset -300: the current page is anchored at the bottom with
            // bottomMargin 300, moving it up 300, and the next page starts at topMargin 1400, just
            // under it.
            if (init) {
                val waitRemoveViews = mutableListOf<View>()
                val waitAddViews = mutableListOf<View>()
                if (currentPageView != null) {
                    waitAddViews.add(currentPageView!!)
                }
                if (nextPages.isNotEmpty()) {
                    waitAddViews.add(nextPages[0])
                }
                for (index in (pageContainer?.childCount ?: 0) - 1 downTo 0) {
                    //只用比较到nextPages.first()及currentPageView
                    val childView = pageContainer!!.getChildAt(index)
                    if (waitAddViews.contains(childView)) {
                        waitAddViews.remove(childView)
                    } else {
                        waitRemoveViews.add(childView!!)
                    }
                }
                waitAddViews.forEach {
                    val lp = if (it.layoutParams is LayoutParams) it.layoutParams as LayoutParams else LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT
                    )
                    lp.gravity = Gravity.NO_GRAVITY
                    lp.topMargin = 0
                    lp.width = LayoutParams.MATCH_PARENT
                    lp.height = LayoutParams.MATCH_PARENT
                    it.layoutParams = lp
                    pageContainer?.addView(it)
                }
                for (index in (pageContainer?.childCount ?: 0) - 1 downTo 0) {
                    val childView = pageContainer!!.getChildAt(index)
                    if (currentPageView != null && childView == currentPageView) {
                        currentPageView!!.visibility = VISIBLE
                        currentPageView!!.offset = offset
                        val lp = currentPageView!!.layoutParams as? LayoutParams
                                ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        lp.topMargin = 0
                        lp.bottomMargin = -currentPageView!!.offset
                        currentPageView!!.layoutParams = lp
                        currentPageView!!.resumeExtraView()
                    } else if (nextPages.isNotEmpty() && childView == nextPages[0]) {
                        nextPages[0].visibility = VISIBLE
                        nextPages[0].offset = offset
                        val lp = nextPages[0].layoutParams as? LayoutParams
                                ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                        lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        lp.topMargin = (mViewHeight - notchHeight - minorAreaTop - minorAreaBottom + nextPages[0].offset).toInt()
                        lp.bottomMargin = 0
                        nextPages[0].layoutParams = lp
                        nextPages[0].resumeExtraView()
                    } else {
                        if (childView is PageView) {
                            childView.visibility = INVISIBLE
                            childView.pauseExtraView()
                        } else {
                            childView!!.visibility = INVISIBLE
                        }

                    }
                }
                //移除多余的子view
                waitRemoveViews.forEach {
                    pageContainer?.removeView(it)
                    // A removed view is recycled only if neither window nor the current page still
                    // holds it.
                    if (it is PageView && it != currentPageView && prePages.contains(it).not() && nextPages.contains(it).not()) {
                        it.recycle()
                    }
                }
            } else {
                // Incremental scroll: both offsets grow by the delta and margins are recomputed
                // the same way as above.
                if (currentPageView != null) {
                    currentPageView!!.offset += offset
                    val lp = currentPageView!!.layoutParams as? LayoutParams
                            ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    lp.topMargin = 0
                    lp.bottomMargin = -currentPageView!!.offset
                    currentPageView!!.layoutParams = lp
                    currentPageView!!.resumeExtraView()
                }
                if (nextPages.isNotEmpty()) {
                    nextPages[0].offset += offset
                    val lp = nextPages[0].layoutParams as? LayoutParams
                            ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    lp.topMargin = (mViewHeight - notchHeight - minorAreaTop - minorAreaBottom + nextPages[0].offset).toInt()
                    lp.bottomMargin = 0
                    nextPages[0].layoutParams = lp
                    nextPages[0].resumeExtraView()
                }
            }
        }
    }

    //重建pageAnim
    private fun rebuildPageAnim() {
        // Each call builds a new animation, so the old one always differs and is recycled after
        // its state is copied.
        val oldPageAnim = if (::mPageAnim.isInitialized) {
            mPageAnim
        } else {
            null
        }

        // Autoscroll wins over the chosen turn mode, with a 30 dp speed cap; manual scroll mode
        // caps at 200 dp.
        if (autoScroll) {
            showWholePage = false
            mPageAnim = VerticalScrollAnimation(mViewWidth, (mViewHeight - notchHeight - minorAreaTop - minorAreaBottom).toInt(), this, onAnimDirection, onAnimProgress)
            (mPageAnim as VerticalScrollAnimation).setMaxSpeed(dp2px(30, context).toFloat())
        } else {
            if (pageAnimMode == PageTurnMode.SCROLL) {
                showWholePage = false
                mPageAnim = VerticalScrollAnimation(mViewWidth, (mViewHeight - notchHeight - minorAreaTop - minorAreaBottom).toInt(), this, onAnimDirection, onAnimProgress)
                (mPageAnim as VerticalScrollAnimation).setMaxSpeed(dp2px(200, context).toFloat())
            } else {
                showWholePage = true
                mPageAnim = when (pageAnimMode) {
                    PageTurnMode.SIMULATION -> {
                        //仿真翻页
                        SimulationPageAnim(mViewWidth, mViewHeight, this, onAnimDirection)
                    }

                    PageTurnMode.COVER -> {
                        //覆盖翻页
                        CoverPageAnim(mViewWidth, mViewHeight, this, onAnimDirection)
                    }
                    PageTurnMode.SLIDE -> {
                        //平移翻页
                        CoverAnimation(mViewWidth, mViewHeight, this, onAnimDirection)
                    }
                    else -> {//无动画模式
                        NonePageAnim(mViewWidth, mViewHeight, this, onAnimDirection)
                    }
                }
            }
        }
        if (oldPageAnim != null) {
            if (oldPageAnim != mPageAnim) {
                oldPageAnim.recycle()
                mPageAnim.copyStateFrom(oldPageAnim)
                // Changing between two scroll modes or between two paged modes keeps the current
                // layout; only crossing between the groups re-lays out the chapter. The first
                // build never re-lays out.
                if (oldPageAnim::class in arrayOf(VerticalScrollAnimation::class) && mPageAnim::class in arrayOf(VerticalScrollAnimation::class)) {
                    //滚动模式之间切换时无需重新排版
                    return
                }
                if (oldPageAnim::class in arrayOf(
                                SimulationPageAnim::class,
                                CoverAnimation::class,
                                CoverPageAnim::class,
                                NonePageAnim::class
                        ) && mPageAnim::class in arrayOf(SimulationPageAnim::class, CoverAnimation::class, CoverPageAnim::class, NonePageAnim::class)) {
                    //分页模式之间切换时无需重新排版
                    return
                }
                reloadCurrentChapter()
            }
        }
    }

    //章节切换
    private fun loadPosition(chapterIndex: Int, wordIndex: Int, isCache: Boolean) {
        // Listeners see LOADING before computePages runs, and chapterInfo becomes null when the
        // index is outside the list.
        status = LoadState.LOADING
        loadRecord.setPosition(chapterIndex, wordIndex, isCache)
        chapterInfo = try {
            dataProvider!!.chapterList[chapterIndex]
        } catch (ex: Exception) {
            null
        }
        // The callback parameters shadow the window fields, hence this@ReaderView below; the old
        // views are then dropped by updatePageViews or applyScrollOffset.
        dataProvider?.computePages(chapterIndex, wordIndex, isCache) { currentPage, prePages, nextPages ->
            //当前页可见时重置加载进度
            if (currentPage.isVisible) {
                loadRecord.resetPosition()
            }
            chapterInfo = dataProvider!!.currentChapter
            if (jumping) {
                // Assigning true again runs the setter, which takes the lock index from the newly
                // laid-out page.
                if (reTypesetLock) {
                    //排版锁定时, 锁定位置更新为本次排版
                    reTypesetLock = true
                }
                jumping = false
            }
            currentPageView = createPageView(currentPage)
            this@ReaderView.prePages.clear()
            prePages.forEach {
                this@ReaderView.prePages.add(createPageView(it).apply {
                    measureExtraView()
                })
            }
            this@ReaderView.nextPages.clear()
            nextPages.forEach {
                this@ReaderView.nextPages.add(createPageView(it).apply {
                    measureExtraView()
                })
            }
            // Scroll mode then starts both page views at offset 0.
            updatePageViews()
            if (mPageAnim::class in arrayOf(
                            VerticalScrollAnimation::class
                    )) {
                //滚动模式下初始化页面偏移
                applyScrollOffset(true, 0)
            }
        }
    }

    //跳转至指定位置
    fun seekTo(chapterIndex: Int, wordIndex: Int) {
        // Marks the load as a jump so a typeset lock moves to the new position.
        jumping = true
        loadPosition(chapterIndex, wordIndex, true)
    }

}
