/*
 * Draws one reader page as a FrameLayout: a tip bar, laid-out characters, comment icons and an
 * optional ExtraView block placed between rows. The first onDraw with both pageInfo and
 * extraViewFactory set runs a one-time layout, guarded by pageDrawn. That layout turns
 * pageInfo.rows into per-character PageCharBean boxes, picks the row after which the ExtraView
 * goes, and adds that view as a child at that y. Every later draw only repaints the background,
 * the stored characters with their selection and read-aloud highlights, the comment icons and the
 * tip bar. Background coroutines record comment icon positions into commentBeans, and onTouchEvent
 * hit-tests the rectangles that drawing stores on them. mViewWidth and mViewHeight must both be
 * set above 0 before layout, because onMeasure forces exactly that size.
 */
package com.cyvanex.reading.reader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.BatteryManager
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.cyvanex.model.reading.BookBean
import com.tellefen.model.reading.PageCharBean
import com.tellefen.model.reading.ParagraphBean
import com.umeng.umcrash.UMCrash
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.dp2px
import com.cyvanex.config.tool.dp2pxFloat
import com.cyvanex.config.tool.print
import com.cyvanex.config.tool.toTime
import com.cyvanex.reading.R
import com.cyvanex.reading.reader.config.ReaderConfig
import com.cyvanex.reading.reader.config.TextSpacingLevel

import java.text.DecimalFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @description 当前界面的承载 view
 */
@SuppressLint("ViewConstructor")
class PageView(val readerConfig: ReaderConfig, context: Context) : FrameLayout(context) {
    /**
     * Per-character boxes and baselines, filled once by the layout pass in onDraw and read by
     * every later draw for text, selection and read-aloud highlights.
     */
    private val charBeans: MutableList<PageCharBean> = mutableListOf()

    init {
        // A FrameLayout skips onDraw by default as a ViewGroup, so this turns drawing on for the
        // page itself.
        setWillNotDraw(false)
    }

