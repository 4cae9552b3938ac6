package com.cyvanex.reading.reader.provider

import android.content.Context
import com.cyvanex.model.reading.BookBean
import com.cyvanex.reading.reader.PageInfo
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.pagecutter.PageCutterFactory
import com.cyvanex.reading.reader.typesetter.TypesetterFactory
import com.tellefen.model.reading.ChapterBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Feeds the reader from what the subclass loads (book, chapter list, chapter text) and keeps the
 * pages of the chapters laid out so far, by chapter index. Work runs on the main thread; the
 * subclass's loaders switch threads themselves.
 */
abstract class CacheDataProvider(private val context: Context) : ChapterProvider {

    private val scope = MainScope()
    private var readerView: ReaderView? = null
    private var bookBean: BookBean? = null
    private var chapters: List<ChapterBean> = emptyList()
    private val pages = HashMap<Int, List<PageInfo>>()
    private var chapterIndex = -1
    private var page: PageInfo? = null

    /** Told of a failure while laying out; returns whether it handled it. */
    var exceptionHandler: ((Throwable) -> Boolean)? = null

    abstract suspend fun loadChapter(bean: ChapterBean?): Boolean

    abstract fun loadBookInfo(bookId: String, onResult: (BookBean) -> Unit)

    abstract fun loadBookInfoByNetId(bookNetId: String, onResult: (BookBean) -> Unit)

    abstract fun loadChapterList(book: BookBean, onResult: (List<ChapterBean>) -> Unit)

    /** By local book id: the book, then its chapter list. */
    override fun preloadChapter(chapterId: String, bookChapter: Function1<in Boolean, Unit>) {
        loadBookInfo(chapterId) { onBook(it, bookChapter) }
    }

    /** By the book's net id: the book, then its chapter list. */
    override fun loadChapter(chapterId: String, bookChapter: Function1<in Boolean, Unit>) {
        loadBookInfoByNetId(chapterId) { onBook(it, bookChapter) }
    }

    private fun onBook(book: BookBean, bookChapter: Function1<in Boolean, Unit>) {
        bookBean = book
        pages.clear()
        loadChapterList(book) {
            chapters = it
            bookChapter.invoke(it.isNotEmpty())
        }
    }

    override fun getBook(): BookBean? = bookBean

    override fun getChapterList(): List<ChapterBean> = chapters

    override fun getCurrentPage(): PageInfo? = page

    override fun getCurrentChapter(): ChapterBean? = chapters.getOrNull(chapterIndex)

    /** Whether a turn forward from the shown page crosses into the next chapter; if so, that chapter becomes the current one. */
    override fun hasNext(): Boolean {
        val list = pages[chapterIndex] ?: return false
        val crosses = readerView?.pageInfo === list.lastOrNull() && pages.containsKey(chapterIndex + 1)
        if (crosses) layOutAhead(++chapterIndex + 1)
        page = getNextPage(readerView?.pageInfo ?: return crosses)
        return crosses
    }

    /** Whether a turn back from the shown page crosses into the previous chapter; if so, that chapter becomes the current one. */
    override fun hasPrevious(): Boolean {
        val list = pages[chapterIndex] ?: return false
        val crosses = readerView?.pageInfo === list.firstOrNull() && pages.containsKey(chapterIndex - 1)
        if (crosses) layOutAhead(--chapterIndex - 1)
        page = getPreviousPage(readerView?.pageInfo ?: return crosses)
        return crosses
    }

    /** Lays out the chapter beyond the one just entered, then hands its pages to the reader's window. */
    private fun layOutAhead(index: Int) {
        if (pages.containsKey(index) || chapters.getOrNull(index) == null) return
        scope.launch(Dispatchers.Main) {
            try {
                paginate(index)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                exceptionHandler?.invoke(e)
            }
            readerView?.fillPages()
        }
    }

    override fun getNextPage(curPage: PageInfo): PageInfo? {
        val (ci, i) = locate(curPage) ?: return null
        return pages[ci]!!.getOrNull(i + 1) ?: pages[ci + 1]?.firstOrNull()
    }

    override fun getPreviousPage(curPage: PageInfo): PageInfo? {
        val (ci, i) = locate(curPage) ?: return null
        return pages[ci]!!.getOrNull(i - 1) ?: pages[ci - 1]?.lastOrNull()
    }

    private fun locate(p: PageInfo): Pair<Int, Int>? {
        pages.forEach { (ci, list) ->
            val i = list.indexOfFirst { it === p }
            if (i >= 0) return ci to i
        }
        return null
    }

    override fun attachView(readerView: ReaderView) {
        this.readerView = readerView
    }

    override fun release() {
        scope.cancel()
        pages.clear()
    }

    /**
     * Lays out chapter [direction] (with its neighbours), and hands back the page holding word
     * [mComputeDistance] and up to pageMargin pages on each side. [update] false keeps pages
     * already laid out.
     */
    override fun computePages(
        direction: Int,
        mComputeDistance: Int,
        update: Boolean,
        callback: Function3<in PageInfo, in List<PageInfo>, in List<PageInfo>, Unit>
    ) {
        scope.launch(Dispatchers.Main) {
            if (update) pages.clear()
            val current = try {
                paginate(direction)
            } catch (e: Throwable) {
                if (exceptionHandler?.invoke(e) != true) throw e
                null
            }
            chapterIndex = direction
            val found = current?.lastOrNull { it.start <= mComputeDistance } ?: current?.firstOrNull()
            page = found ?: PageInfo().apply { isVisible = false }
            if (found != null) {
                try {
                    paginate(direction - 1)
                    paginate(direction + 1)
                } catch (e: Throwable) {
                    exceptionHandler?.invoke(e)
                }
            }
            val margin = readerView?.readerConfig?.pageMargin ?: 3
            val pre = mutableListOf<PageInfo>()
            val next = mutableListOf<PageInfo>()
            var p: PageInfo? = found
            while (p != null && pre.size < margin) {
                p = getPreviousPage(p)?.also { pre.add(it) }
            }
            p = found
            while (p != null && next.size < margin) {
                p = getNextPage(p)?.also { next.add(it) }
            }
            callback.invoke(page!!, pre, next)
        }
    }

    private suspend fun paginate(index: Int): List<PageInfo>? {
        pages[index]?.let { return it }
        val book = bookBean ?: return null
        val view = readerView ?: return null
        val chapter = chapters.getOrNull(index) ?: return null
        if (chapter.content.isEmpty() && !loadChapter(chapter)) return null
        // Laid out by another caller while the text loaded: keep the pages the reader may hold.
        pages[index]?.let { return it }
        TypesetterFactory.createTypesetter(book, context).typeset(chapter, view, view.readerConfig)
        val list = PageCutterFactory.create(book, context).paginate(
            chapter, view.pageContentWidth, view.pageContentHeight, this, view.extraViewFactory!!, view.readerConfig
        )
        pages[index] = list
        return list
    }
}
