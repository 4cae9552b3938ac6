/*
 * Drives a card reader that holds one book on two linked pages: openBook builds the intro page,
 * followed by a single text page reused for every chapter. The skip calls either move between
 * those pages or change chapterPos, and each chapter change goes through loadChapter. loadChapter
 * asks the subclass whether the data is there, reads the text if so, sets pageStatus and then has
 * the view redraw. The view reads curPage, pageStatus and chapterText while drawing, so all three
 * are set before each drawCurPage call.
 */
package com.cyvanex.tellefen.ui.readercore.cardpage

import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.page.TxtChapter
import com.cyvanex.tellefen.ui.readercore.utils.addCardIntroPage
import java.io.BufferedReader

/**
 * 卡片页面加载器: one book on a card, its intro page first, then the text of chapter chapterPos.
 * A chapter whose data is not there yet leaves pageStatus at STATUS_LOADING.
 */
abstract class CardPageLoader(private val mPageView: CardPageView, var mBookId: String) {

    /**
     * Starting at loading means a text page drawn before any chapter load shows the loading
     * message, not stale text.
     */
    var pageStatus: Int = STATUS_LOADING

    //章节序号，从1开始
    var chapterPos = 1
    /**
     * Upper bound used by parseNextChapter; while it is 0 the bound is not applied, so chapterPos
     * can keep growing.
     */
    var mChapterCount: Int = 0
    var onPageChangeListener: OnPageChangeListener? = null

    /**
     * Rebuilt by openBook with the intro page at index 0 and the text page at index 1.
     */
    private val mPages: MutableList<CardTxtPage> = ArrayList()
    var curPage: CardTxtPage? = null
        private set
    var chapterText: String? = null
        private set

    init {
        // Gives the view this loader to read from; the view also drops any children it held for an
        // earlier loader.
        mPageView.setPageLoader(this)
    }

    abstract fun getChapterReader(chapter: TxtChapter): BufferedReader?

    abstract fun hasChapterData(bookId: String, chapterIndex: Int): Boolean

    abstract fun refreshChapterList()

    /**
     * The intro page shows the book; the text page follows it.
     */
    fun openBook(book: BookStoreBookListBean?) {
        mPages.clear()
        mPages.addCardIntroPage(CardBookIntroPage(mPageView.context).apply {
            setBookIntroData(book, PageStyle.def)
        }, TYPE_INTRO)
        // The one text page stands for whichever chapter chapterPos names; only chapterText and
        // pageStatus change between chapters.
        mPages.add(CardTxtPage.obtain().apply { position = 1; contentType = TYPE_TEXT })
        mPages[0].nextPage = mPages[1]
        curPage = mPages[0]
        mPageView.drawCurPage()
    }

    fun skipToNextPage() {
        if (curPage?.contentType == TYPE_INTRO) {
            curPage = curPage?.nextPage
            parseCurChapter(true)
        } else {
            parseNextChapter(true)
        }
    }

    fun skipToPrePage() {
        // From chapter 1, or from the intro page, this falls back to the intro page, so chapterPos
        // never drops below 1 here.
        if (curPage?.contentType == TYPE_TEXT && chapterPos > 1) {
            parsePrevChapter(false)
        } else {
            curPage = mPages.firstOrNull()
            mPageView.drawCurPage()
        }
    }

    open fun parseCurChapter(isAfter: Boolean): Boolean = loadChapter()

    open fun parsePrevChapter(isAfter: Boolean): Boolean {
        chapterPos -= 1
        return loadChapter()
    }

    open fun parseNextChapter(isAfter: Boolean): Boolean {
        // With 10 chapters and chapterPos at 10 this returns false without moving or redrawing.
        if (mChapterCount > 0 && chapterPos >= mChapterCount) return false
        chapterPos += 1
        return loadChapter()
    }

    private fun loadChapter(): Boolean {
        val chapter = TxtChapter().apply {
            bookId = mBookId
            chapterIndex = chapterPos
        }
        if (hasChapterData(mBookId, chapterPos)) {
            // use closes the reader after reading; a null reader leaves chapterText null, which
            // the view draws as empty text even though the status is finished.
            chapterText = getChapterReader(chapter)?.use { it.readText() }
            pageStatus = STATUS_FINISH
        } else {
            // chapterText keeps the previous chapter's text here, but the loading status keeps the
            // view from drawing it.
            pageStatus = STATUS_LOADING
        }
        mPageView.drawCurPage()
        return pageStatus == STATUS_FINISH
    }

    interface OnPageChangeListener {
        fun requestChapter(chapterPos: Int, isAfter: Boolean)
    }

    companion object {
        const val STATUS_LOADING = 1 // 正在加载
        const val STATUS_FINISH = 2 // 加载完成
        const val TYPE_INTRO = 0
        const val TYPE_TEXT = 1
    }
}