    /**
     * Lazy, so readerConfig is first read when the paint is first used; the title size is 1.2
     * times the configured text size (for example 20 dp becomes 24 dp).
     */
    private val titlePaint: Paint by lazy {
        Paint().apply {
            textSize = dp2pxFloat((readerConfig.textSize * 1.2).toFloat(), context)
            color = readerConfig.pageStyle.textColor
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
    }

    /**
     * Body text paint; its textSize also sets each row's height and, in the comment icon loop, the
     * icon's vertical offset.
     */
    private val contentPaint by lazy {
        Paint().apply {
            textSize = readerConfig.textSize.dp2px(context).toFloat()
            color = readerConfig.pageStyle.textColor
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
    }
    /**
     * No colour is set because it only draws prepared comment bitmaps.
     */
    private val commentPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
    }
    private val tipPaint: Paint by lazy {
        Paint().apply {
            color = readerConfig.pageStyle.tipColor
            isAntiAlias = true
        }
    }
    private val selectBgPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = readerConfig.pageStyle.selectBgColor
            isAntiAlias = true
        }
    }

    private val speechBgPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = readerConfig.pageStyle.speechBgColor
        }
    }

    private val pageBgPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = readerConfig.pageStyle.bgColor
        }
    }
    /**
     * Bitmap filtering smooths the background picture when it is scaled to the whole view.
     */
    private val pagePicBgPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }
    }
    /**
     * Fills the edge bars, circles and corner squares drawn at the ends of a selected or
     * read-aloud span.
     */
    private val chooseBorderPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = readerConfig.pageStyle.chooseBorderColor
        }
    }


    /**
     * Set after the first full layout in onDraw; while true, onDraw no longer adds characters or
     * re-adds the ExtraView.
     */
    private var pageDrawn = false
    /**
     * Called after a pending background picture finishes loading, so a holder can refresh copies
     * of this page.
     */
    var onPageChange: (() -> Unit)? = null

    // 承载附加内容的 view
    private var extraView: ExtraView? = null

    var offset = 0

    // 绘制区域
    var minorAreaTop: Float = 0f
    /**
     * minorAreaBottom is also the tip bar's height; when it is 0 or less, _drawTipBar draws
     * nothing.
     */
    var minorAreaBottom: Float = 0f
    var minorAreaLeft: Float = 0f
    var minorAreaRight: Float = 0f

    // 正文 相对于 绘制区域内边距
    var wordPaddingLeft: Float = 0f
    var wordPaddingRight: Float = 0f


    //刘海屏高度
    var notchHeight: Float = 0f

    var bookInfo: BookBean? = null
    //当前页 信息
    var pageInfo: PageInfo? = null
        set(value) {
            // Redraws only once the view has a size and a factory, because onDraw returns early
            // without both.
            field = value
            if (mViewWidth > 0 && mViewHeight > 0 && value != null && extraViewFactory != null) {
                invalidate()
            }
        }
    // 承载附加内容的 view 布局
    var extraViewFactory: ExtraViewFactory? = null
        set(value) {
            // Same rule as pageInfo: a redraw is requested only when both size values and pageInfo
            // are present.
            field = value
            if (mViewWidth > 0 && mViewHeight > 0 && pageInfo != null && value != null) {
                invalidate()
            }
        }


    var commentIconClick: ((ParagraphBean) -> Unit)? = null

    // Filled from a background search while the page draws it, so the list must allow both at once.
    private val commentBeans: MutableList<ParagraphBean> = java.util.concurrent.CopyOnWriteArrayList()
    private val commentYs: MutableList<Float> = mutableListOf()

    var contentWidth = 0f
    //是否绘制背景与底部提示栏
    var showWholePage: Boolean = false
    var mViewWidth: Int = 0
        set(value) {
            // Both dimensions must be positive before a relayout is requested, because onMeasure
            // uses them as exact sizes.
            field = value
            if (field > 0 && mViewHeight > 0) {
                requestLayout()
            }
        }
    var mViewHeight: Int = 0
        set(value) {
            field = value
            if (mViewWidth > 0 && field > 0) {
                requestLayout()
            }
        }

    init {
        // At construction every term is still 0, so contentWidth starts at 0.
        contentWidth =
            mViewWidth - minorAreaLeft - minorAreaRight - wordPaddingLeft - wordPaddingRight
        // Pages start with background and tip bar enabled; a caller can switch this off
        // afterwards.
        showWholePage = true
        setWillNotDraw(false)
    }

    /**
     * Renders a number badge by laying out an offscreen TextView and copying its drawing cache.
     * The copy lets the cache be destroyed right away. The value passed as width becomes the label
     * text. Height is fixed at 46 px and width follows the text and background. On any exception
     * it logs to UMCrash and returns null, and the icon loop in onDraw then skips that icon.
     */
    fun createCommentBitmap(
        context: Context,
        width: Int,
        size: Float,
        @ColorRes textColor: Int
    ): Bitmap? {
        try {
            val textView = TextView(context)
            textView.setBackgroundResource(R.drawable.reader_comment_num_bg)
            textView.text = "$width"
            textView.setTextColor(ContextCompat.getColor(context, textColor))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            textView.includeFontPadding = false
            textView.gravity = Gravity.CENTER
            val widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(AppTool.getScreenWidth(), View.MeasureSpec.UNSPECIFIED)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(46,
                View.MeasureSpec.EXACTLY
            )
            textView.measure(widthMeasureSpec, heightMeasureSpec)
            textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)
            textView.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(textView.drawingCache)
            textView.destroyDrawingCache()
            return bitmap
        } catch (e: Exception) {
            "create bitmap failed $e".print()
            UMCrash.generateCustomLog(e, "CommentIcons_createCommentBitmap")
            return null
        }

    }

    /**
     * 底部提示栏
     */
    fun _drawTipBar(canvas: Canvas?) {
        // The bar lives in the bottom margin, so a page with no bottom margin has no tip bar.
        if (minorAreaBottom > 0) {
            tipPaint.textSize = 12.dp2px(context).toFloat()
            val batteryHeight = 4.dp2px(context).toFloat()
            val batteryWidth = 1.dp2px(context).toFloat()
            val batteryPadding = 9.dp2px(context).toFloat()
            val powerMax = 20.dp2px(context).toFloat()
            // Text baseline: half of the margin left after the battery height, measured up from
            // the view's bottom edge.
            val barY = (mViewHeight - (minorAreaBottom - batteryPadding) / 2)
            val startX: Int = 15.dp2px(context)
            // The percent pattern multiplies by 100, so a progress of 0.1234 prints as 12.34%.
            val df = DecimalFormat("0.00%")
            val progress = df.format(pageInfo?.progress ?: 0.0)
            val time = System.currentTimeMillis().toTime("HH:mm")
            // If the battery level cannot be read, 0 is used, which leaves the battery outline
            // empty.
            val battery = try {
                (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(
                    BatteryManager.BATTERY_PROPERTY_CAPACITY
                )
            } catch (e: Exception) {
                0
            }
            val textWidth = tipPaint.measureText(progress)
            // Width left for the label: the view width minus four side insets and the progress
            // text, halved so the label stays to the right of the centred progress.
            val bookNameWidth = ((mViewWidth - startX * 4 - textWidth) / 2)
            val readLabel: StringBuffer = StringBuffer()
            val bookName = bookInfo?.title ?: ""
            // When pageInfo.start is 0 the label is the book title wrapped in the two
            // main_book_name strings; otherwise it is the chapter name.
            val staName = if ((pageInfo?.start ?: 0) == 0) {
                "${resources.getString(R.string.main_book_name_right)}$bookName${resources.getString(R.string.main_book_name_left)}"
            } else {
                pageInfo?.chapterName ?: ""
            }
            val nameWidth = tipPaint.measureText(staName)
            if (nameWidth < bookNameWidth) {
                readLabel.append(staName)
            } else {
                // In this branch nameWidth is at least bookNameWidth, so when bookNameWidth is
                // positive the estimate is at least the length and the guard lowers it to length -
                // 1.
                var min = (staName.length * nameWidth / bookNameWidth).toInt()
                min = if (min < 0 || staName.length <= min) staName.length - 1 else min // 防止越界
                // The budget reserves the width of two dots and, on start pages, the closing
                // string that is appended again after the cut.
                var bookNameTotalWidth = bookNameWidth - tipPaint.measureText("..")
                if ((pageInfo?.start ?: 0) == 0) {
                    val str = resources.getString(R.string.main_book_name_left)
                    bookNameTotalWidth -= tipPaint.measureText(str)
                }
                // Searches for the longest prefix under the budget: upward when the estimate fits,
                // otherwise downward. Example: 10 chars of 10 px each, bookNameWidth 80, dots 8
                // px, budget 72. The estimate becomes 9; 90 px does not fit, so the search goes
                // down 90, 80, 70 and keeps 7 chars.
                if (tipPaint.measureText(staName.substring(0, min)) < bookNameTotalWidth) {
                    for (y in min..staName.length) {
                        if (tipPaint.measureText(staName.substring(0, y)) >= bookNameTotalWidth) {
                            min = y - 1
                            break
                        }
                    }
                } else {
                    for (y in min downTo 0) {
                        if (tipPaint.measureText(staName.substring(0, y)) < bookNameTotalWidth) {
                            min = y
                            break
                        }
                    }
                }
                readLabel.append(staName.substring(0, min)).append("...")

                if ((pageInfo?.start ?: 0) == 0) {
                    val str = resources.getString(R.string.main_book_name_left)
                    readLabel.append(str)
                }
            }

            tipPaint.style = Paint.Style.STROKE
            // Battery outline: powerMax wide and batteryPadding tall, with its bottom edge on the
            // text baseline.
            canvas?.drawRect(
                Rect(
                    startX,
                    (mViewHeight - (minorAreaBottom - batteryPadding) / 2 - batteryPadding).toInt(),
                    (startX + powerMax).toInt(),
                    (mViewHeight - (minorAreaBottom - batteryPadding) / 2).toInt()
                ),
                tipPaint
            )
            tipPaint.style = Paint.Style.FILL_AND_STROKE
            // The 1 dp by 4 dp nib sits just right of the outline, vertically placed by the same
            // half-margin rule using its own height.
            canvas?.drawRect(
                Rect(
                    (startX + powerMax).toInt(),
                    (mViewHeight - (minorAreaBottom - batteryHeight) / 2 - batteryHeight).toInt(),
                    (startX + powerMax + batteryWidth).toInt(),
                    (mViewHeight - (minorAreaBottom - batteryHeight) / 2).toInt()
                ), tipPaint
            )
            tipPaint.style = Paint.Style.FILL
            //画电量
            canvas?.drawRect(
                Rect(
                    startX.toInt(),
                    (mViewHeight - (minorAreaBottom - batteryPadding) / 2 - batteryPadding).toInt(),
                    (startX + powerMax * battery / 100.0f).toInt(),
                    (mViewHeight - (minorAreaBottom - batteryPadding) / 2).toInt()
                ),
                tipPaint
            )
            // The label is right-aligned to the right inset, the progress is centred, and the
            // clock starts 6 dp after the battery nib.
            tipPaint.textAlign = Paint.Align.RIGHT
            canvas?.drawText(
                readLabel.toString(),
                (mViewWidth - startX).toFloat(),
                barY,
                tipPaint
            )
            tipPaint.textAlign = Paint.Align.CENTER
            canvas?.drawText(progress, mViewWidth / 2.0f, barY, tipPaint)
            tipPaint.textAlign = Paint.Align.LEFT
            canvas?.drawText(
                time,
                startX + powerMax + batteryWidth + 6.dp2px(context),
                barY,
                tipPaint
            )
        }
    }

    /**
     * Needs extraViewFactory and pageInfo to be non-null; the factory lays out a new ExtraView for
     * the page style and extra data at the given size. The view is only stored here; onDraw adds
     * it as a child.
     */
    fun _createExtraView(width: Float, height: Float) {
        extraView = ExtraView(readerConfig, context).also { extraView ->
            extraViewFactory!!.layoutExtraView(
                pageInfo!!.pageStyle,
                pageInfo!!.extraData,
                width,
                height,
                extraView
            )
        }
    }


    /**
     * 重新设置paint 的 color
     */
    fun applyReaderStyle() {
        // Only colours are reapplied; text sizes set when the lazy paints were first used stay as
        // they are.
        titlePaint.color = readerConfig.pageStyle.textColor
        contentPaint.color = readerConfig.pageStyle.textColor
        tipPaint.color = readerConfig.pageStyle.tipColor
        selectBgPaint.color = readerConfig.pageStyle.selectBgColor
        speechBgPaint.color = readerConfig.pageStyle.speechBgColor
        pageBgPaint.color = readerConfig.pageStyle.bgColor
        invalidate()
        // 重绘 ExtraView
        extraView?.onReDraw?.invoke(
            readerConfig.pageStyle
        )
    }


    /**
     * 通知 ExtraView 暂停
     */
    fun pauseExtraView() {
        // Both pause and resume only forward to callbacks on the current ExtraView; they do
        // nothing before onDraw has created one.
        extraView?.onShowPause?.invoke()
    }

    /**
     * 通知 ExtraView 恢复
     */
    fun resumeExtraView() {
        extraView?.onShowResume?.invoke()
    }

    /**
     * 提前测量占位布局的高度
     */
    fun measureExtraView() {
        // Requires pageInfo to be set, and extraViewFactory as well for every style except NONE.
        val pageStyle = pageInfo!!.pageStyle
        if (pageInfo!!.pageStyle != PageType.NONE) {
            if (extraView == null) {
                var contentHeight =
                    mViewHeight - minorAreaTop - minorAreaBottom - notchHeight
                val contentWidth = mViewWidth - minorAreaLeft - minorAreaRight
                when (pageStyle) {
                    PageType.NONE -> {
                        contentHeight = 0f
                    }
                    PageType.BOOK_FIRST, PageType.BOOK_LAST -> {
                        // First and last book pages measure against the height down to the bottom
                        // edge, because the tip bar is not drawn on those pages.
                        contentHeight = extraViewFactory!!.measureExtraHeight(
                            pageStyle,
                            pageInfo!!.extraData,
                            contentWidth,
                            mViewHeight - notchHeight - minorAreaTop
                        )
                    }
                    else -> {
                        val height = extraViewFactory!!.measureExtraHeight(
                            pageStyle,
                            pageInfo!!.extraData,
                            contentWidth,
                            contentHeight
                        )
                        // The measured height is kept only if at least 10 px of content would
                        // remain; otherwise the whole content height is used.
                        if (contentHeight - height >= 10) {
                            contentHeight = height
                        }
                    }
                }
                // Draws onto a Canvas with no bitmap so the one-time layout in onDraw, including
                // ExtraView placement, runs before the page is shown.
                if (contentHeight > 0) {
                    val canvas = Canvas()
                    draw(canvas)
                }
            }
        }
    }

    fun recycle() {
        // The setters do not invalidate here because the values are null; the ExtraView is told to
        // release its content.
        extraViewFactory = null
        pageInfo = null
        extraView?.onRecycle?.invoke()
    }


    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Layout needs both values, so nothing, not even the background, is drawn until both are
        // set.
        pageInfo ?: return
        extraViewFactory ?: return
        // 一页的行数
        var rowNumber = 0
        // Rows with a larger lineSpaceMultiple count more than once, since each row's gap is
        // scaled by that multiple.
        pageInfo!!.rows.forEach { row -> rowNumber += row.lineSpaceMultiple }
        // 点位间距
        val extraMarginDp =
            if (readerConfig.paragraphSpacing == TextSpacingLevel.WITH_TEXT)
                // WITH_TEXT uses three quarters of the text size in px: 16 dp at density 3 is 48
                // px, giving 36 px per gap unit.
                readerConfig.textSize.dp2px(context) * 3 / 4
            else readerConfig.paragraphSpacing.value.dp2px(context)

        // 点位间距总和
        val extraMargin = extraMarginDp * rowNumber
        // 行高
        val extraLineHeight = (extraMargin + pageInfo!!.extraSpace!!) / rowNumber

        //已经绘制过，避免重复布局
        if (!pageDrawn) {
            val contentWidth = mViewWidth - minorAreaLeft - minorAreaRight
            var contentHeight =
                mViewHeight - minorAreaTop - minorAreaBottom - notchHeight
            // extraView 的实际显示高度
            val extraViewHeight =
                when (pageInfo!!.pageStyle) {
                    PageType.NONE -> {
                        0f
                    }
                    PageType.BOOK_FIRST, PageType.BOOK_LAST -> {
                        // With the whole page shown, first and last book pages measure down to the
                        // bottom edge, as in measureExtraView.
                        if (showWholePage) {
                            extraViewFactory!!.measureExtraHeight(
                                pageInfo!!.pageStyle,
                                pageInfo!!.extraData,
                                contentWidth,
                                mViewHeight - notchHeight - minorAreaTop
                            )
                        } else {
                            extraViewFactory!!.measureExtraHeight(
                                pageInfo!!.pageStyle,
                                pageInfo!!.extraData,
                                contentWidth,
                                contentHeight
                            ).run {
                                val height = this
                                if (contentHeight - height >= 10) {
                                    height
                                } else {
                                    contentHeight
                                }
                            }
                        }

                    }
                    else -> {
                        extraViewFactory!!.measureExtraHeight(
                            pageInfo!!.pageStyle,
                            pageInfo!!.extraData,
                            contentWidth,
                            contentHeight
                        ).run {
                            //剩余高度不足 10 时占满整个内容区
                            if (contentHeight - this >= 10) {
                                this
                            } else {
                                contentHeight
                            }
                        }
                    }
                }
            // A height of 0, from NONE or a factory returning 0, means no ExtraView is added.
            val needExtra = extraViewHeight != 0f
            // 实际的绘制文字区高度
            contentHeight = mViewHeight - minorAreaTop - minorAreaBottom - notchHeight
            var startDrawY = minorAreaTop + notchHeight
            // 添加 extraView 行处理
            if ((contentHeight > extraViewHeight) && pageInfo!!.rows.isNotEmpty()) {
                // 作为 extraView 占位所在行
                var extraLineIndex = -1
                if (needExtra) {
                    when (pageInfo!!.pageStyle) {
                        PageType.INSERTED_AD -> {
                            // Middle of the page: with 9 rows the index is 3, so the view follows
                            // the fourth row.
                            extraLineIndex =
                                (pageInfo!!.rows.size / 2 - 1).coerceAtLeast(0)
                        }
                        PageType.SUBSCRIBE_NEED -> {
                            // After the preview's rows; a shorter preview puts it after its last row.
                            extraLineIndex = (readerConfig.freePageLimit + 1).coerceAtMost(pageInfo!!.rows.size)
                        }
                        PageType.CHAPTER_END_AD,
                        PageType.CHAPTER_END_COMMENT -> {
                            // rows.size never matches a row index, so the view's position comes
                            // from the last-row rule below.
                            extraLineIndex = pageInfo!!.rows.size
                        }
                        else -> {
                        }
                    }
                }
                // The first row starts half a gap unit below the top margin and notch.
                var height = minorAreaTop + notchHeight + extraLineHeight / 2
                // 循环内遍历内容，并计算出所在点位，逐行添加
                pageInfo!!.rows.forEachIndexed { ik, row ->
                    // 计算字间距 和 行间距
                    val eachCharPadding =
                        (row.extraSpace + readerConfig.lineSpacing.level.dp2px(context) * row.content.length) / row.content.length
                    var measureWidth = minorAreaLeft + wordPaddingLeft
                    // Each row after the first is pushed down by the gap unit times its own
                    // multiple.
                    if (ik > 0) height += extraLineHeight * row.lineSpaceMultiple
                    val bottom = height + if (row.isTitle) {
                        titlePaint.textSize
                    } else {
                        contentPaint.textSize
                    }
                    // Baseline: the font's bottom metric is taken off the row's bottom so
                    // descenders stay inside the box.
                    val drawY = bottom - if (row.isTitle) {
                        titlePaint.fontMetrics.bottom
                    } else {
                        contentPaint.fontMetrics.bottom
                    }

                    commentYs.add((bottom + height) / 2)
                    // 对每一个字设置相关属性
                    for (index in row.charsWidth.indices) {
                        val isStart = index == 0 //是否是第一个字符
                        val isEnd = index == row.charsWidth.size - 1 //是否是末尾的字符
                        // The first and last characters get only half the spacing after them, so
                        // the row's edges stay at the margins.
                        val measure = if (isStart || isEnd) eachCharPadding / 2 else eachCharPadding
                        val charLeft = measureWidth
                        measureWidth = measureWidth + (row.charsWidth)[index] + measure
                        val pageCharBean = PageCharBean()
                        pageCharBean.content = row.content[index].toString()
                        // Character index measured from the row's start, the value the selection
                        // and read-aloud markers below compare against.
                        pageCharBean.index = row.start + index
                        pageCharBean.top = height
                        pageCharBean.bottom = bottom
                        pageCharBean.left = charLeft
                        pageCharBean.right = measureWidth
                        // Each glyph after the first is shifted half a gap right so the spacing is
                        // split on both sides of it.
                        pageCharBean.drawX = if (isStart) {
                            charLeft
                        } else {
                            charLeft + eachCharPadding / 2
                        }
                        pageCharBean.drawY = drawY
                        pageCharBean.title = row.isTitle
                        charBeans.add(pageCharBean)
                    }
                    if (!row.isTitle) {
                        // 在后台查找本行结束的段落，记录评论图标的位置
                        CoroutineScope(Dispatchers.Default).launch {
                            run breaking@{
                                pageInfo?.paragraphs?.forEachIndexed { index, p ->
                                    if (index == row.paragraph && p.end == row.end) {
                                        ParagraphBean().run {
                                            content = p.content
                                            this.index = index
                                            this.drawX = measureWidth + eachCharPadding / 2
                                            this.drawY = drawY
                                            commentBeans.add(this)
                                        }
                                        // Found when this draw may be over, so the page draws again to show the icon and its tap area.
                                        postInvalidate()
                                        return@breaking
                                    }
                                }
                            }
                        }
                    }
                    // The next row's gap is measured from this row's bottom.
                    height = bottom
                    // ExtraView
                    if (ik == extraLineIndex) {
                        //添加下一行间间距
                        val lineHeight =
                            if (ik != (pageInfo!!.rows.size - 1)) (extraLineHeight * pageInfo!!.rows[ik + 1].lineSpaceMultiple) / 2
                            else 0f
                        startDrawY = bottom + lineHeight
                        height += extraViewHeight
                    }
                    //避免数组越界，出现在最后一行时，补偿startDrawY
                    if (pageInfo!!.rows.size == extraLineIndex) {
                        // Reassigned on every row, so after the loop it holds the last row's
                        // bottom.
                        startDrawY = height
                    }
                }
            }
            // 添加 extraView
            if (needExtra) {
                // Created once per page; later layouts reuse the same view.
                if (extraView == null) {
                    _createExtraView(contentWidth, extraViewHeight)
                }
                extraView?.run {
                    val currentLayoutParams = this.layoutParams
                    // Keeps existing FrameLayout params, so only the top margin and size change;
                    // the view is positioned by topMargin within the page.
                    val layoutParams = if (currentLayoutParams is LayoutParams) {
                        currentLayoutParams
                    } else {
                        LayoutParams(LayoutParams.MATCH_PARENT, extraViewHeight.toInt())
                    }
                    layoutParams.topMargin = startDrawY.toInt()
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = extraViewHeight.toInt()
                    this.layoutParams = layoutParams
                    this@PageView.addView(this)
                }
            }
            pageDrawn = true
        }


        if (showWholePage) {
            val readerStyle = readerConfig.pageStyle
            // A picture path with no loaded bitmap falls back to the plain colour, starts a load,
            // and redraws when the load completes.
            if (readerStyle.bgPicPath.isNotBlank()) {
                val bgBitmap = readerStyle.bgPicBitmap
                if (bgBitmap != null && !bgBitmap.isRecycled) {
                    canvas?.drawBitmap(
                        bgBitmap,
                        null,
                        Rect(0, 0, mViewWidth, mViewHeight),
                        pagePicBgPaint
                    )
                } else {
                    canvas?.drawRect(
                        0f,
                        0f,
                        mViewWidth.toFloat(),
                        mViewHeight.toFloat(),
                        pageBgPaint
                    )
                    readerStyle.loadBgPicBitmap {
                        invalidate()
                        onPageChange?.invoke()
                    }
                }
            } else {
                canvas?.drawRect(0f, 0f, mViewWidth.toFloat(), mViewHeight.toFloat(), pageBgPaint)
            }
        }

        charBeans.forEach {
            //绘制文字
            val paint = if (it.title) titlePaint else contentPaint
            canvas?.drawText(it.content, it.drawX, it.drawY, paint)
            //绘制选中
            if (it.select) {
                canvas?.drawRect(it.left, it.top, it.right, it.bottom, selectBgPaint)
            }
            //绘制朗读
            if (it.read) {
                canvas?.drawRect(it.left, it.top, it.right, it.bottom, speechBgPaint)
            }
        }


        // Each icon is drawn from a freshly created bitmap, and its rectangle is stored in
        // commentsIcon for onTouchEvent to hit-test.
        commentBeans.forEach {
            val bitmap = createCommentBitmap(context, 12, 28f, R.color.color_999999)
            bitmap?.run {
                val drawX = it.drawX + this.width / 4
                // The bitmap is centred on the text's height above the baseline. Example: text
                // 54 px and a bitmap 46 px high is drawn at drawY - 50. It is also shifted a
                // quarter of its width to the right of the row's end.
                val drawY = it.drawY - contentPaint.textSize + (contentPaint.textSize - this.height) / 2
                canvas?.drawBitmap(this, drawX, drawY, commentPaint)
                it.commentsIcon.set(drawX, drawY, this.width + drawX, this.height + drawY)
            }
        }

        // Selection and read-aloud highlights skip title characters; markers are added only at the
        // span ends matched below.
        charBeans.forEach {
            //绘制文字
            val paint = if (it.title) titlePaint else contentPaint
            canvas?.drawText(it.content, it.drawX, it.drawY, paint)

            //绘制选中
            if (it.select && it.title.not()) {
                canvas?.drawRect(it.left, it.top, it.right, it.bottom, selectBgPaint)

                // The character whose index equals chapterIndex gets a left marker: a 2 dp bar, a
                // circle of radius extraLineHeight / 3 up and to the left, and a square joining it
                // to the top-left corner. With a 30 px gap unit, the radius is 10 px.
                if (it.index == (pageInfo?.chapterIndex ?: -1)) {
                    canvas?.drawRect(
                        it.left - 2.dp2px(context),
                        it.top,
                        it.left,
                        it.bottom,
                        chooseBorderPaint
                    )
                    canvas?.drawCircle(
                        it.left - extraLineHeight / 3,
                        it.top - extraLineHeight / 3,
                        extraLineHeight / 3,
                        chooseBorderPaint
                    )

                    canvas?.drawRect(
                        it.left - extraLineHeight / 3,
                        it.top - extraLineHeight / 3,
                        it.left,
                        it.top,
                        chooseBorderPaint
                    )
                }
                // The mirrored marker goes on the character just before paragraphIndex, at the
                // bottom-right corner.
                if (it.index == (pageInfo?.paragraphIndex ?: -1) - 1) {
                    canvas?.drawRect(
                        it.right,
                        it.top,
                        it.right + 2.dp2px(context),
                        it.bottom,
                        chooseBorderPaint
                    )
                    canvas?.drawCircle(
                        it.right + extraLineHeight / 3,
                        it.bottom + extraLineHeight / 3,
                        extraLineHeight / 3,
                        chooseBorderPaint
                    ) // 右下
                    canvas?.drawRect(
                        it.right,
                        it.bottom,
                        it.right + extraLineHeight / 3,
                        it.bottom + extraLineHeight / 3,
                        chooseBorderPaint
                    )
                }


            }
            //绘制朗读
            if (it.read && !it.title) {
                canvas?.drawRect(it.left, it.top, it.right, it.bottom, speechBgPaint)
                // 朗读则显示相关信息
                if (it.index == (pageInfo?.rowIndex ?: -1)) {
                    canvas?.drawRect(
                        it.left - 2.dp2px(context),
                        it.top,
                        it.left,
                        it.bottom,
                        chooseBorderPaint
                    )
                    // 行内 左上
                    canvas?.drawCircle(
                        it.left - extraLineHeight / 3,
                        it.top - extraLineHeight / 3,
                        extraLineHeight / 3,
                        chooseBorderPaint
                    )
                    // 左上边框
                    canvas?.drawRect(
                        it.left - extraLineHeight / 3,
                        it.top - extraLineHeight / 3,
                        it.left,
                        it.top,
                        chooseBorderPaint
                    )
                }
                if (it.index == (pageInfo?.columnIndex ?: -1) - 1) {
                    canvas?.drawRect(
                        it.right,
                        it.top,
                        it.right + 2.dp2px(context),
                        it.bottom,
                        chooseBorderPaint
                    )
                    canvas?.drawCircle(
                        it.right + extraLineHeight / 3,
                        it.bottom + extraLineHeight / 3,
                        extraLineHeight / 3,
                        chooseBorderPaint
                    ) // 右下
                    canvas?.drawRect(
                        it.right,
                        it.bottom,
                        it.right + extraLineHeight / 3,
                        it.bottom + extraLineHeight / 3,
                        chooseBorderPaint
                    )
                }

            }
        }


        if (showWholePage) {
            // The tip bar is skipped on first and last book pages, matching the taller ExtraView
            // measured for them.
            if (pageInfo!!.pageStyle != PageType.BOOK_FIRST && pageInfo!!.pageStyle != PageType.BOOK_LAST) {
                _drawTipBar(canvas)
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Parent constraints are ignored; the page is always exactly mViewWidth by mViewHeight.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(mViewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(mViewHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Only ACTION_DOWN inside the view's width and height is tested; x and y are local, the
        // same coordinates stored in commentsIcon.
        if (event.action == MotionEvent.ACTION_DOWN && left + x < right && top + y < bottom) {
            commentBeans.forEach {
                if (it.commentsIcon.contains(x.toFloat(), y.toFloat())) {
                    // The first icon hit consumes the event; any other touch goes to FrameLayout.
                    commentIconClick?.invoke(it)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
