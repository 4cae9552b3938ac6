/*
 * Splits a book's chapters into pages and decides what the PageView draws for each page and
 * status. It keeps up to three page lists: the previous, current and next chapter. Turning a page
 * moves within the current list. Crossing a chapter boundary shifts the lists one place
 * (parseNextChapter, parsePrevChapter), and pageCancel can undo that shift. Each chapter is
 * paginated by measuring its title and content StaticLayouts against the remaining page height,
 * and on the way it can insert an in-page ad, comments, a chapter-end ad or book recommendation, a
 * between-chapters page and independent ad pages. Drawing installs lambdas on TextPageView for the
 * header/footer tips and the content. Subclasses supply chapter text, tell whether chapter data
 * exists, and refresh the catalog; the page view must be sized through prepareDisplay before
 * openChapter can lay anything out.
 */
package com.cyvanex.tellefen.ui.readercore.page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.BatteryManager
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.PageLoaderAdCaches
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.utils.AdMask
import com.cyvanex.tellefen.ui.readercore.cardpage.ChapterLayout
import com.cyvanex.tellefen.ui.readercore.utils.ChapterLayouts
import com.cyvanex.tellefen.ui.readercore.utils.Paragraph
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.utils.StringUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.tellefen.ui.readercore.utils.WatchVideoFreeAds
import com.cyvanex.tellefen.ui.readercore.utils.addPage
import com.cyvanex.tellefen.ui.readercore.utils.getHeight
import com.cyvanex.tellefen.ui.readercore.utils.getLineHeight
import com.cyvanex.tellefen.ui.readercore.utils.getParagraphLn
import com.cyvanex.tellefen.ui.readercore.utils.recommendedBookChapterCount
import com.cyvanex.tellefen.ui.readercore.utils.setCommentIcon
import com.cyvanex.tellefen.ui.readercore.view.AdBetweenChaptersView
import com.cyvanex.tellefen.ui.readercore.view.BookRecommendedCache
import com.cyvanex.tellefen.ui.readercore.view.Pop
import com.cyvanex.tellefen.ui.readercore.view.ReaderParagraphCommentView
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.tellefen.common.utils.manager.DiskLruCacheUtils
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.model.reader.BookDetailsReadPersonBean
import com.cyvanex.ksgb.fastread.model.reader.BookInfoBean
import com.cyvanex.tellefen.ui.readercore.view.TitlePage
import com.tellefen.model.common.BookInfoJavaBean
import com.cyvanex.ksgb.fastread.model.reader.BookMark
import com.cyvanex.ksgb.fastread.model.reader.BookRecordBean
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper

import java.io.BufferedReader
import java.io.IOException
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kotlin.math.min

/**
 * 阅读界面
 */
