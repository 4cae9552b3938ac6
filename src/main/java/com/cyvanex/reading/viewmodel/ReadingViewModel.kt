/*
 * Holds the reader screen's state as LiveData and observable lists, and goes through
 * ReadingRepository for chapters, bookmarks, shelf state and reading records. updateBookInfo sets
 * the book and arms a page refresh and a one-time report. setChapterList fills the chapter lists,
 * and updateChapterInfo picks the current chapter and works out the chapter buttons from its
 * index. updatePageInfo runs for every page shown: it uses those flags to show the first-page tip,
 * save the chapter record and report the book once each, and saves the reading position. initData
 * starts a once-a-second loop that counts reading time while autoRead is set. When needLoadChapter
 * is set, updatePageInfo expects bookInfo and chapterInfo to be set already, since it reads both
 * with !!.
 */
package com.cyvanex.reading.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellefen.model.libraries.bookdetails.ShareBean
import com.cyvanex.model.reading.BookBean
import com.tellefen.model.reading.BookMarkBean
import com.tellefen.model.reading.ChapterBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.SingleLiveEvent
import com.cyvanex.config.tool.UMReportUtils
import com.cyvanex.config.tool.get
import com.cyvanex.config.tool.init
import com.cyvanex.config.tool.replaceAll
import com.cyvanex.reading.R
import com.cyvanex.reading.model.ReadingRepository
import com.cyvanex.reading.reader.PageInfo
import com.cyvanex.reading.reader.PageStyle
import com.cyvanex.reading.reader.PageType
import com.cyvanex.reading.reader.config.LoadState
import com.cyvanex.reading.sundry.ReaderConfigBean
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadingViewModel(val repository: ReadingRepository) : BaseViewMode() {
    /**
     * Set true by updatePageInfo when the first non-null page after a refresh has style
     * BOOK_FIRST.
     */
    val firstPageTip: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)
    val prevEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)//上一页
    val autoTurnEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)//自动翻页
    val nightMode: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)//夜间模式

    /**
     * True from startPlayAnim until its delay has passed; lastAnimTime holds the moment that
     * window ends.
     */
    var animPlaying = false//播放
    var playAnimJob: Job? = null //播放
    /**
     * The pending delayed show from showLoading; hideLoading cancels it so a late timer cannot
     * turn loading back on after a hide.
     */
    var loadingJob: Job? = null
    var loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(true) //加载中
    val chapterLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)//本章加载中
    val tipShown: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)
    var menuVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false) //菜单
    var brightnessShown: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false) //亮度
    var bookmarkEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false) //添加书签
    /**
     * Posted by the initData loop each time secondCounter reaches 60 counted seconds of auto
     * reading.
     */
    val toastEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showChapterEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()//目录
    /**
     * Turned false by updatePageInfo on any of the three ad page styles and true on every other
     * page.
     */
    var nextEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(true)
    var settingVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)//设置
    var chapterPrevEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)//上一章
    var chapterNextEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)//下一章
    var bookmarkVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)//书签
    var currentChapterIndex: MutableLiveData<Int> = MutableLiveData<Int>().init(0)
    var fontSizeLive: MutableLiveData<Int> = MutableLiveData<Int>().init(0)//字体
    var brightnessLive: MutableLiveData<Int> = MutableLiveData<Int>().init(0)//亮度
    var pageProgress: MutableLiveData<Int> = MutableLiveData<Int>().init(0)//页码进度
    var chapterListLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(true)
    /**
     * Tracks shelf membership: true when getBookCount returns 1 or addBookToBookSelf succeeds,
     * false after removeBookFromBookSelf.
     */
    var bookmarkAdded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)//添加书籍在书架
    /**
     * updateBookInfo sets this true for a book whose netId is blank.
     */
    var bookDownloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)//下载书籍

    // 面板打开/关闭的请求; 面板的显示状态 (menuVisible 等) 在动画开始或结束时才改
    val menuSwitch: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val brightnessMenuSwitch: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val settingMenuSwitch: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showCatalogueMenu: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)//目录
    val catalogueMenuPage: MutableLiveData<Int> = MutableLiveData<Int>().init(0)
    val setMenuPage: MutableLiveData<Int> = MutableLiveData<Int>().init(0)//设置页
    val showMoreInfo: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)//更多
    val showBottomAd: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)
    val animForMainMenu: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)
    /**
     * Set by onAdClosed to ask the view to redraw the pages.
     */
    val refreshEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()//重绘页面
    val topMargin: MutableLiveData<Int> = MutableLiveData<Int>().init(0)//刘海高度
    val statusBarMargin: MutableLiveData<Int> = MutableLiveData<Int>().init(0)//状态栏高度

    var bookInfo: MutableLiveData<BookBean?> =
        MutableLiveData<BookBean?>().init(null)
    var chapterInfo: MutableLiveData<ChapterBean?> =
        MutableLiveData<ChapterBean?>().init(null)
    var pageInfo: MutableLiveData<PageInfo?> =
        MutableLiveData<PageInfo?>().init(null)
    /**
     * Position of chapterInfo within chapters, or -1 when chapters.indexOf finds no match.
     */
    var chapterIndexLive: MutableLiveData<Int> =
        MutableLiveData<Int>().init(0)
    var loadState: MutableLiveData<LoadState> =
        MutableLiveData<LoadState>().init(LoadState.LOADING)
    var titleLive: MutableLiveData<String> =
        MutableLiveData<String>().init("")
    var progressValue: MutableLiveData<Double> = MutableLiveData<Double>().init(0.0)
    /**
     * addAll copies references, so these are the same PageStyle objects whose background images
     * initData loads.
     */
    val pageStyles =
        ObservableArrayList<PageStyle>().apply {
            addAll(ReaderConfigBean.pageStyles)
        }
    var startIndex = 0
    var endIndex = 0
    /**
     * Gates every step of the initData timer loop; while false, none of the counters move.
     */
    var autoRead = false
    /**
     * Armed by updateBookInfo and consumed once by updatePageInfo, on the first page that is not
     * showing the first-page tip.
     */
    private var reportPending = false
    /**
     * Set by updateChapterInfo and consumed by updatePageInfo, which saves the chapter index
     * record once per chapter change.
     */
    private var needLoadChapter = false
    /**
     * Holds only while the book's first page shows after a refresh; the next updatePageInfo call
     * clears it, which lets the deferred record save and report run.
     */
    var firstPageShown = false
        private set
    /**
     * Seconds spent on the current page, since updatePageInfo resets it; chargeCount counts the
     * same ticks but is reset only per chapter or read state.
     */
    private var pageTurnCount = 0
    private var secondCounter = 0
    private var minuteCounter = 0
    private var chargeCount = 0

    val chapters = ObservableArrayList<ChapterBean>()
    val chapterList = ObservableArrayList<ChapterBean>()
    val bookmarks = ObservableArrayList<BookMarkBean>()

    private var lastAnimTime = System.currentTimeMillis()
    /**
     * Written only by setPageCursor; seekToProgress uses a local variable of the same name
     * instead.
     */
    private var pageCursor = 0
    /**
     * While true, the next non-null page is checked for BOOK_FIRST; updateBookInfo and
     * resetReadState set it again.
     */
    var needRefreshPage = true

    fun releaseResources() {
    }


    fun initData() {
        val pageStyles = ReaderConfigBean.pageStyles
        // Only styles with a background path have an image to load, and each one loads in its own
        // coroutine.
        val pageStylesToFinish = pageStyles.filter {
            !it.backgroundPath.isBlank()
        }
        pageStylesToFinish.forEach { style ->
            launchUI { style.loadBgImage() }
        }

        // The loop ticks once a second after a one-second start delay and does not end on its own,
        // so it runs for as long as the coroutine scope that launchUI uses.
        launchUI {
            withContext(Dispatchers.Default) {
                delay(1000)
                while (true) {
                    if (autoRead) {

                        if (pageInfo.value != null) {
                            // While the first-page tip is up, the page and chapter counters stay
                            // still; only secondCounter keeps moving.
                            if (!firstPageShown) {
                                pageTurnCount++
                                chargeCount++
                            }
                            secondCounter++
                            withContext(Dispatchers.Main) {
                                // The check and the reset run on the main thread, the same thread
                                // as refreshSecond, which also writes secondCounter.
                                if (secondCounter >= 60) {
                                    toastEvent.postValue(true)
                                    secondCounter = 0
                                }
                            }
                        }
                        withContext(Dispatchers.Main) {
                            minuteCounter++
                        }
                    }
                    delay(1000)
                }
            }
        }

    }


    /**
     * Fetches on the IO dispatcher, then hands the list to onResult back in the launchUI
     * coroutine; nothing is stored here, so callers pass the list to setChapterList themselves.
     */
    fun loadChapterList(book: BookBean, onResult: (List<ChapterBean>) -> Unit) {
        launchUI {
            val chapterList = withContext(Dispatchers.IO) {
                repository.getChapterList(book)
            }
            onResult(chapterList)
        }
    }


    /**
     * The repository fills the chapter in place; success is judged only by whether content is
     * non-empty afterwards.
     */
    suspend fun loadChapterDetail(chapter: ChapterBean): Boolean {
        repository.loadChapterDetail(chapter)
        return chapter.content.isNotEmpty()
    }

    /** Buys [chapter] with coins; once bought its text is fetched whole. Too few coins (21021) calls [onShort]. */
    fun buyChapter(chapter: ChapterBean, onBought: () -> Unit, onShort: () -> Unit) {
        launchOnlyResult({ repository.buyChapter(chapter) }, {
            // With both texts blank, loadChapterDetail reports false until the repository fills
            // content again.
            chapter.content = ""
            chapter.showContent = ""
            onBought()
        }, {
            // Any other failure shows the server's message through the shared toast.
            if (it.code == 21021) onShort() else defUI.toastEvent.postValue(it.errMsg)
        })
    }

    fun resetData() {


    }

    /**
     * Arms the BOOK_FIRST check again and zeroes both time counters, without touching the chapter
     * or book.
     */
    fun resetReadState() {
        needRefreshPage = true
        firstPageShown = false
        chargeCount = 0
        pageTurnCount = 0

    }



    fun updatePageInfo(value: PageInfo?) {
        pageInfo.value = value

        // Clearing first means the flag holds only for the single page that set it.
        if (this.firstPageShown) {
            this.firstPageShown = false
        }

        // The refresh flag is used up by the first non-null page, whether or not that page is
        // BOOK_FIRST.
        if (pageInfo.value != null && this.needRefreshPage) {
            needRefreshPage = false
            if (pageInfo.value!!.pageStyle == PageType.BOOK_FIRST) {

                firstPageTip.value=true
                firstPageShown = true
            }
        }


        // The save waits while the first-page tip is up; the !! reads need bookInfo and
        // chapterInfo set, which updateBookInfo and updateChapterInfo provide.
        if (needLoadChapter && !firstPageShown) {
            launchUI {
                withContext(Dispatchers.Default) {

                    repository.updateBookChapterIndexRecord(
                        chapterIndexLive.get(0),
                        chapterInfo.value!!,
                        bookInfo.value!!
                    )
                }
            }
            needLoadChapter = false
        }
        // Runs once per updateBookInfo: it refreshes the shelf flag and reports the book, passing
        // 1 when siteType is 11 and 2 otherwise. Books with a blank netId skip both, but the flag
        // is still cleared.
        if (reportPending && !firstPageShown) {
            val book = bookInfo.value
            if (book != null && book.netId.isNotBlank()) {
                launchOnlyResult({
                    repository.getBookCount(book.netId)
                }, {
                    this.bookmarkAdded.value = it == 1
                }, {
                })

                UMReportUtils.umReadingReport(
                    book.title,
                    book.netId,
                    book.author,
                    if (book.siteType == 11) 1 else 2,
                    book.category1Name,
                    book.category2Name
                )
            }
            reportPending = false
        }
        // The position (the page's start offset) is saved on every page change, including the
        // first page.
        launchUI {
            withContext(Dispatchers.Default) {
                if (pageInfo.value != null && bookInfo.value != null) {
                    repository.updateBookRecord(
                        pageInfo.value!!.start,
                        bookInfo.value!!
                    )
                }
            }
        }


        pageTurnCount = 0
        // For example, landing on an INSERTED_AD page sets nextEnabled false until a non-ad page
        // arrives.
        nextEnabled.value = when (pageInfo.value?.pageStyle) {
            PageType.INDEPENDENT_AD, PageType.INSERTED_AD, PageType.CHAPTER_END_AD -> {
                false
            }
            else -> {
                true
            }
        }


        if (pageInfo.value != null && pageInfo.value?.pageStyle == PageType.BOOK_FIRST && bookInfo.value != null) {
            bookInfo.value!!.type in arrayOf(3, 2)
        }
    }


    /**
     * Adds a bookmark only on pages with one of the listed styles. A duplicate is the same chapter
     * index with the same start offset; for example, a second mark at offset 1200 of chapter 5
     * only shows the "exists" toast and returns false.
     */
    fun addBookMark(): Boolean {


        if (chapterInfo.value != null && pageInfo.value != null) {
            if (pageInfo.value!!.pageStyle in arrayOf(
                    PageType.NONE,
                    PageType.INSERTED_AD,
                    PageType.CHAPTER_END_AD,
                    PageType.CHAPTER_END_COMMENT,
                    PageType.SUBSCRIBE_NEED
                )
            ) {
                val pCi = chapterIndexLive.get(0)
                val idx =
                    bookmarks.indexOfFirst { it.chapterIndex == pCi && it.markIndexInChapter == pageInfo.value!!.start.toLong() }
                if (idx < 0) {
                    val bookMark = BookMarkBean()
                    bookMark.bookId = bookInfo.value?.id ?: ""
                    bookMark.chapterName = chapterInfo.value!!.title
                    bookMark.chapterIndex = pCi
                    bookMark.chapterBeforeSize = chapterInfo.value!!.beforeSize
                    bookMark.markIndexInChapter = pageInfo.value!!.start.toLong()
                    // The name is the chapter title, two spaces, then the text of the first
                    // non-title row that is not empty.
                    bookMark.markName = "${bookMark.chapterName}  ${
                        pageInfo.value!!.rows.firstOrNull {
                            !it.isTitle && it.content.toString().isNotEmpty()
                        }?.content
                    }"
                    bookMark.generateTime = System.currentTimeMillis()
                    // The list changes at once so the UI shows the mark; saving runs in the
                    // background without waiting.
                    bookmarks.add(bookMark)

                    this.launchUI {
                        withContext(Dispatchers.Default) {
                            repository.addBookMark(bookMark)
                        }
                    }

                    defUI.toastEvent.postValue(
                        ActivityMgr.getContext().resources.getString(R.string.main_addBookMark_success_text)
                    )
                    return true
                } else {
                    defUI.toastEvent.postValue(
                        ActivityMgr.getContext().resources.getString(R.string.main_addBookMark_exits_text)
                    )
                    return false
                }
            }
        }
        return false
    }

    /**
     * Drops the counted chapter seconds, but only when both book and chapter are set.
     */
    fun submitChapterRead() {
        if (chapterInfo.value != null && bookInfo.value != null) {
            if (bookInfo.value!!.type in arrayOf(3, 2) && chargeCount > 0 && bookInfo.value!!.netId == chapterInfo.value!!.bookNetId) {
            }
            chargeCount = 0
        }
    }

    /** An ad was closed: the pages are drawn again without it. */
    fun onAdClosed() {
        refreshEvent.value = true
    }

    /** A tap outside a panel closes the menus while the main or more-info menu is open. */
    fun shouldCloseMenu(): Boolean = menuVisible.get(false) || showMoreInfo.get(false)

    /** Reads again whether the book is on the user's shelf (the user may have changed on another screen). */
    fun refreshUserState() {
        val book = bookInfo.value ?: return
        // Books without a netId are skipped, as in the report step of updatePageInfo.
        if (book.netId.isBlank()) return
        launchOnlyResult({
            repository.getBookCount(book.netId)
        }, {
            this.bookmarkAdded.value = it == 1
        }, {
        })
    }

    /**
     * On success the shelf flag turns true; the failure handler is empty, so a failure leaves the
     * flag as it was.
     */
    fun addBookToBookSelf() {
        if (bookInfo.value != null) {
            launchOnlyResult({
                repository.addBookToShelf(
                    bookInfo.value!!.netId
                )
            }, {
                this.bookmarkAdded.value = true
            }, {
            })
        }
    }

    fun removeBookFromBookSelf() {
        if (bookInfo.value != null) {
            launchOnlyResult({
                repository.removeBookFromShelf(bookInfo.value!!.netId)
            }, {
                this.bookmarkAdded.value = false
            }, {
            })
        }
    }

    /**
     * Progress is (chapter beforeSize + pageNo) / book size; for example (5000 + 200) / 100000 =
     * 0.052. Any exception, such as an index outside chapters or a null book, yields 0.0.
     */
    fun calculateProgress(chapterId: Int, pageNo: Int): Double {
        var p = 0.0
        try {
            val index = chapterId
            p = (chapters[index].beforeSize + pageNo) * 1.0 / bookInfo.value!!.size
        } catch (e: Exception) {
        }
        return p
    }


    /**
     * Maps a fraction of the book to a chapter and an offset inside it. For example, with size
     * 100000 and progress 0.5 the cursor is 50000; a chapter with beforeSize 48000 and size 4000
     * holds it, giving offset 2000.
     */
    fun seekToProgress(progress: Double, onResult: (Int, Int) -> Unit) {
        if (bookInfo.value == null) {
            return
        }
        if (chapters.isEmpty()) {
            return
        }
        val percent = progress
        val totalSize = bookInfo.value?.size ?: 0L
        val cursor = (totalSize * percent).toLong()

        var chapterIndex = -1
        var pageCursor = -1
        for (i in chapters.indices) {

            // 起始位置
            val start = chapters[i].beforeSize
            // 结束位置
            val end = start + chapters[i].size

            // Each range is half-open, so a cursor equal to a chapter's end belongs to the next
            // chapter.
            if (start <= cursor && end > cursor) {
                // 获得位置记录
                chapterIndex = i
                pageCursor = (cursor - chapters[i].beforeSize).toInt()
                break
            }
        }
        // A cursor outside every range, such as progress 1.0 when the ranges end at the book size,
        // falls back to the last offset of the last chapter.
        if (chapterIndex < 0) {
            chapterIndex = chapters.lastIndex
            pageCursor = (chapters[chapterIndex].size - 1L).toInt()
        }
        onResult(chapterIndex, pageCursor)
    }

    /**
     * Cancels any delayed show first, so a pending showLoading cannot bring the loading state
     * back.
     */
    fun hideLoading() {
        if (loadingJob != null) {
            loadingJob?.cancel()
        }
        loading.value = false
    }

    /**
     * Starts secondCounter at the clock's current seconds, so the 60-count toast comes at the next
     * full minute: at 45 seconds past, 15 more ticks trigger it.
     */
    fun refreshSecond() {
        val rightNow: Calendar = Calendar.getInstance()
        rightNow.timeInMillis = System.currentTimeMillis()
        secondCounter = rightNow[Calendar.SECOND]


    }

    fun setPageCursor(value: Int) {
        pageCursor = value
    }

    /**
     * Switches the current chapter and works out the chapter buttons from its new index.
     */
    fun updateChapterInfo(value: ChapterBean?) {

        if (chapterInfo.value != null && bookInfo.value != null) {
            if (bookInfo.value!!.type in arrayOf(3, 2) && chargeCount > 0 && bookInfo.value!!.netId == chapterInfo.value!!.bookNetId) {
            }
        }

        if (value != null && bookInfo.value != null) {
            val chapterMax = chapters.lastIndex
            // This reads the index from before the switch, since chapterIndexLive is only updated
            // further down.
            if (chapterIndexLive.get(0) in (0..chapterMax)) {
                needLoadChapter = true
            }
            if (chapterInfo.value != null) {
            }
        }
        // Chapter reading seconds restart for each new chapter.
        chargeCount = 0
        chapterInfo.value = value
        chapterIndexLive.value = chapters.indexOf(chapterInfo.value)
        // With 10 chapters: index 0 gives prev false and next true, index 9 gives prev true and
        // next false, and -1 (not found) gives both false.
        chapterPrevEnabled.value =
            (chapterIndexLive.get(-1)) in 1..chapters.lastIndex
        chapterNextEnabled.value = !(chapterIndexLive.get(-1) < 0
                || chapters.lastIndex <= (chapterIndexLive.get(-1)))
    }

    /**
     * A zero or negative delay shows loading at once; otherwise any earlier pending show is
     * replaced by a new timer.
     */
    fun showLoading(delay: Long = 0) {
        if (delay <= 0) loading.value = true else {
            loadingJob?.cancel()
            loadingJob = viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    delay(delay)
                    withContext(Dispatchers.Main) { loading.value = true }
                }
            }
        }
    }

    fun startPlayAnim(delay: Long) {
        // The window only starts or grows: while playing, a call ending before lastAnimTime is
        // ignored. For example, playing until now+500, a call with delay 200 changes nothing. Zero
        // or negative delays are always ignored.
        if (delay > 0 && (!animPlaying || (System.currentTimeMillis() + delay) > lastAnimTime)) {
            lastAnimTime = System.currentTimeMillis() + delay
            animPlaying = true
            if (playAnimJob != null) {
                playAnimJob?.cancel()
            }
            playAnimJob = viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    delay(delay)
                    withContext(Dispatchers.Main) { animPlaying = false }
                }
            }
        }
    }

    /**
     * Also runs for null, which blanks the bookmark list. The list is loaded from the bookInfo
     * value at the time the coroutine runs, so a quick second call loads the newer book's marks.
     */
    fun updateBookInfo(value: BookBean?) {
        bookInfo.value = value
        if (value != null) {
            needRefreshPage = true
            reportPending = true
            bookDownloaded.value = value.netId.isBlank()
        }
        launchUI {
            replaceAll(
                bookmarks,
                withContext(Dispatchers.Default) {
                    return@withContext if (bookInfo.value != null)
                        repository.getBookMarksByBook(bookInfo.value!!)

                    else mutableListOf<BookMarkBean>()
                }

            )
        }
    }

    /**
     * When the repository finds no book, onResult is never called.
     */
    fun getBookDetailById(bookId: String, onResult: (BookBean) -> Unit) {
        launchUI {
            val book = withContext(Dispatchers.IO) {
                repository.getLocalBook(bookId)
            }
            onResult(book ?: return@launchUI)
        }
    }

    /**
     * Removed from the observable list at once; the stored copy is deleted in the background.
     */
    fun deleteBookMark(bookmark: BookMarkBean) {
        bookmarks.remove(bookmark)
        launchUI {
            withContext(Dispatchers.Default) {
                repository.removeBookMark(bookmark)
            }
        }

    }

    fun getBookDetailByNetId(bookNetId: String, onResult: (BookBean) -> Unit) {
        launchUI {
            val book = withContext(Dispatchers.IO) {
                repository.getBookDetailByNetId(bookNetId, true)
            }
            // A null result returns from the coroutine without calling onResult.
            onResult(book ?: return@launchUI)
        }

    }


    // 更新章节列表
    fun setChapterList(newChapterList: List<ChapterBean>) {
        // Both lists get the same chapters; chapters feeds the index, progress and seek math in
        // this class.
        replaceAll(chapters, newChapterList)
        replaceAll(chapterList, newChapterList)
        chapterListLoaded.value = true
    }


    var shareInfo: MutableLiveData<ShareBean?> =
        MutableLiveData<ShareBean?>().init(null)


    var shareCommentSecond = -1L


}