abstract class PageLoader(
    private val mPageView: PageView,
    var mBookId: String,
) {
    /**
     * Taken from the page view; used for resources, the battery service and dp conversions
     * throughout.
     */
    val context: Context = mPageView.context

    var enableShowSelectMenu = true

    private val mBatteryPaint: Paint = Paint()
    /**
     * Tip paint draws the header title, clock, progress percent and reader count; its color is
     * also passed to setCommentIcon when typesetting paragraphs.
     */
    private val mTipPaint: TextPaint = TextPaint()
    /**
     * Bold, fill-and-stroke paint handed to createTexts for title chunks; its text size is
     * mTitleSize.
     */
    private val mTitlePaint: TextPaint = TextPaint()
    /**
     * Content paint; its text size drives the paragraph spacer height in typesetting, the gap
     * below an in-page ad and the status message drawn by drawContent.
     */
    private val mContentPaint: TextPaint = TextPaint()

    /**
     * Holds the preload subscription; DisposableHelper.set(mPreLoadDisp, null) disposes whatever
     * is held when jumping chapters or closing the book.
     */
    private var mPreLoadDisp = AtomicReference<Disposable>()

    /**
     * Selectors passed to clearList to pick which of the three page lists to recycle;
     * CUR_PAGE_LIST is never reassigned, so all three act as constants.
     */
    private var CUR_PAGE_LIST = 0
    private val PRE_PAGE_LIST = -1
    private val NEXT_PAGE_LIST = 1

    /**
     * Any status other than STATUS_ERROR clears pageStateErrorMsg. Callers that want a message
     * must therefore set the status first and the message after, as chapterError and
     * dealLoadPageList do.
     */
    var pageStatus: Int = STATUS_LOADING
        set(value) {
            field = value
            if (field != STATUS_ERROR) {
                pageStateErrorMsg = null
            }
            LogUtils.logd("set pageStatus $value")
        }

    var pageStateErrorMsg: String? = null

    /**
     * 是否准备好了章节列表
     */
    protected var isChapterListPrepare = true

    /**
     * 是否还未打开过章节
     */
    private var isFirstOpen = true

    private var pageStyle: PageStyle = PageStyle.def

    /**
     * 当前章节位置，是章节的位置，不是页签位置
     */
    var chapterPos = 1
        /**
         * Chapter numbers are 1-based: skipToChapter turns 0 into 1, and hasPrevChapter reports no
         * previous chapter for chapter 1.
         */
        protected set

    private val rect: Rect = Rect()

    /**
     * 推荐书籍缓存
     */
    private val bookRecommendedCache: BookRecommendedCache = BookRecommendedCache(context, mBookId)

    /***
     * 倒计时已结束的章节
     */
    val fiveChapterCountDownEnd: MutableSet<Int> = LinkedHashSet()
    /**
     * Reset to true on each checkFiveChapterShowTimeEnd call and set to false only while a
     * countdown between-chapters page is still pending.
     */
    var fiveChapterShowTimeEnd = true

    /**
     * Gates every ad placement in loadPages and addIndependentAd; the setter logs with a stack
     * trace so the caller that toggled it can be seen.
     */
    var isShowAd = true
        set(value) {
            field = value
            LogUtils.logd("readAd@", "设置广告开关：isShowAd：$value", Exception())
        }

    /**
     * 当前页是否是首页
     */
    var isHeadPage = true
        set(value) {
            field = (mCurPage?.isHeadpage)!!
        }

    /**
     * 布局参数
     */
    val disPlayParams: DisPlayParams = DisPlayParams

    /**
     * Supplies the ChapterLayout (title and content StaticLayouts plus paragraph index) that
     * loadPageList paginates; a null layout means the chapter is not ready yet.
     */
    val chapterLayouts: ChapterLayouts = ChapterLayouts(this) //章节布局

    /**
     * 翻页的模式
     */
    var pageMode: PageMode = SettingManager.getInstance().pageMode
        set(pageMode) {
            // Display params take the mode first because pagination reads them; only non-scroll
            // modes are persisted to SettingManager, while the view always gets the new mode and
            // redraws.
            field = pageMode
            disPlayParams.pageMode = pageMode

            mPageView.setPageMode(pageMode)
            if (pageMode != PageMode.SCROLL) {
                SettingManager.getInstance().setPageMode(pageMode)
            }
            // 重绘当前页
            mPageView.drawCurPage(false)
        }

    private var mBatteryLevel = 0
    protected var mIsBang = true
    private val mTitleMarginTop: Int =
        context.resources.getDimensionPixelSize(R.dimen.reader_title_margin_top)

    /**
     * The three lists can point to the same object after a chapter shift (for example mPrePageList
     * = mCurPageList in parseNextChapter), which is why clearList checks for aliasing before
     * recycling.
     */
    private var mCurPageList: MutableList<TxtPage>? = null
    private var mPrePageList: MutableList<TxtPage>? = null
    private var mNextPageList: MutableList<TxtPage>? = null

    /**
     * Lazy: loaded from SettingManager on first read and cached; resetBookId sets it to null so
     * the next read loads the new book's record.
     */
    private var mBookRecord: BookRecordBean? = null
        get() {
            if (field != null) {
                return field
            }
            field = SettingManager.getInstance().getCurReadProgress(mBookId)
            return field
        }

    protected var mBookTitle: String? = null
    var mBookInfoBean: BookInfoBean? = null

    /**
     * Filled by setUpTextParams; mTitlePara is the vertical space reserved for the title block,
     * title size plus the title top margin.
     */
    private var mTitleSize = 0
    private var mTextSize = 0
    private var mTitlePara = 0
    private var mTextInterval = 0
    private var mTextPara = 0

    /**
     * 当前章节标题
     */
    var curChapterTitle: String? = null

    var watchVideoFreeAds: WatchVideoFreeAds? = null
    var adcaches: PageLoaderAdCaches? = null

    /**
     * Supplies the comment input popup; it is not invoked anywhere in this class.
     */
    var commentInput: (() -> Pop<BookCommentBean>)? = null

    /**
     * Invoked at the start of prepareDisplay, before the new width and height are stored.
     */
    var onSizeChange: (() -> Unit)? = null

    /**
     * 上一章的记录
     */
    private var mLastChapterPos: Int = 0

    /**
     * Refreshed from SettingManager on every hasNextChapter call, so it follows catalog updates
     * without a separate setter call.
     */
    var mChapterCount: Int = 0

    var onPageChangeListener: OnPageChangeListener? = null

    /**
     * mCurPage is the page on screen. mCancelPage is the page shown before the latest turn, so
     * pageCancel can restore it or undo a chapter shift.
     */
    private var mCurPage: TxtPage? = null
    private var mCancelPage: TxtPage? = null

    /**
     * 是否是成功打开
     */
    var isChapterOpen = false

    /**
     * 书是否被关闭
     */
    var isClose = false
        /**
         * Only closeBook sets this, together with clearing isChapterListPrepare so canTurnPage
         * refuses further turns.
         */
        private set

    /**
     * Properties declared below this block (the exposure set and ad index map) are initialized
     * only after it runs, so nothing called from here may touch them. Text params are set before
     * initPaint because initPaint reads mTextSize. A battery read failure or an old SDK leaves the
     * level at 0.
     */
    init {
        try {
            val manager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBatteryLevel = manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
            }
        } catch (e: Exception) {
            // 读取电量失败时保持默认值
        }

        pageStyle = PageStyles.getCurrentPageStyle()
        setUpTextParams(SettingManager.getInstance().readFontSize)
        // 初始化画笔
        initPaint()
        mPageView.setPageMode(pageMode)
        //初始化当前资源
        prepareBook()
    }

    /**
     * Keys of the form "chapter:N pos:M" for text pages shown since the last independent ad page;
     * being a set, revisiting a page does not count it twice. Its size is the running count
     * addIndependentAd starts from.
     */
    private val independentExposurePageCount: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()
    /**
     * Per chapter, the page indexes where independent ads were inserted last time, so paginating
     * the same chapter again puts them back in the same places.
     */
    private val independentAdIndex: MutableMap<Int, MutableList<Int>> = LinkedHashMap()

    /**
     * Chapter of the last page passed to onShowPage; -1 until the first page is shown.
     */
    private var lastExposureChapter = -1

    /**
     * Returns the saved page index only when the record belongs to the current chapter. Records
     * with pagePos 0 and startPos above 1000 map to startPos / 1000, e.g. startPos 4200 gives page
     * 4; saveRecord now writes startPos 0, so newer records use pagePos.
     */
    private fun getPosCompatOldReader(): Int {//兼容以前的阅读记录
        val mChapter = mBookRecord?.chapter
        return if (this.mBookRecord == null || mChapter != chapterPos) {
            LogUtils.logd("mBookRecord?.chapter $mChapter chapterPos:${this.chapterPos}")
            0
        } else if (this.mBookRecord?.pagePos == 0 && (mBookRecord?.startPos
                ?: 0) > 1000
        ) {
            (mBookRecord?.startPos ?: 0) / 1000
        } else {
            this.mBookRecord?.pagePos ?: 0
        }
    }

    /**
     * A count of 0 is ignored, so an empty catalog reply cannot erase a known chapter count.
     */
    var chapterCount: Int
        get() = mChapterCount
        set(count) {
            if (count == 0) return
            mChapterCount = count
        }

    /**
     * Fallback chain: cached title, the current chapter's catalog entry, the disk cache entry
     * under bookId + "simple", then SettingManager. An empty string counts as missing, and the
     * first non-empty hit is cached in mBookTitle.
     */
    var bookTitle: String?
        get() {
            if (!TextUtils.isEmpty(mBookTitle)) {
                return mBookTitle
            }
            getSimpleChapterBean(chapterPos)?.let {
                mBookTitle = it.bookTitle
            }
            if (TextUtils.isEmpty(mBookTitle)) {
                DiskLruCacheUtils.get(mBookId + "simple", BookInfoBean::class.java)?.let {
                    mBookTitle = it.book_title
                }
            }
            if (TextUtils.isEmpty(mBookTitle)) {
                mBookTitle = SettingManager.getInstance().getCurBookTitle(mBookId, chapterPos)
            }
            return mBookTitle
        }
        set(bookTitle) {
            mBookTitle = bookTitle
        }

    val titleTextSize: Float
        get() = mTitlePaint.textSize

    val contentTextSize: Float
        get() = mContentPaint.textSize

    val tipTextColor: Int
        get() = mTipPaint.color

    /**
     * First text chunk of the current page cut to 20 characters, e.g. a 35-character line yields
     * its first 20; empty when there is no page or no text.
     */
    val headLine: String
        get() {
            val cs = mCurPage?.textList?.firstOrNull() ?: ""
            return cs.subSequence(0, min(cs.length, 20)).toString()
        }

    /**
     * 当前页的index
     */
    val pagePos: Int
        get() {
            return mCurPage?.position ?: 0
        }

    /**
     * Reading this re-paginates the current chapter first if its page list is null or empty, so it
     * can trigger a layout.
     */
    val curPage: TxtPage?
        get() {
            loadAgainPageList()
            return mCurPage
        }

    fun getPageStyle(): PageStyle {
        return pageStyle
    }

    /**
     * Persists the style, recolors all four paints, then calls setTextSize, which re-paginates
     * when the chapter is loaded and redraws either way.
     */
    fun setPageStyle(pageStyle: PageStyle) {
        this.pageStyle = pageStyle
        PageStyles.setCurrentPageStyle(pageStyle)
        mContentPaint.color = pageStyle.contentTextColor
        mTipPaint.color = pageStyle.tipTextColor
        mBatteryPaint.color = pageStyle.tipTextColor
        mTitlePaint.color = pageStyle.titleTextColor
        mPageView.setPageStyle(pageStyle)
        setTextSize(SettingManager.getInstance().readFontSize)
    }

    /**
     * The flag turns false only when a stored show time is non-zero, the current page has content
     * type 2048 (the between-chapters page loadPages builds on chapters divisible by 5), and this
     * chapter is not yet in fiveChapterCountDownEnd.
     */
    fun checkFiveChapterShowTimeEnd() {
        fiveChapterShowTimeEnd = true
        if (MMKVDefaultManager.getInstance().fiveChapterShowTime != 0L) {
            val curPage = curPage
            if (curPage != null && curPage.contentType == 2048 && !fiveChapterCountDownEnd.contains(chapterPos)) {
                fiveChapterShowTimeEnd = false
            }
        }
    }

    /**
     * 跳转到指定的章
     */
    fun skipToChapter(pos: Int, fromUserFlip: Boolean) {
        // Neighbor caches are dropped and any preload cancelled before opening, since they belong
        // to the old position; openChapter then paginates chapterPos from scratch.
        recommendedBookChapterCount.reset()
        this.chapterPos = pos

        // 清理上一章缓存
        clearList(PRE_PAGE_LIST)
        mPrePageList = null
        //取消加载
        DisposableHelper.set(mPreLoadDisp, null)

        // 清理下一章缓存
        clearList(NEXT_PAGE_LIST)
        mNextPageList = null
        LogUtils.logd("打开指定章节 chapterPos:" + this.chapterPos)
        if (this.chapterPos == 0) {
            this.chapterPos = 1
        }
        openChapter(fromUserFlip)
    }

    /**
     * 跳转到指定的书签
     */
    fun skipToMark(mark: BookMark, fromUserFlip: Boolean) {
        // The same chapter at the same text size still has valid pagination, so the bookmark's
        // page is taken directly. Otherwise the chapter is re-parsed and the position clamped to
        // the last page, e.g. position 12 in a 10-page chapter becomes 9.
        recommendedBookChapterCount.reset()
        if (mark.chapter == this.chapterPos && mark.textSize == this.mTextSize) {
            //同一章节同一字号直接重置页签
            mCurPage = getCurPage(mark.position, fromUserFlip)
            mPageView.drawCurPage(false)
        } else {
            //更换章节重新解析,更换字号重新解析
            this.chapterPos = mark.chapter
            // 处理上一章缓存
            clearList(PRE_PAGE_LIST)
            mPrePageList = null
            //取消加载
            DisposableHelper.set(mPreLoadDisp, null)
            // 处理下一章缓存
            clearList(NEXT_PAGE_LIST)
            mNextPageList = null
            if (parseCurChapter(fromUserFlip)) {
                mCurPage = getCurPage(mark.position.coerceAtMost((mCurPageList?.size ?: 1) - 1), fromUserFlip)
                mCancelPage = mCurPage
            } else {
                mCurPage = TxtPage.obtain()
            }
            mPageView.drawCurPage(false)
        }
    }

    /**
     * 跳转到上一页
     */
    @JvmOverloads
    fun skipToPrePage(fromUserFlip: Boolean, duration: Int = 400) = mPageView.autoPrevPage(fromUserFlip, duration)

    /**
     * 跳转到下一页
     */
    @JvmOverloads
    fun skipToNextPage(fromUserFlip: Boolean, duration: Int = 400) = mPageView.autoNextPage(fromUserFlip, duration)

    /**
     * Stops any running page-flip animation in the view.
     */
    fun abortAnimation() {
        mPageView.abortAnimation()
    }

    /**
     * 更新时间
     */
    fun updateTime() {
        // The head page draws no tips, and redrawing while an animation runs is skipped; the next
        // regular draw shows the new time.
        if (mCurPage?.isHeadpage == true) return
        if (!mPageView.isRunning()) {
            mPageView.drawCurPage(true)
        }
    }

    /**
     * 更新电量
     */
    fun updateBattery(level: Int) {
        // The level is stored even when no redraw happens, so drawBattery uses it on the next
        // draw.
        mBatteryLevel = level
        if (mCurPage?.isHeadpage == true) return
        if (!mPageView.isRunning()) {
            mPageView.drawCurPage(true)
        }
    }

    /**
     * 设置文字相关参数
     */
    fun setTextSize(textSize: Int) {
        // Paints get the new sizes right away and the size is persisted. The neighbor lists are
        // cleared on the main thread 300 ms later, not now.
        this.setUpTextParams(textSize)
        LogUtils.logd("设置字体大小")
        // 设置画笔的字体大小
        mContentPaint.textSize = mTextSize.toFloat()
        mTitlePaint.textSize = mTitleSize.toFloat()
        SettingManager.getInstance().saveFontSize(mTextSize)
        AndroidSchedulers.mainThread().scheduleDirect({
            // 清理上一章缓存
            clearList(PRE_PAGE_LIST)
            mPrePageList = null

            // 清理下一章缓存
            clearList(NEXT_PAGE_LIST)
            mNextPageList = null
        }, 300L, TimeUnit.MILLISECONDS)
        LogUtils.logd("设置字体大小：isChapterListPrepare:$isChapterListPrepare pageStatus:$pageStatus " +
                        "pageStatus == STATUS_FINISH:${pageStatus == STATUS_FINISH}"
        )
        // Only a fully loaded chapter is re-paginated here. The old page index is clamped to the
        // new page count, e.g. index 14 with 12 pages becomes 11, then that page object is taken
        // from the new list.
        if (isChapterListPrepare && pageStatus == STATUS_FINISH) {
            if (!hasChapterData(mBookId, chapterPos)) {
                LogUtils.logd("本地书籍章节内容不存在 mBookId：$mBookId chapterPos:$chapterPos")
                parseCurChapter(false)
            } else {
                dealLoadPageList(this.chapterPos, false)
            }
            val curPageList = mCurPageList
            val mCurPage = mCurPage
            if (curPageList != null && mCurPage != null && mCurPage.position >= curPageList.size) {
                mCurPage.position = curPageList.size - 1
            }
            if (curPageList != null && mCurPage != null && mCurPage.position >= 0 && curPageList.size > 0) {
                this.mCurPage = curPageList[mCurPage.position]
            }
        }

        mPageView.drawCurPage(false)
    }

    /**
     * 保存阅读记录,activity onPause时调用
     */
    open fun saveRecord() {
        // Full-screen ad pages and unfinished loads are not saved, so the record keeps the last
        // real text position.
        if (mCurPage?.isFullScreenAd == true) return
        if (pageStatus != STATUS_FINISH) {
            return
        }
        mBookRecord?.bookId = mBookId
        mBookRecord?.chapter = chapterPos
        mBookRecord?.pagePos = this.mCurPage?.position ?: 0
        // startPos is zeroed so getPosCompatOldReader never applies its startPos / 1000 mapping to
        // records written here.
        mBookRecord?.startPos = 0
        SettingManager.getInstance().saveReadProgress(mBookRecord)
    }

    /**
     * 读取章节数与阅读记录
     */
    private fun prepareBook() {
        // With no saved record chapterPos becomes 0; mLastChapterPos starts equal to it.
        mChapterCount = SettingManager.getInstance().getChapterCount(mBookId)
        //当前章节
        chapterPos = mBookRecord?.chapter ?: 0
        mLastChapterPos = chapterPos
    }

    /**
     * 刷新章节列表
     */
    abstract fun refreshChapterList()


    /**
     * isFirstOpen is cleared before the readiness check on purpose: if the view is not sized yet,
     * this returns early and prepareDisplay later sees isFirstOpen false and calls openChapter
     * again.
     */
    fun openChapter(fromUserFlip: Boolean) {
        this.isFirstOpen = false
        LogUtils.logi("reader open")
        if (!mPageView.isPrepare()) {
            LogUtils.logd("mPageView.isPrepare false")
            return
        }

        if (parseCurChapter(fromUserFlip)) {
            // The first successful open restores the saved page clamped to the chapter. If that
            // lands on a content type 64 page (the independent ad pages addIndependentAd inserts),
            // the following page is used instead. Later opens start at page 0.
            if (!isChapterOpen) {
                LogUtils.logd("未打开过章节从阅读记录读取")
                // 打开章节
                // 跳转到指定位置
                val getPosCompatOldReader = getPosCompatOldReader()
                val size = mCurPageList?.size ?: 1
                val pos = getPosCompatOldReader.coerceAtMost(size - 1)
                mCurPage = getCurPage(pos, fromUserFlip)
                if (mCurPage?.contentType == 64) {
                    mCurPage = getCurPage(pos + 1, fromUserFlip)
                }
                mCancelPage = mCurPage

                isChapterOpen = true
            } else {
                LogUtils.logd("已读跳转第一页")
                mCurPage = getCurPage(0, fromUserFlip)
            }
        } else {
            // A blank page lets the view still draw the loading or error message from drawContent.
            mCurPage = TxtPage.obtain()
        }
        LogUtils.logd("绘制当前页 chapterPos:$chapterPos $mCurPage")

        mPageView.drawCurPage(false)
    }


    /**
     * 加载章节出现错误
     */
    fun chapterError(errorMsg: String? = null) {
        // Status is set before the message because the pageStatus setter clears the message for
        // other statuses.
        pageStatus = STATUS_ERROR
        pageStateErrorMsg = errorMsg
        mPageView.drawCurPage(false)
    }

    fun bookOffline() {
        pageStatus = STATUS_OFFLINE
        mPageView.drawCurPage(false)
    }

    fun chapterEmpty() {
        pageStatus = STATUS_EMPTY
        mPageView.drawCurPage(false)
    }

    fun chapterErase() {
        pageStatus = STATUS_ERASE
        mPageView.drawCurPage(false)
    }

    fun closeBook() {
        // Turning off isChapterListPrepare makes canTurnPage refuse turns. mCurPage is replaced by
        // a fresh page before the lists are recycled, so clearList does not copy a page that is
        // about to be discarded. The shared view and page pools are released last.
        this.isChapterListPrepare = false
        this.isClose = true

        chapterErase()

        //取消加载
        DisposableHelper.set(mPreLoadDisp, null)

        this.mCurPage = TxtPage.obtain() //置空，不做回收损耗  可以复用

        clearList(CUR_PAGE_LIST)
        clearList(NEXT_PAGE_LIST)
        clearList(PRE_PAGE_LIST)
        mPageView.recycle()
        AdViewGroup.release()
        TextPageView.AdFrameLayout.release()
        Texts.release()
        TxtPage.release()
        AdMask.release()
    }

    /**
     * A list is recycled only if no other slot references it. Pages keep their objects usable: if
     * the page on screen is in the list, mCurPage is swapped for a copy before recycling. Callers
     * still have to null or reassign the slot themselves.
     */
    private fun clearList(type: Int) {
        val list = when (type) {
            CUR_PAGE_LIST -> mCurPageList.let { if (it != mPrePageList && it != mNextPageList) it else null }
            PRE_PAGE_LIST -> mPrePageList.let {  if (it != mCurPageList && it != mNextPageList) it else null }
            NEXT_PAGE_LIST -> mNextPageList.let { if (it != mPrePageList && it != mCurPageList) it else null }
            else -> null
        }
        LogUtils.logi("recycle type:$type  list:$list")
        if (list != null) {
            val curPage = mCurPage
            for (page in list) {
                if (page == curPage) {
                    mCurPage = page.copy()
                    LogUtils.loge("清理当前页面")
                }
                page.recycle()
            }
            list.clear()
        }
    }

    /**
     * Returns null when ChapterLayouts has no layout for the chapter, which dealLoadPageList
     * treats as still loading; otherwise the pages come from loadPages.
     */
    @Synchronized
    @Throws(Exception::class)
    private fun loadPageList(chapterPos: Int): MutableList<TxtPage>? {
        val chapterLayout = chapterLayouts.getChapterLayout(mBookId, chapterPos)
        chapterLayout ?: return null
        return loadPages(chapterLayout)
    }


    /**
     * Background (header/footer tips) is set up before content; invalidate and requestLayout then
     * make the view redraw and remeasure.
     */
    internal fun drawPage(
        bitmap: TextPageView,
        isUpdate: Boolean,
    ) {
        drawBackground(mPageView.backgroundPage, isUpdate)
        mPageView.setPageStyle(pageStyle)
        drawContent(bitmap, isUpdate)
        mPageView.invalidate()
        mPageView.requestLayout()
    }

    /**
     * True when the given page is the first page in the current list with content type 1 or 32. If
     * no such page exists and the argument is null, the comparison is also true.
     */
    private fun isChapterTitlePage(txtPage: TxtPage?) = mCurPageList?.firstOrNull {
        (it.contentType == 1 || it.contentType == 32)
    } == txtPage


    /**
     * 绘制背景
     */
    private fun drawBackground(
        bitmap: TextPageView?,
        isUpdate: Boolean,
    ) {
        // Head pages get no tip drawing at all. The background view is invalidated only when the
        // chapter changes or an update is requested; the tip lambda captures this page and is run
        // by the view on each draw.
        val mCurPage = mCurPage
        bitmap?.onDrawTip = null
        if (mCurPage?.isHeadpage == true) return

        val lastIndex = bitmap?.txtPage?.chapterIndex
        val curIndex = mCurPage?.chapterIndex
        if (lastIndex != curIndex || isUpdate) {
            bitmap?.invalidate()
        }
        val isChapterTitle = isChapterTitlePage(mCurPage)
        bitmap?.txtPage = mCurPage
        bitmap?.onDrawTip = tip@{ canvas ->
            if (mChapterCount != 0) {
                var tipTitle: String
                val bookName: String? = bookTitle
                var curChapterTitle: String? = ""
                // While the chapter is not loaded the header title comes from the catalog entry,
                // otherwise from the page itself; the result is also published through
                // curChapterTitle.
                if (pageStatus != STATUS_FINISH) {
                    curChapterTitle = getSimpleChapterBean(chapterPos)?.title ?: ""
                } else if (mCurPage != null) {
                    curChapterTitle = mCurPage.title ?: ""
                }
                this.curChapterTitle = curChapterTitle
                tipTitle = curChapterTitle ?: ""
                if (!isChapterTitle && tipTitle.isNotEmpty()) {
                    // Usable header width is half of (display width minus px_400 minus both tip
                    // margins). The title is cut to what fits on the first line of a StaticLayout
                    // of that width, minus two characters, plus "...": with a line end of 15 on a
                    // 30-character title, 13 characters remain.
                    val i = (disPlayParams.displayWidth - disPlayParams.px_400 - disPlayParams.topTipMargin.left - disPlayParams.topTipMargin.right) / 2
                    if (i > 0 && i > mTipPaint.textSize) {
                        val staticLayout = StaticLayout(
                            tipTitle, mTipPaint, i,
                            Layout.Alignment.ALIGN_NORMAL,
                            disPlayParams.lineSpacingMultiplier,
                            disPlayParams.lineSpacingExtra, false
                        )
                        val endIndex = staticLayout.getLineEnd(0)
                        if (tipTitle.length > endIndex && endIndex > 0) {
                            tipTitle = tipTitle.substring(0, max(endIndex - 2, 0)) + "..."
                        }
                    }
                }
                // On the chapter's title page, or when there is no chapter title, the book name is
                // shown in 《》. Names longer than maxLength - 2 are cut to maxLength - 4
                // characters: with a notch (mIsBang) maxLength is 10, so a 12-character name shows
                // 6 characters plus "...".
                if (isChapterTitle || tipTitle.isEmpty()) {
                    val maxLength = if (mIsBang) 10 else 18
                    if (bookName != null && bookName.length > maxLength - 2) {
                        val title = bookName.substring(0, maxLength - 4) + "..."
                        tipTitle = "《$title》"
                    } else {
                        tipTitle = "《${bookName ?: ""}》"
                    }
                }
                if (!TextUtils.isEmpty(tipTitle)) {
                    canvas.drawText(
                        tipTitle,
                        disPlayParams.topTipMargin.left.toFloat(),
                        disPlayParams.getTopTipTopEdge(mTipPaint).toFloat(),
                        mTipPaint
                    )
                }
            }

            //绘制当前时间
            val time = StringUtils.dateConvert(System.currentTimeMillis(), FORMAT_TIME)
            // The clock sits 24 dp to the right of the bottom-left margin, leaving room for the
            // battery drawn at that margin.
            val bottomTipTop = disPlayParams.getBottomTipTop(mTipPaint)
            canvas.drawText(
                time,
                disPlayParams.bottomTipMargin.left.toFloat() + DisplayUtils.dpToPx(24, this.context),
                bottomTipTop,
                mTipPaint
            )
            drawBattery(canvas)
            //进度百分比
            if (mChapterCount != 0) {
                // Progress is by chapter, not by page: chapter 3 of 8 gives 300 / 8 = "37.5%",
                // right-aligned at the bottom.
                val percent = DecimalFormat("0.##").format(chapterPos * 100.0f / mChapterCount) + "%"
                mTipPaint.getTextBounds(percent, 0, percent.length, rect)
                canvas.drawText(
                    percent,
                    disPlayParams.displayWidth - disPlayParams.bottomTipMargin.right.toFloat() - mTipPaint.measureText(percent),
                    bottomTipTop,
                    mTipPaint
                )
            }

            //人在读
            val mDetailsReadPersonBean = DiskLruCacheUtils.get(
                "BookDetailsReadPersonBean@$mBookId",
                BookDetailsReadPersonBean::class.java
            )
            // Reader count comes from the disk cache for this book; with no entry or a count of 0
            // an empty string is measured and drawn, centered.
            val readPerson = if (mDetailsReadPersonBean != null && mDetailsReadPersonBean.read_num > 0) {
                mDetailsReadPersonBean.read_num.toString() + "人在读"
            } else {
                ""
            }
            mTipPaint.getTextBounds(readPerson, 0, readPerson.length, rect)
            canvas.drawText(
                readPerson,
                (disPlayParams.displayWidth - rect.width()).toFloat() / 2,
                bottomTipTop,
                mTipPaint
            )
        }
    }

    /**
     * 绘制电池
     */
    private fun drawBattery(canvas: Canvas) {
        // The outline, cap and fill are placed relative to the bottom tip margin. batteryCapHeight
        // is used as the cap's width and batteryCapWidth as its height.
        val top = disPlayParams.displayHeight - disPlayParams.bottomTipMargin.bottom
        val batteryWidth = DisplayUtils.dpToPx(20, context)
        val batteryHeight = DisplayUtils.dpToPx(9, context)
        val batteryCapWidth = DisplayUtils.dpToPx(5, context)
        val batteryCapHeight = DisplayUtils.dpToPx(1, context)
        val left = disPlayParams.bottomTipMargin.left
        val canvasStrokeWidth = 1
        //画电池头
        val batteryLeft = left + batteryWidth
        val batteryTop = top - (batteryHeight + batteryCapWidth) / 2 - batteryHeight / 2
        val batteryBottom = batteryTop + batteryCapWidth
        val strokeRect = Rect(batteryLeft, batteryTop, batteryLeft + batteryCapHeight, batteryBottom - DisplayUtils.dpToPx(2, context))
        mBatteryPaint.style = Paint.Style.FILL
        canvas.drawRect(strokeRect, mBatteryPaint)

        //画电池边框
        val topEdge = top - batteryHeight - batteryHeight / 2
        val bottomEdge = top - DisplayUtils.dpToPx(2, context) - batteryHeight / 2
        val batteyrBottomRect = RectF(
            left.toFloat(),
            topEdge.toFloat(),
            left + batteryWidth.toFloat(),
            bottomEdge.toFloat()
        )
        mBatteryPaint.style = Paint.Style.STROKE
        mBatteryPaint.strokeWidth = canvasStrokeWidth.toFloat()
        canvas.drawRoundRect(batteyrBottomRect, canvasStrokeWidth.toFloat(), canvasStrokeWidth.toFloat(), mBatteryPaint)

        //画电池内部
        val width =
            (batteyrBottomRect.width() - 0 - canvasStrokeWidth) * (mBatteryLevel / 100.0f)
        val batteryLeftEdge = left + canvasStrokeWidth
        val batteryTopEdge = topEdge + canvasStrokeWidth
        val batteryRightEdge = left + batteyrBottomRect.width() - canvasStrokeWidth - (batteyrBottomRect.width() - width)
        val batteryBottomEdge = bottomEdge - canvasStrokeWidth
        val batteryRect = RectF(
            batteryLeftEdge.toFloat(),
            batteryTopEdge.toFloat(),
            batteryRightEdge,
            batteryBottomEdge.toFloat()
        )
        mBatteryPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(batteryRect, canvasStrokeWidth.toFloat(), canvasStrokeWidth.toFloat(), mBatteryPaint)
    }


    /**
     * 绘制内容
     */
    private fun drawContent(
        pageView: TextPageView,
        isUpdate: Boolean,
    ) {
        // Unless the chapter is loaded, the content lambda draws only a centered status message.
        // Because fm.top - fm.bottom is negative, the baseline lands half a text height below the
        // center, shifted down by the notch height. With isUpdate on a loaded chapter the current
        // texts are kept and only the tips refresh.
        pageView.onDrawContent = null
        //绘制状态提示
        if (pageStatus != STATUS_FINISH) {
            pageView.onDrawContent = { canvas ->
                val tip = when (pageStatus) {
                    STATUS_LOADING -> "正在努力加载中..."
                    STATUS_ERROR -> (pageStateErrorMsg ?: "加载失败")
                    STATUS_EMPTY -> "章节内容为空"
                    STATUS_PARING -> "正在排版请等待..."
                    STATUS_PARSE_ERROR -> "文件解析错误"//文件解析异常
                    STATUS_CATEGORY_EMPTY -> "目录列表为空"//没有目录
                    STATUS_OFFLINE -> "作品已经下架"
                    STATUS_ERASE -> ""
                    else -> ""
                }
                val fm = mContentPaint.getFontMetrics()
                val textHeight = fm.top - fm.bottom
                val textWidth = mContentPaint.measureText(tip)
                val pivotX = (disPlayParams.displayWidth - textWidth) / 2
                val pivotY = (disPlayParams.displayHeight - textHeight) / 2 + disPlayParams.notchHeight
                canvas.drawText(tip, pivotX, pivotY, mContentPaint)
            }
            // A blank page stamped with the current chapter index, so chapter-change checks in
            // drawBackground still work on status screens.
            val txtPage = TxtPage.obtain()
            txtPage.chapterIndex = chapterPos
            pageView.setTexts(txtPage, pageStyle)
        } else if (!isUpdate) {
            pageView.setTexts(mCurPage, pageStyle)
        }
    }

    //--------------------------------------手势处理-------------------------------------------------

    internal fun prepareDisplay(w: Int, h: Int) {
        // Callers must invoke this with the final view size before pagination can work, since
        // contentHeight and line breaking depend on it.
        onSizeChange?.invoke()
        // 获取 Row 的可显示的宽高
        disPlayParams.displayWidth = w
        disPlayParams.displayHeight = h
        // 设置当前的显示模式
        mPageView.setPageMode(pageMode)
        // 重新设置文章指针的位置
        if (!isChapterOpen) {
            mPageView.drawCurPage(false)
            if (!this.isFirstOpen) {
                this.openChapter(false)
            }
        } else {
            // Once a chapter is open, a size change invalidates every cached layout. The neighbor
            // lists are dropped, the current chapter is re-paginated, and the page index is
            // clamped: index 20 in a 15-page result becomes getCurPage(14). If that yields null
            // the previous page object is kept.
            clearList(NEXT_PAGE_LIST)
            mNextPageList = null
            clearList(PRE_PAGE_LIST)
            mPrePageList = null
            if (pageStatus == STATUS_FINISH) {
                if (!hasChapterData(mBookId, chapterPos)) {
                    LogUtils.logd("本地书籍章节内容不存在 mBookId：$mBookId chapterPos:$chapterPos")
                    parseCurChapter(false)
                } else {
                    dealLoadPageList(this.chapterPos, false)
                }
                val lastPage = mCurPage
                val position = mCurPage?.position ?: 0
                val size = mCurPageList?.size ?: (position + 1)
                this.mCurPage = getCurPage(size.coerceAtMost(position + 1) - 1, false)
                if (this.mCurPage == null) {
                    mCurPage = lastPage
                }
            }
            mPageView.drawCurPage(false)
        }
    }

    /**
     * 翻到上一页
     */
    internal fun prev(fromUserFlip: Boolean, render: Boolean = true, txt: TxtPage? = null): Boolean {
        // 以下情况禁止移动页面
        if (!canTurnPage()) {
            // canTurnPage also switches STATUS_ERROR to STATUS_LOADING, so a turn after a failure
            // skips the in-chapter step below and goes straight to the chapter step.
            return false
        }
        // Tries the previous page in the current chapter first, then the last page of the previous
        // chapter. With render false it only reports whether a turn is possible and changes no
        // state; the chapter check still runs but does not notify onNoPrev.
        if (pageStatus == STATUS_FINISH) {
            this.getPrevPage(fromUserFlip, render, txt)?.let {
                if (!render) {
                    return true
                }
                mCancelPage = mCurPage
                this.mCurPage = it
                LogUtils.logi("mCurPage:${mCurPage?.position}  mCancelPage:${mCancelPage?.position}")
                mPageView.drawNextPage()
                return true
            }
        }

        // 从上一章节读取
        if (!this.hasPrevChapter(render, txt)) return false
        if (!render) {
            return true
        }
        mCancelPage = mCurPage
        this.mCurPage =
            if (this.parsePrevChapter(fromUserFlip)) this.getPrevLastPage(fromUserFlip, txt)
            else TxtPage.obtain()

        mPageView.drawNextPage()
        return true
    }

    /**
     * 解析上一章
     */
    internal open fun parsePrevChapter(fromUserFlip: Boolean): Boolean {
        // 加载上一章数据
        val prevChapter = chapterPos - 1
        // The old chapter is remembered in mLastChapterPos so cancelPreChapter can return to it.
        // The current list becomes the next chapter's list, and a cached previous list is reused
        // instead of paginating again.
        this.mLastChapterPos = chapterPos
        chapterPos = prevChapter

        // 当前章缓存为下一章
        clearList(NEXT_PAGE_LIST)
        mNextPageList = mCurPageList

        // 如果之前章节加载过
        if (mPrePageList != null) {
            mCurPageList = mPrePageList
            mPrePageList = null

            // 提示章节数目
            mCurPageList?.let {
                // An empty cached list gets one blank page and STATUS_EMPTY, so there is always a
                // page to show; a null here cannot occur because the branch checked for non-null.
                if (it.isEmpty()) {
                    pageStatus = STATUS_EMPTY
                    val emptyPage = TxtPage.obtain()
                    it.add(emptyPage)
                } else {
                    pageStatus = STATUS_FINISH
                }
            } ?: run {
                pageStatus = STATUS_LOADING
            }
            chapterChangeCallback(fromUserFlip)
        } else {
            dealLoadPageList(prevChapter, fromUserFlip)
        }
        return mCurPageList != null
    }

    /**
     * 是否有上一章
     */
    fun hasPrevChapter(render: Boolean = true, txtPage: TxtPage? = null): Boolean {
        // Uses the given page's chapter when present, else chapterPos; index 1 gives 0 and so no
        // previous chapter. onNoPrev fires only when rendering.
        if ((txtPage?.chapterIndex ?: chapterPos) - 1 <= 0) {
            if (render) {
                onPageChangeListener?.onNoPrev()
            }
            return false
        }
        return true
    }

    /**
     * Tries the next page in this chapter, then the first page of the next chapter. When txt
     * already belongs to the newly parsed chapter, it lands on txt.position + 1 instead, falling
     * back to the first page if that index is missing.
     */
    internal fun next(fromUserFlip: Boolean, render: Boolean = true, txt: TxtPage? = null): Boolean {
        LogUtils.logi("翻下一页")
        if (pageStatus == STATUS_FINISH) {
            this.getNextPage(fromUserFlip, render, txt)?.let {
                if (!render) {
                    return true
                }
                mCancelPage = mCurPage
                this.mCurPage = it
                LogUtils.logi("直接翻下一页 mCurPage:${mCurPage?.position},${mCurPage?.chapterIndex}" +
                                "  mCancelPage:${mCancelPage?.position},${mCancelPage?.chapterIndex} txtPage:$txt" +
                                " mCurPageList.size:${mCurPageList?.size}"
                )
                mPageView.drawNextPage()
                return true
            } ?: run {
                LogUtils.logi("不存在下一页")
            }
        }
        // 从下一章节读取
        if (!this.hasNextChapter(render, txt)) {
            LogUtils.logi("不存在下一章")
            return false
        }

        if (!render) {
            return true
        }

        mCancelPage = mCurPage
        this.mCurPage =
            if (this.parseNextChapter(fromUserFlip) && !Utils.isEmptyList(mCurPageList)) {
                LogUtils.logi("下一章节解析成功")
                mCurPageList!!.first().let { firstPage ->
                    if (txt != null && txt.chapterIndex == firstPage.chapterIndex) {
                        mCurPageList!!.getOrNull(txt.position + 1) ?: firstPage
                    } else {
                        firstPage
                    }
                }
            } else {
                LogUtils.logi("下一章节解析失败")
                TxtPage.obtain()
            }
        LogUtils.logi("绘制当前页面")
        mPageView.drawNextPage()
        return true
    }


    /**
     * 是否有下一章
     */
    @JvmOverloads
    fun hasNextChapter(isCallback: Boolean = true, txtPage: TxtPage? = null): Boolean {
        // 判断是否到达目录最后一章
        mChapterCount = SettingManager.getInstance().getChapterCount(mBookId)
        // Count is re-read from settings every call; chapter N has a next only while N + 1 ≤
        // count, e.g. chapter 8 of 8 has none, and onNoNext fires only when isCallback is true.
        val chapterIndex = txtPage?.chapterIndex ?: chapterPos
        LogUtils.logi("chapterPos:$chapterIndex mChapterCount:$mChapterCount " +
                        "是否存在下一章：" + (chapterIndex + 1 <= mChapterCount)
        )

        if (chapterIndex + 1 > mChapterCount) {
            if (isCallback) {
                onPageChangeListener?.onNoNext()
            }
            return false
        }
        return true
    }

    /**
     * 解析当前章
     */
    internal open fun parseCurChapter(fromUserFlip: Boolean): Boolean {
        // Returns false only when the chapter layout is not available yet (list still null); an
        // empty or failed chapter still counts as parsed.
        dealLoadPageList(this.chapterPos, fromUserFlip)
        // 预加载下一章
        preLoadNextChapter()
        return mCurPageList != null
    }

    /**
     * The old current list becomes the previous list. A preloaded next list is used only if
     * non-empty; an empty one is paginated again. Returns true whenever a list exists afterwards.
     */
    internal open fun parseNextChapter(fromUserFlip: Boolean): Boolean {
        // 加载下一章数据
        val nextChapter = this.chapterPos + 1
        this.mLastChapterPos = chapterPos
        this.chapterPos = nextChapter
        // 当前章缓存为上一章缓存
        clearList(PRE_PAGE_LIST)
        mPrePageList = mCurPageList

        // 是否下一章数据已经预加载了
        if (!Utils.isEmptyList(mNextPageList)) {
            LogUtils.logi("已加载下一章数据")
            mCurPageList = mNextPageList
            mNextPageList = null
            // 回调
            chapterChangeCallback(fromUserFlip)
        } else {
            LogUtils.logi("解析下一章")
            // 处理页面解析
            dealLoadPageList(this.chapterPos, fromUserFlip)
        }
        preLoadNextChapter()
        return mCurPageList != null
    }

    /**
     * Three outcomes. A null layout sets STATUS_LOADING and asks the listener to fetch the
     * chapter. An empty result gets one blank page with STATUS_EMPTY. An exception leaves an empty
     * list with STATUS_ERROR and a message. The chapter-change callback runs in every case.
     */
    private fun dealLoadPageList(chapterPos: Int, fromUserFlip: Boolean) {
        try {
            // 当前章缓存清理
            clearList(CUR_PAGE_LIST)
            mCurPageList = loadPageList(chapterPos)
            LogUtils.logd("加载书籍分页 chapterPos:$chapterPos mCurPageList?.isEmpty() ==> ${mCurPageList?.isEmpty()}")
            mCurPageList?.let {
                if (it.isEmpty()) {
                    pageStatus = STATUS_EMPTY
                    // 添加一个空页
                    val txtPage = TxtPage.obtain()
                    it.add(txtPage)
                } else {
                    pageStatus = STATUS_FINISH
                }
            } ?: run {
                pageStatus = STATUS_LOADING
                onPageChangeListener?.requestChapter(chapterPos)
            }
        } catch (e: Exception) {
            LogUtils.logd("加载书籍分页出错 ：${e.message}", e)
            this.mCurPageList = ArrayList()
            pageStatus = STATUS_ERROR
            pageStateErrorMsg = "加载分页出错"
        }
        // 回调
        chapterChangeCallback(fromUserFlip)
    }

    /**
     * 章节改变的回调
     */
    private fun chapterChangeCallback(fromUserFlip: Boolean) {
        // The recommendation cache is told the chapter before listeners are notified; the page
        // count reported is 0 while the list is null.
        bookRecommendedCache.chapterPos = chapterPos
        onPageChangeListener?.onChapterChange(this.chapterPos)
        onPageChangeListener?.onPageCountChange(mCurPageList?.size ?: 0, fromUserFlip)
    }

    /**
     * 预加载下一章
     */
    private fun preLoadNextChapter() {
        val nextChapter = this.chapterPos + 1
        if (!hasNextChapter(false) || !hasChapterData(mBookId, nextChapter)) {
            return
        }
    }

    /**
     * 取消翻页
     */
    internal fun pageCancel(fromUserFlip: Boolean) {
        // Works out whether the cancelled turn crossed a chapter. -1: the old page was page 0 of
        // the next chapter and the new page is this chapter's last page, so a backward crossing is
        // undone. 1: the old page was the previous chapter's last page and the new page is page 0,
        // so a forward crossing is undone. 0 or null: the old page is simply restored.
        val cur = mCurPage
        val cancel = mCancelPage
        val jumpToLastChapter: Int? = if (cancel != null && cur != null) {
            if (cancel.chapterIndex == cur.chapterIndex + 1 && cancel.position == 0 && mCurPageList?.size == cur.position + 1) {//回到当前章节的最后一页
                -1
            } else if (cancel.chapterIndex + 1 == cur.chapterIndex && cancel.position + 1 == mPrePageList?.size && cur.position == 0) {//回到上一章节的最后一页
                1
            } else {
                0
            }
        } else {
            null
        }

        // A cached neighbor list is swapped back in without re-paginating; without one, the
        // chapter is parsed again and the matching boundary page chosen.
        if (jumpToLastChapter == 1 && mPrePageList != null) {
            cancelNextChapter(fromUserFlip)
        } else if (jumpToLastChapter == -1 && mNextPageList != null) {
            cancelPreChapter(fromUserFlip)
        } else if (jumpToLastChapter == 1) {
            mCurPage =
                if (parsePrevChapter(fromUserFlip)) getPrevLastPage(fromUserFlip, null) else TxtPage.obtain()
        } else if (jumpToLastChapter == -1) {
            mCurPage = if (parseNextChapter(fromUserFlip)) mCurPageList?.firstOrNull() ?: TxtPage.obtain() else TxtPage.obtain()
        } else {
            mCurPage = mCancelPage
        }
    }

    /**
     * Reverses parseNextChapter: chapterPos returns to mLastChapterPos, the lists shift back, and
     * the previous chapter's last page is shown. mCancelPage is cleared so a second cancel does
     * not reuse it.
     */
    private fun cancelNextChapter(fromUserFlip: Boolean) {
        val cc = mLastChapterPos
        mLastChapterPos = chapterPos
        chapterPos = cc
        clearList(NEXT_PAGE_LIST)
        mNextPageList = mCurPageList
        mCurPageList = mPrePageList
        mPrePageList = null
        chapterChangeCallback(fromUserFlip)
        mCurPage = getPrevLastPage(fromUserFlip, null)
        mCancelPage = null
    }

    /**
     * Reverses parsePrevChapter the same way, ending on page 0 of the restored chapter.
     */
    private fun cancelPreChapter(fromUserFlip: Boolean) {
        val cc = mLastChapterPos
        mLastChapterPos = chapterPos
        chapterPos = cc
        clearList(PRE_PAGE_LIST)
        mPrePageList = mCurPageList
        mCurPageList = mNextPageList
        mNextPageList = null
        chapterChangeCallback(fromUserFlip)
        mCurPage = getCurPage(0, fromUserFlip)
        mCancelPage = null
    }

    /**
     * 将章节布局拆分为页面，并插入广告、评论与推荐书籍
     */
    private fun loadPages(chapterLayout: ChapterLayout): MutableList<TxtPage> {
        // Same monitor as the synchronized loadPageList, so a nested call re-enters without
        // blocking. contentViewHeight tracks the height left on the page being filled and resets
        // to contentHeight whenever addPage closes a page.
        synchronized(this) {
            val txtChapter = chapterLayout.txtChapter
            val pages = LinkedList<TxtPage>()
            val texts = ArrayList<(TxtPage) -> Texts>()
            val textList = mutableListOf<CharSequence>()

            addHeadpageIfNeed(txtChapter, pages, textList)
            val contentHeight = disPlayParams.contentHeight
            var contentViewHeight = contentHeight
            //将标题 单独设置
            val title = txtChapter.title
            if (title != null && title.isNotEmpty()) {
                val text = chapterLayout.title!!
                mTitlePaint.isSubpixelText = true
                val titleLayout = chapterLayout.titleLayout!!
                val staticLayout = titleLayout.getLayout()
                contentViewHeight -= mTitlePara
                var textUsedHeight = 0     //已使用的总高度
                var startLine = 0
                val paragraphIndex = listOf(Paragraph(0, 0, text.length, 0, title.length))
                while (startLine < staticLayout.lineCount) {
                    val startLineHeight = staticLayout.getLineHeight(startLine)
                    if (contentViewHeight <= startLineHeight) {  //剩余高度不足一行
                        // Not even one more line fits, so the title chunks so far become a page of
                        // content type 1.
                        addPage(pages, txtChapter, texts, textList, null, 1)
                        contentViewHeight = contentHeight
                    }

                    //把文本进行追加
                    var endLine = staticLayout.getLineForVertical(textUsedHeight + contentViewHeight)
                    if (staticLayout.getLineBottom(endLine) > textUsedHeight + contentViewHeight) {
                        endLine--
                    }

                    val lineTop = staticLayout.getLineTop(startLine)
                    val lineBottom = staticLayout.getLineBottom(endLine)
                    val head = text.subSequence(staticLayout.getLineStart(startLine), staticLayout.getLineEnd(endLine))
                    startLine = endLine + 1

                    val realHeight = lineBottom - lineTop
                    val showHeight = realHeight         //text 实际高度
                    textList.add(head)
                    texts.add(createTexts(showHeight, contentViewHeight, head, txtChapter, mTitlePaint, sequence = text, start = 0, list = paragraphIndex))
                    textUsedHeight += realHeight
                    contentViewHeight -= realHeight
                }
                //不到一行的高度用paddingBottom补充
                val paddingTop = min(mTitlePara, max(contentViewHeight, 0))
                texts.lastOrNull()?.let {
                    texts[texts.size - 1] = { page ->
                        val view = it(page)
                        view.setPadding(
                            disPlayParams.contentLeftEdge,
                            view.paddingTop,
                            disPlayParams.contentLeftEdge,
                            paddingTop
                        )
                        view
                    }
                }
                //剩余高度减掉补充的高度
                contentViewHeight -= paddingTop

                // If the space left after the title cannot hold another line, the title gets a
                // page of its own before content starts.
                val startLineHeight = staticLayout.getLineHeight(startLine)
                if (contentViewHeight <= startLineHeight && texts.isNotEmpty()) {
                    addPage(pages, txtChapter, texts, textList, null, 1)
                    contentViewHeight = contentHeight
                }
                titleLayout.recycle()
            }
            //=====================================广告=====================================
            val textScreenWidth = disPlayParams.displayWidth - context.resources.getDimensionPixelSize(R.dimen.px_84)
            val d = textScreenWidth / 1.78
            val adHeight: Int = (d + context.resources.getDimensionPixelSize(R.dimen.img_txt_height_in_reader)).toInt()
            try {
                // readPageAdNum is the minimum number of text pages between in-page ads (0 means
                // no spacing rule); readerPageIndependentAdNum is read only for logging here, and
                // addIndependentAd reads it again.
                val readPageAdNum = MMKVDefaultManager.getInstance().readPageAdNum
                val readerPageIndependentAdNum = MMKVDefaultManager.getInstance().readerPageIndependentAdNum
                LogUtils.logd("ReadAd@", "每${readPageAdNum}页一个页内广告 pageInnerAd:${adcaches?.pageInnerAdCache?.isOpen()}")
                LogUtils.logd("ReadAd@", "章节末尾广告是否开启:${adcaches?.chapterEndAdCache?.isOpen()} isShowAd：$isShowAd")
                LogUtils.logd("ReadAd@", "每${readerPageIndependentAdNum}页一个独立信息流广告 open:${adcaches?.independentAdCache?.isOpen()}")
                //页内广告
                var adView: AdViewGroup? = null
                val contentParagraphIndex = chapterLayout.contentParagraphIndex
                val text = chapterLayout.content
                val contentLayout = chapterLayout.contentLayout
                val staticLayout = contentLayout.getLayout()
                var startLine = 0
                var textType = 1
                var textUsedHeight = 0     //已使用的总高度

                // Content pass: each iteration may close the current page, may reserve an in-page
                // ad slot, then appends as many whole lines as fit.
                while (startLine < staticLayout.lineCount) {
                    val startLineHeight = staticLayout.getLineHeight(startLine)
                    if (contentViewHeight <= startLineHeight) {  //剩余高度不足一行
                        addPage(pages, txtChapter, texts, textList, adView, textType)
                        adView = null
                        texts.clear()
                        contentViewHeight = contentHeight
                        textType = 1
                    }
                    // endLineTest is the number of lines left after startLine; an in-page ad is
                    // only considered when more than 3 remain.
                    val endLineTest = staticLayout.lineCount - startLine - 1
                    //剩余内容全部排完后的剩余高度
                    val remainHeight = max(contentViewHeight - staticLayout.getHeight(startLine, staticLayout.lineCount - 1), 0)
                    //统计上一个页内广告之后的文字页数
                    var tempCount = 0
                    // Counts text pages back to the most recent page of type 32 (a page given an
                    // in-page ad), skipping full-screen ad, type 64 and head pages. With
                    // readPageAdNum 3, three such pages since the last ad make this page eligible.
                    for (p in pages.size - 1 downTo 0) {
                        val page = pages[p]
                        if (page.contentType == 32) {
                            break
                        }
                        if (!page.isFullScreenAd && page.contentType != 64 && !page.isHeadpage) {
                            ++tempCount
                        }
                    }
                    LogUtils.logd("ReadAd@", "文字间广告页数计数$tempCount")

                    //页内广告
                    if (adView == null &&
                        (adcaches?.pageInnerAdCache?.isOpen() == true) &&
                        isShowAd &&
                        endLineTest > 3 &&
                        remainHeight < adHeight &&
                        (readPageAdNum == 0 || tempCount >= readPageAdNum)
                    ) {
                        val spanned = (text as Spanned)
                        // On a fresh page three lines are taken first, so the ad never starts at
                        // the very top; otherwise nothing is consumed.
                        val line = consumeLine3(contentHeight, contentViewHeight, staticLayout, startLine, spanned, textList, texts, txtChapter, textUsedHeight, contentParagraphIndex)
                        textUsedHeight = line.first
                        contentViewHeight = line.second
                        startLine = line.third
                        if (contentViewHeight >= adHeight) {
                            //根据段落空行调整广告位置
                            var expRemainSpace = 0
                            try {
                                val lastAbsoluteSpanEnd = staticLayout.getLineEnd(startLine - 1) - 1
                                val startLineSanStart = staticLayout.getLineStart(startLine)
                                var lastItem: Paragraph? = contentParagraphIndex.getParagraphLn(lastAbsoluteSpanEnd)
                                lastItem?.let {
                                    val expSpan = spanned.getSpans(
                                        it.paragraphLnStart,
                                        it.paragraphLnEnd,
                                        AbsoluteSizeSpan::class.java
                                    )
                                        ?.firstOrNull()
                                    expRemainSpace = if (expSpan != null) {
                                        //上段空行等于前一段的空行大小减去半行
                                        (-(expSpan.size * disPlayParams.lineSpacingMultiplier + disPlayParams.lineSpacingMultiplier) / 2).toInt()
                                    } else {
                                        0
                                    }
                                }

                                lastItem = contentParagraphIndex.getParagraphLn(startLineSanStart)
                                lastItem?.let {
                                    val expSpan = spanned.getSpans(
                                        it.paragraphLnStart,
                                        it.paragraphLnEnd,
                                        AbsoluteSizeSpan::class.java
                                    )
                                        ?.firstOrNull()
                                    if (expSpan != null) {
                                        expRemainSpace = ((expSpan.size * disPlayParams.lineSpacingMultiplier + disPlayParams.lineSpacingMultiplier) / 2).toInt()
                                    }
                                }
                            } catch (e: Exception) {
                                LogUtils.logi("广告位置调整出错。", e)
                            }
                            adcaches?.pageInnerAdCache?.cacheEnable = true
                            // Height is the ad height; the second argument is the page height
                            // already used plus the content top edge plus the spacer adjustment.
                            val innerAdView = AdViewGroup.obtain(
                                adHeight,
                                (contentHeight - contentViewHeight + disPlayParams.contentTopEdge + expRemainSpace)
                            )
                            // The loader registers for cache updates, tries to fill the group from
                            // the in-page cache, and reports success or failure. The listener is
                            // removed after a successful show.
                            innerAdView.setLoadAd { adViewGroup, load ->
                                adcaches?.pageInnerAdCache?.addAdCachedListener(adViewGroup.adCachedListener)
                                (adcaches?.pageInnerAdCache?.showAd(this@PageLoader, adViewGroup as FrameLayout) == true).let {
                                    if (it) {
                                        LogUtils.logd("adViewGroup show ad success")
                                        load.onAdLoadSucceeded(adViewGroup)
                                        adcaches?.pageInnerAdCache?.removeAdCachedListener(adViewGroup.adCachedListener)
                                    } else {
                                        load.onAdLoadFailed()
                                        LogUtils.logd("adViewGroup show ad failed")
                                    }
                                }
                            }
                            // On recycle the ad view goes back to the cache and the cache listener
                            // is removed.
                            innerAdView.recycleCallback = { adViewGroup ->
                                LogUtils.logd("adViewGroup show ad recycle")
                                adcaches?.pageInnerAdCache?.recycleAdView(adViewGroup as FrameLayout)
                                adcaches?.pageInnerAdCache?.removeAdCachedListener(adViewGroup.adCachedListener)
                            }
                            adView = innerAdView
                            // Besides the ad, one extra line gap of text size × (multiplier - 1)
                            // is reserved, e.g. 48 × 0.5 = 24 px. textType 32 marks the page as
                            // holding an in-page ad.
                            contentViewHeight -= adHeight
                            contentViewHeight -= (mContentPaint.textSize * (disPlayParams.lineSpacingMultiplier - 1)).toInt()
                            textType = 32
                        }
                    }
                    // If no line fits after the ad, the loop repeats; the check at the top then
                    // closes this page because the remaining height is below a line.
                    val lineHeight = staticLayout.getLineHeight(startLine)
                    if (contentViewHeight < lineHeight) {
                        continue
                    }
                    //遍历累加当前页的所用高度
                    var endLine = staticLayout.getLineForVertical(textUsedHeight + contentViewHeight)
                    if (staticLayout.getLineBottom(endLine) > textUsedHeight + contentViewHeight) {
                        endLine--
                    }

                    val lineTop = staticLayout.getLineTop(startLine)
                    val lineBottom = staticLayout.getLineBottom(endLine)
                    val lineStart = staticLayout.getLineStart(startLine)
                    val head = text.subSequence(lineStart, staticLayout.getLineEnd(endLine))
                    startLine = endLine + 1

                    val realHeight = lineBottom - lineTop
                    val showHeight = realHeight
                    textList.add(head)
                    texts.add(createTexts(showHeight, contentViewHeight, head, txtChapter, sequence = text, start = lineStart, list = contentParagraphIndex))
                    textUsedHeight += realHeight
                    contentViewHeight -= realHeight
                }
                contentLayout.recycle()
                // The last, partly filled page is closed here; the remaining contentViewHeight now
                // describes the space left on it.
                if (texts.isNotEmpty()) {
                    addPage(pages, txtChapter, texts, textList, adView, textType)
                }
                //评论优先于章节尾部广告
                val paddingBottomContent = (mContentPaint.textSize * (0.6)).toInt()
                var commentViewHeight = contentViewHeight - max(paddingBottomContent, 0)
                commentViewHeight = ReaderParagraphCommentView.setCommentIfHas(context, txtChapter, pages, commentViewHeight, disPlayParams)
                //=====================================广告=====================================
                if ((adcaches?.chapterEndAdCache?.isOpen() == true) && isShowAd && commentViewHeight >= adHeight) {
                    //章节尾部广告
                    adcaches?.chapterEndAdCache?.cacheEnable = true
                    val adView =
                        AdViewGroup.obtain(adHeight, (contentHeight - commentViewHeight + disPlayParams.contentTopEdge))
                    adView.contentType = 1024
                    adView.setLoadAd { adViewGroup, load ->
                        adcaches?.chapterEndAdCache?.addAdCachedListener(adViewGroup.adCachedListener)
                        (adcaches?.chapterEndAdCache?.showAd(this@PageLoader, adViewGroup as FrameLayout) == true).let {
                            if (it) {
                                load.onAdLoadSucceeded(adViewGroup)
                                adcaches?.chapterEndAdCache?.removeAdCachedListener(adViewGroup.adCachedListener)
                            } else {
                                load.onAdLoadFailed()
                                LogUtils.logd("adViewGroup show ad failed")
                            }
                        }
                    }
                    adView.recycleCallback = { adViewGroup ->
                        adcaches?.chapterEndAdCache?.recycleAdView(adViewGroup as FrameLayout)
                        adcaches?.chapterEndAdCache?.removeAdCachedListener(adViewGroup.adCachedListener)
                    }
                    pages.lastOrNull()?.let {
                        it.adView?.add(adView)
                    }
                } else {
                    LogUtils.logd("chapterPos :$chapterPos chapterIndex:${txtChapter.chapterIndex}")
                    // Records this chapter in recommendedBookChapterCount; the loader below asks
                    // that counter whether this chapter shows a recommendation.
                    recommendedBookChapterCount.firstChapter = txtChapter.chapterIndex
                    //章节尾部 书籍推荐
                    pages.lastOrNull()?.let {
                        val fullHeight = bookRecommendedCache.minHeight
                        if (fullHeight <= commentViewHeight) {
                            val viewHeight = bookRecommendedCache.minHeight
                            val adView =
                                AdViewGroup.obtain(
                                    viewHeight,
                                    (contentHeight - commentViewHeight + disPlayParams.contentTopEdge)
                                )
                            val toInt = txtChapter.chapterIndex
                            adView.setLoadAd { adViewGroup, load ->
                                val isShouldShowBook = recommendedBookChapterCount.isShouldShowBook(toInt)
                                // When the counter declines, the loader reports neither success
                                // nor failure.
                                if (isShouldShowBook) {
                                    val recommendedView = bookRecommendedCache.getBookRecommendedView(adViewGroup.viewHeight)
                                    LogUtils.logd("加载推荐书籍view isNull：${recommendedView == null} firstChapter:${recommendedBookChapterCount.firstChapter}")
                                    if (recommendedView != null) {
                                        adViewGroup.addView(recommendedView)
                                        load.onAdLoadSucceeded(adViewGroup)
                                    } else {
                                        load.onAdLoadFailed()
                                    }
                                } else {
                                    LogUtils.logd("不加载推荐书籍 firstChapter:${recommendedBookChapterCount.firstChapter} chapterIndex:$toInt")
                                }
                            }
                            //如果有内容添加书籍推荐
                            it.adView.add(adView)
                        }
                    }
                }
                //章节间广告
                val isShow = txtChapter.chapterIndex % 5 == 0 && adcaches?.adCacheChapter_5?.isOpen() == true
                if (isShow || (adcaches?.adCacheChapter?.isOpen() == true)) {
                    if (isShowAd && hasNextChapter(false)) {
                        // 加载广告
                        val cache = if (isShow) {
                            adcaches?.adCacheChapter_5
                        } else {
                            adcaches?.adCacheChapter
                        }
                        cache?.cacheEnable = true
                        val adView = AdViewGroup.obtain(
                            (disPlayParams.displayHeight - disPlayParams.notchHeight),
                            disPlayParams.notchHeight
                        )
                        // The page shows the title of the chapter that follows, while
                        // giftView.chapterIndex keeps this chapter's index.
                        val toInt = txtChapter.chapterIndex + 1
                        val bookId = txtChapter.bookId
                        adView.setLoadAd { adViewGroup, load ->
                            val giftView = AdBetweenChaptersView(context)
                            giftView.watchVideoFreeAds = watchVideoFreeAds
                            giftView.chapterIndex = toInt - 1
                            if (isShow) {
                                giftView.showCountDown = true
                                giftView.pageLoader = this@PageLoader
                            }
                            val simpleChapterInfo = SettingManager.getInstance().getSimpleChapterInfo(bookId, toInt)
                            val simpleChapterTitle = simpleChapterInfo?.title ?: ""
                            giftView.setChapterTitle(simpleChapterTitle)
                            giftView.adCache = cache
                            adViewGroup.addView(giftView, ViewGroup.LayoutParams.MATCH_PARENT, adViewGroup.viewHeight)
                            adViewGroup.onDrawContent = giftView.onDrawContent
                            adViewGroup.recycleCallback = giftView.recycleCallback
                            load.onAdLoadSucceeded(adViewGroup)
                        }
                        addPage(pages, txtChapter, null, null, adView, if (isShow) 2048 else 16)
                    }
                }
                // Independent ad pages are inserted last, after all other page types exist, and
                // this step also renumbers every page.
                addIndependentAd(pages, txtChapter)
            } catch (e: Exception) {
                LogUtils.loge("分页加载失败，${e.message}", e)
            }
            return pages
        }
    }

    /**
     * 在整页时连续取三行，为页内广告留出位置
     */
    private fun consumeLine3(
        contentHeight: Int,
        contentViewHeight: Int,
        staticLayout: Layout,
        startLine: Int,
        spanned: Spanned,
        textList: MutableList<CharSequence>,
        texts: ArrayList<(TxtPage) -> Texts>,
        txtChapter: TxtChapter,
        textUsedHeight: Int,
        contentParagraphIndex: List<Paragraph>,
    ): Triple<Int, Int, Int> {
        if (contentHeight == contentViewHeight) {
            //连续取三行
            val endLine = startLine + 2
            val lineHeight = staticLayout.getHeight(startLine, endLine)
            val lineStart = staticLayout.getLineStart(startLine)
            val head = spanned.subSequence(lineStart, staticLayout.getLineEnd(endLine))
            textList.add(head)
            texts.add(createTexts(lineHeight, contentViewHeight, head, txtChapter, sequence = spanned, start = lineStart, list = contentParagraphIndex))
            return Triple(textUsedHeight + lineHeight, contentViewHeight - lineHeight, startLine + 3)
        }
        return Triple(textUsedHeight, contentViewHeight, startLine)
    }

    /**
     * Returns a factory rather than a view, so the Texts view for a chunk is built once the
     * TxtPage it belongs to is available; start and list let it map the chunk back to paragraphs
     * in the full text.
     */
    private fun createTexts(
        showHeight: Int,
        contentViewHeight: Int,
        head: CharSequence,
        txtChapter: TxtChapter,
        paint: TextPaint = mContentPaint,
        marginTop: Int = 0,
        sequence: CharSequence,
        start: Int,
        list: List<Paragraph>,
    ): (TxtPage) -> Texts {
        return TextsFactory(this, showHeight, contentViewHeight, head, start, list, Gravity.TOP or Gravity.START, paint, txtChapter, sequence)
    }


    /**
     * 设置文本并记录原始文本
     */
    fun setText(texts: Texts, txt: CharSequence) {
        // Spanned input is copied into a new SpannableStringBuilder, so span changes on this view
        // do not alter the chapter text shared by other pages; the text actually set is then kept
        // as the original.
        if (txt is Spanned) {
            texts.setText(SpannableStringBuilder(txt), TextView.BufferType.SPANNABLE)
        } else {
            texts.setText(txt, TextView.BufferType.SPANNABLE)
        }
        texts.setOriginalText(texts.getText())
    }

    /**
     * 排版章节内容
     */
    @Throws(IOException::class)
    fun typesetting(
        chapter: TxtChapter,
        text: SpannableStringBuilder,
        paragraphIndex: MutableList<Paragraph>,
    ): SpannableStringBuilder {
        // Rebuilds the text in place. URL link texts are remembered, paragraphs are split on runs
        // of newlines, trimmed and blank ones dropped. Each paragraph is written back with two
        // ideographic spaces of indent and a comment icon. Each Paragraph records its offsets,
        // with indexes starting at 2.
        val paragraphList = ArrayList<CharSequence>()

        val spans = text.getSpans(
            0, text.length,
            URLSpan::class.java
        )
        val urls = HashMap<String, String>(spans.size)
        for (span in spans) {
            urls[text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString()] = span.url
        }
        val regex = Pattern.compile("\n+")
        val findNewline = regex.matcher(text)
        var lastIndex = 0
        while (findNewline.find()) {
            val paragraph = text.subSequence(lastIndex, findNewline.start()).trim()
            if (!paragraph.isBlank()) {
                paragraphList.add(paragraph)
            }
            lastIndex = findNewline.end()
        }
        if (lastIndex < text.length) {
            val paragraph = text.subSequence(lastIndex, text.length).trim()
            if (!paragraph.isBlank()) {
                paragraphList.add(paragraph)
            }
        }
        text.clear()
        //在每个段落结尾处增加空行
        val baseTextSize = mContentPaint.textSize

        //段落之间间距
        val fontPadding = (baseTextSize * (disPlayParams.paragraphLineSpacingMultiplier / disPlayParams.lineSpacingMultiplier - 1)).toInt()
        for (i in paragraphList.indices) {
            val paragraph = paragraphList[i]
            val item = Paragraph()
            item.index = i + 2
            item.start = text.length
            text.append("\u3000\u3000")
            item.trimStart = text.length
            text.append(paragraph)
            item.trimEnd = text.length
            setCommentIcon(context, text, chapter, baseTextSize, mTipPaint.color, item.index, paragraph)
            item.end = text.length
            // Between paragraphs a newline is followed by a spacer line shrunk to fontPadding by
            // an AbsoluteSizeSpan; its range is what loadPages reads when positioning an in-page
            // ad.
            if (i < paragraphList.size - 1) {
                text.append("\n")
                if (fontPadding > 0) {
                    item.paragraphLnStart = text.length
                    text.append("\n")
                    text.setSpan(AbsoluteSizeSpan(fontPadding), item.paragraphLnStart, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    item.paragraphLnEnd = text.length
                }
            }
            paragraphIndex.add(item)
        }


        // Link texts are quoted and joined into one alternation, so every occurrence of any link
        // text in the rebuilt text gets its URLSpan back.
        if (urls.size > 0) {
            val pattern = StringBuilder()
            for (url in urls) {
                pattern.append(Pattern.quote(url.key)).append("|")
            }
            pattern.deleteCharAt(pattern.length - 1)
            val p = Pattern.compile(pattern.toString())
            val matcher = p.matcher(text)
            while (matcher.find()) {
                val value = matcher.group()
                text.setSpan(URLSpan(urls[value]), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }

    /**
     * Only chapter 1 gets a head page, only when book info is found in memory or the disk cache,
     * and only once per page list. The title and author go into textList, and a full-height group
     * of type 4 later loads a TitlePage.
     */
    private fun addHeadpageIfNeed(
        chapter: TxtChapter,
        pages: MutableList<TxtPage>,
        textList: MutableList<CharSequence>,
    ) {
        if (chapter.chapterIndex != 1) return
        if (mBookInfoBean == null) {
            mBookInfoBean = DiskLruCacheUtils.get("$mBookId@book_info", BookInfoBean::class.java)
        }
        if (mBookInfoBean == null) return
        for (page in pages) {
            if (page.isHeadpage) return
        }
        mBookInfoBean?.book_title?.let {
            if (it.isNotEmpty())
                textList.add(it)
        }
        mBookInfoBean?.author_name?.let {
            if (it.isNotEmpty())
                textList.add(it)
        }
        val adViewGroup = AdViewGroup.obtain(disPlayParams.displayHeight, 0)
        adViewGroup.setLoadAd { view, listener ->
            // The head page is the book's title page, filled from the book info that the first chapter brought.
            val titlePage = TitlePage(context, null, 0, DiskLruCacheUtils.get(mBookId + "simple", BookInfoJavaBean::class.java))
            titlePage.refresh(getPageStyle())
            view.addView(titlePage, ViewGroup.LayoutParams.MATCH_PARENT, disPlayParams.displayHeight)
            listener.onAdLoadSucceeded(view)
        }

        addPage(pages, chapter, null, textList, adViewGroup, 4)
    }

    /**
     * @param pos 下标
     * @param fromUserFlip 是否从用户主动翻到的这一页
     */
    private fun getCurPage(pos: Int, fromUserFlip: Boolean): TxtPage? {
        // Negative positions return null without notifying the listener; an out-of-range position
        // still notifies the listener and then returns null.
        if (pos < 0) {
            return null
        }
        onPageChangeListener?.onPageChange(pos, fromUserFlip)
        return mCurPageList?.getOrNull(pos)
    }

    /**
     * Without txt the position comes from mCurPage (0 when there is no page). A txt from a chapter
     * other than mCurPage's yields null, which sends prev to the chapter step. Index -1 also
     * yields null and the same fallback.
     */
    private fun getPrevPage(fromUserFlip: Boolean, render: Boolean = true, txt: TxtPage? = null): TxtPage? {
        loadAgainPageList()
        val pos = (when {
            txt == null -> mCurPage?.position?.minus(1) ?: 0
            mCurPage != null   && mCurPage?.chapterIndex == txt.chapterIndex -> txt.position - 1
            else -> return null
        })
        if (render) {
            onPageChangeListener?.onPageChange(pos, fromUserFlip)
        }
        return mCurPageList?.getOrNull(pos)
    }

    /**
     * Same rules as getPrevPage one page forward; going past the end yields null and sends next to
     * the next chapter.
     */
    private fun getNextPage(fromUserFlip: Boolean, render: Boolean = true, txt: TxtPage? = null): TxtPage? {
        loadAgainPageList()
        val pos = when {
            txt == null -> mCurPage?.position?.plus(1) ?: 0
            mCurPage != null && mCurPage?.chapterIndex == txt.chapterIndex -> txt.position + 1
            else -> return null
        }
        if (render) {
            onPageChangeListener?.onPageChange(pos, fromUserFlip)
        }
        return mCurPageList?.getOrNull(pos)
    }

    /**
     * Normally the last page of the current list. When txt is in the current chapter, the page
     * before txt is used; with no list the index is 0.
     */
    private fun getPrevLastPage(fromUserFlip: Boolean, txt: TxtPage? = null): TxtPage? {
        loadAgainPageList()
        val pos = mCurPageList?.size?.minus(1).let { if (it == null) 0 else if (txt != null && txt.chapterIndex == chapterPos) txt.position - 1 else it }
        onPageChangeListener?.onPageChange(pos, fromUserFlip)
        return mCurPageList?.getOrNull(pos)
    }

    /**
     * Refuses turns while the catalog is not ready or pagination is in progress or failed; an
     * error status becomes STATUS_LOADING as a side effect and the turn is allowed.
     */
    private fun canTurnPage(): Boolean = when {
        !isChapterListPrepare -> false
        pageStatus == STATUS_PARSE_ERROR || pageStatus == STATUS_PARING -> false
        pageStatus == STATUS_ERROR -> {
            pageStatus = STATUS_LOADING
            true
        }
        else -> true
    }

    /**
     * 获取章节的内容
     */
    @Throws(Exception::class)
    abstract fun getChapterReader(chapter: TxtChapter): BufferedReader?

    /**
     * 获取章节信息
     */
    fun getSimpleChapterBean(chapterPos: Int): SimpleChapterBean? {
        return SettingManager.getInstance().getSimpleChapterInfo(mBookId, chapterPos)
    }

    /**
     * 获取章节
     */
    fun getTxtChapter(chapterPos: Int): TxtChapter? {
        // Null when the chapter is missing from the catalog in SettingManager; otherwise a fresh
        // TxtChapter carrying book id, index, title, content id and the resolved book title.
        val simpleChapterBean = getSimpleChapterBean(chapterPos)
        return if (simpleChapterBean != null) {
            val chapter = TxtChapter()
            chapter.bookId = mBookId
            chapter.chapterIndex = chapterPos
            chapter.title = simpleChapterBean.title
            chapter.content_id = simpleChapterBean.contentId
            chapter.bookTitle = bookTitle
            chapter
        } else {
            null
        }
    }

    /**
     * The page on screen is copied before the lists are recycled, so it stays drawable while the
     * new chapter loads.
     */
    fun setCurChapterPos(pos: Int) {
        this.chapterPos = pos
        mCurPage = mCurPage.copy()
        clearList(PRE_PAGE_LIST)
        clearList(CUR_PAGE_LIST)
        clearList(NEXT_PAGE_LIST)
        pageStatus = STATUS_LOADING
    }

    fun resetBookId(bookId: String) {
        // The old book's progress is saved while mBookId still holds the old id. All per-book
        // state is reset, and prepareBook then reads the new record because mBookRecord was set to
        // null.
        saveRecord()
        mBookId = bookId
        chapterPos = 1
        bookRecommendedCache.chapterPos =chapterPos
        bookRecommendedCache.bookId = bookId
        mBookTitle = SettingManager.getInstance().getBookTitle(bookId, 1)
        mBookRecord = null
        clearList(PRE_PAGE_LIST)
        clearList(CUR_PAGE_LIST)
        clearList(NEXT_PAGE_LIST)
        mBookInfoBean = null
        recommendedBookChapterCount.reset()
        independentAdIndex.clear()
        fiveChapterCountDownEnd.clear()
        prepareBook()
    }

    private fun loadAgainPageList() {

        // A null or empty list is paginated again; if that fails or the layout is missing, an
        // empty list is left so later getOrNull lookups just return null.
        if (Utils.isEmptyList(mCurPageList)) {
            try {
                mCurPageList = loadPageList(chapterPos)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mCurPageList ?: apply { mCurPageList = ArrayList() }
        }

    }

    /**
     * Looks only in the current chapter's list and returns null when the page at pos belongs to
     * another chapter.
     */
    fun getPage(chapter: Int, pos: Int): TxtPage? = mCurPageList?.getOrNull(pos)?.let { if (it.chapterIndex == chapter) it else null }

    /**
     * 检查书籍内容是否存在
     */
    abstract fun hasChapterData(bookId: String, mCurChapterPos: Int): Boolean


    /**
     * The content and title sizes come from setUpTextParams. setPageStyle at the end recolors and
     * calls setTextSize; during construction pageStatus is still loading, so that call only
     * applies sizes and requests a draw.
     */
    private fun initPaint() {
        mTipPaint.color = pageStyle.tipTextColor
        mTipPaint.textAlign = Paint.Align.LEFT
        mTipPaint.textSize = context.resources.getDimensionPixelSize(R.dimen.px_44).toFloat()
        mTipPaint.isAntiAlias = true
        mTipPaint.isSubpixelText = true

        mContentPaint.color = pageStyle.contentTextColor
        mContentPaint.textSize = mTextSize.toFloat()
        mContentPaint.isAntiAlias = true

        mTitlePaint.color = pageStyle.titleTextColor
        mTitlePaint.textSize = mTitleSize.toFloat()
        mTitlePaint.style = Paint.Style.FILL_AND_STROKE
        mTitlePaint.typeface = Typeface.DEFAULT_BOLD
        mTitlePaint.isAntiAlias = true

        mBatteryPaint.isAntiAlias = true
        mBatteryPaint.isDither = true

        setPageStyle(PageStyles.getCurrentPageStyle())
    }

    /**
     * Callbacks from the loader: boundary hits, a request to fetch a chapter whose layout is
     * missing, page and chapter changes, page counts, and each page shown.
     */
    interface OnPageChangeListener {

        fun onNoPrev()
        fun onNoNext()


        fun requestChapter(chapterIndex: Int)

        /**
         * @param pos : 当前显示的页面的 pos
         */
        fun onPageChange(pos: Int, fromUserFlip: Boolean)

        /**
         * 加载章节回调
         */
        fun onChapterChange(chapterIndex: Int)

        /**
         * 本章节页数回调
         */
        fun onPageCountChange(count: Int, fromUserFlip: Boolean)

        fun onShowPage(txtPage: TxtPage)
    }

    /**
     * Title size is text size plus EXTRA_TITLE_SIZE dp, e.g. 48 px text plus 12 px (4 dp at 3×
     * density) gives 60. mTextInterval and mTextPara equal the text size.
     */
    private fun setUpTextParams(textSize: Int) {
        mTextSize = textSize
        mTitleSize = mTextSize + DisplayUtils.dpToPx(EXTRA_TITLE_SIZE, context)
        mTextInterval = mTextSize
        mTextPara = mTextSize
        mTitlePara = mTitleSize + mTitleMarginTop
    }

    /**
     * 按曝光页数插入独立信息流广告
     */
    private fun addIndependentAd(pages: MutableList<TxtPage>, chapter: TxtChapter) {
        // Inserts full pages of type 64 so that one appears after every independentAdNum counted
        // pages. Pages of types 2, 4, 8, 16, 128 and 2048 are not counted. The count carries over
        // from pages already shown through the exposure set.
        val independentAdNum = MMKVDefaultManager.getInstance().readerPageIndependentAdNum
        if (independentAdNum <= 0) return
        val adConfig = adcaches?.independentAdCache ?: return
        if (!adConfig.isOpen() || !isShowAd) return

        adcaches?.independentAdCache?.cacheEnable = true
        // 在指定位置插入一页独立广告
        val added = ArrayList<Int>()
        val trigger: (Int) -> Unit = { index ->
            val adView = AdViewGroup.obtain(
                (disPlayParams.displayHeight - disPlayParams.notchHeight),
                disPlayParams.notchHeight
            )
            adView.setLoadAd { adViewGroup, load ->
                val cache = adcaches?.independentAdCache
                cache?.addAdCachedListener(adViewGroup.adCachedListener)
                if (cache?.showAd(this@PageLoader, adViewGroup as FrameLayout) == true) {
                    load.onAdLoadSucceeded(adViewGroup)
                    cache?.removeAdCachedListener(adViewGroup.adCachedListener)
                } else {
                    load.onAdLoadFailed()
                }
            }
            adView.recycleCallback = { adViewGroup ->
                adcaches?.independentAdCache?.recycleAdView(adViewGroup as FrameLayout)
                adcaches?.independentAdCache?.removeAdCachedListener(adViewGroup.adCachedListener)
            }
            val adPages = LinkedList<TxtPage>()
            addPage(adPages, chapter, null, null, adView, 64)
            pages.addAll(index, adPages)
            added.add(index)
        }
        // 记录数
        val records = independentAdIndex.getOrPut(chapter.chapterIndex) { ArrayList() }
        // Same chapter paginated again with saved positions: the ads are put back at the same
        // indexes, skipping any beyond the new page count.
        if (lastExposureChapter == chapter.chapterIndex && records.isNotEmpty()) {
            // 页面之前已经添加
            records.forEach { if (it <= pages.size) trigger.invoke(it) }
        } else if (lastExposureChapter - 1 == chapter.chapterIndex) {
            //翻回上面章节
            var count = independentExposurePageCount.size
            (pages.lastIndex downTo 0).forEach { index ->
                if (count >= independentAdNum) {
                    // index + 1 前一页结束底部新建一页
                    trigger.invoke(index + 1)
                    count = 0
                }
                if (when (pages[index].contentType) {
                        2, 4, 8, 16, 128, 2048 -> false
                        else -> true
                    }) {
                    count++
                }
            }
        } else {
            //向下翻
            var index = if (pages.firstOrNull()?.isHeadpage == true) 1 else 0
            var count = independentExposurePageCount.size
            while (index < pages.size) {
                if (count >= independentAdNum) {
                    trigger.invoke(index)
                    // 跳过新插入的广告页
                    index++
                    count = 0
                }
                if (when (pages[index].contentType) {
                        2, 4, 8, 16, 128, 2048 -> false
                        else -> true
                    }
                ) {
                    count++
                }
                index++
            }
        }
        // The indexes just used are saved for replay. Every page then gets its final position and
        // a nextPage link, since insertions shifted them.
        records.clear()
        records.addAll(added)
        pages.forEachIndexed { index, textPage ->
            textPage.position = index
            textPage.nextPage = pages.getOrNull(index + 1)

        }
    }

    /**
     * Shown pages of types 2, 4, 8, 16, 128 and 2048 do not count. A type 64 page resets the
     * count. Any other page adds its unique key. On the very first exposure, earlier pages of this
     * chapter back to the nearest type 64 page are counted too, so opening mid-chapter does not
     * restart spacing from zero.
     */
    fun onShowPage(txtPage: TxtPage) {
        onPageChangeListener?.onShowPage(txtPage)
        when (txtPage.contentType) {
            2, 4, 8, 16 -> {
            }
            64 -> {
                independentExposurePageCount.clear()
            }
            128, 2048 -> {
            }
            else -> {
                independentExposurePageCount.add("chapter:${txtPage.chapterIndex} pos:${txtPage.position}")
                if (lastExposureChapter == -1) {
                    for (index in txtPage.position downTo 0) {
                        if (mCurPageList?.getOrNull(index)?.contentType == 64) {
                            break
                        }
                        independentExposurePageCount.add("chapter:${txtPage.chapterIndex} pos:$index")
                    }
                }
            }
        }
        // addIndependentAd compares this with the chapter being paginated to decide between
        // replaying, counting backward and counting forward.
        lastExposureChapter = txtPage.chapterIndex
        LogUtils.logi("当前曝光章节 $lastExposureChapter 曝光计数:${independentExposurePageCount.size}")
    }

    /**
     * Status codes held by pageStatus; drawContent maps each to the message shown while a chapter
     * is not loaded.
     */
    companion object {

        private const val HEAD_PAGE = 0

        const val STATUS_LOADING = 1 // 正在加载
        const val STATUS_FINISH = 2 // 加载完成
        const val STATUS_ERROR = 3 // 加载错误
        const val STATUS_EMPTY = 4 // 章节内容为空

        const val STATUS_PARING = 5 // 正在分页
        const val STATUS_PARSE_ERROR = 6 // 分页出错
        const val STATUS_CATEGORY_EMPTY = 7 // 获取到的目录为空
        const val STATUS_OFFLINE = 8 // 作品已下架
        const val STATUS_ERASE = 9 // 清空显示

        private const val TAG = "PageLoader"
        private const val DEFAULT_TIP_SIZE = 12
        /**
         * Added to the text size in dp to get the title size.
         */
        private var EXTRA_TITLE_SIZE = 4
        private var FORMAT_TIME = "HH:mm"
    }
}
