/*
 * Supplies data for an online book to the reader. parseIntent fills the id, starting chapter,
 * title, continue-read flag and recommend position from intent extras, and the derived properties
 * prefer the BookDetailsBean over those values. The object registers with the activity's lifecycle
 * when built. On ON_DESTROY it detaches and cancels its coroutine scope, which is a SupervisorJob
 * on the main dispatcher.
 */
package com.cyvanex.books.fastread.doudou.module.reader.data

import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.cyvanex.tellefen.ui.readercore.base.BaseActivity
import com.cyvanex.tellefen.ui.readercore.bean.BookDetailsBean
import com.cyvanex.tellefen.ui.readercore.data.BookData
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.utils.coroutine.withIo
import com.cyvanex.tellefen.ui.readercore.utils.ktutils.coroutineErrorHandler
import com.cyvanex.ksgb.fastread.model.reader.ChapterBean
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean

import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * 在线书籍数据获取操作
 */
class NetBookData(bookReaderActivity: BaseActivity) : LifecycleObserver, BookData, CoroutineScope {

    override var initBookSuccess: Boolean = false

    // 章节数据
    override var targetChapterIndex: Int = -1
    override var chapterList: List<SimpleChapterBean> = emptyList()

    private var intentBookId: String? = null

    override var bookType: String = "net"

    override var continueRead: Boolean = true

    private var bookDetails: BookDetailsBean? = null

    private var inBookShelf: Boolean = false

    /**
     * Uses the details' book id, then the intent id, and an empty string when neither is known.
     */
    override val bookId: String
        get() = bookDetails?.book_info?.book_id ?: intentBookId ?: ""

    /**
     * The initializer runs before parseIntent, so it reads the stored title using whatever bookId
     * gives at construction. The getter prefers the details title, then the held value, and
     * queries SettingManager again if that is empty.
     */
    override var bookTitle: String = SettingManager.getInstance().getBookTitle(bookId, 1)
        get() = bookDetails?.book_info?.book_title
            ?: field.ifEmpty { SettingManager.getInstance().getBookTitle(bookId, 1) }

    /**
     * A missing or non-numeric chapter_count falls back to chapterList.size.
     */
    override val chapterCount: Int
        get() = bookDetails?.book_info?.chapter_count?.toIntOrNull() ?: chapterList.size

    /**
     * Reads true if the local flag is set or the details report is_join_book_rack "1". Setting
     * false cannot override the details value.
     */
    override var isInBookShelf: Boolean
        get() = inBookShelf || bookDetails?.book_info?.is_join_book_rack == "1"
        set(value) {
            inBookShelf = value
        }

    private var recommendPositionId = ""

    /**
     * SupervisorJob stops one failing child from cancelling its siblings, and
     * coroutineErrorHandler receives uncaught failures.
     */
    private val coroutineScope = CoroutineScope(
        SupervisorJob() +
                Dispatchers.Main +
                coroutineErrorHandler
    )

    private val activity: BaseActivity = bookReaderActivity

    init {
        activity.lifecycle.addObserver(this)
    }

    override suspend fun getChapterList(): List<SimpleChapterBean> {
        return chapterList
    }

    private val chapterCacheJobs = ConcurrentHashMap<Int, Deferred<Unit>>()
    private val chapterIndexMap = ConcurrentHashMap<Int, Int>()
    private val simpleChapterJobs = ConcurrentHashMap<Int, Deferred<SimpleChapterBean>>()
    private val chapterJobs = ConcurrentHashMap<Int, Deferred<ChapterBean>>()

    override fun parseIntent(intent: Intent) {
        // 绑定书籍Id
        intentBookId = intent.getStringExtra("book_id")
        // 设置起始章
        targetChapterIndex = intent.getStringExtra("order")?.toIntOrNull() ?: targetChapterIndex

        bookTitle = intent.getStringExtra("book_title") ?: bookTitle

        // Only the text "true", in any letter case, enables continue reading; any other value, or
        // a missing extra, gives false.
        continueRead =
            intent.getStringExtra("continue_read")?.run { toBoolean() } ?: false

        recommendPositionId =
            intent.getStringExtra("recommend_postion_id") ?: recommendPositionId
    }

    override suspend fun initBookInfo() {
        withIo {
            initBookSuccess = true
        }
    }

    override suspend fun requestChapter(requestIndex: Int, size: Int) {
        withIo {
        }
    }

    override suspend fun checkChapterCache(index: Int) {
    }

    override suspend fun addBookShelf() {

    }

    override suspend fun reportReadProgress(index: Int) {
    }

    /**
     * If destroy is called directly, a later ON_DESTROY no longer reaches this object, because the
     * observer has already been removed.
     */
    override fun destroy() {
        activity.lifecycle.removeObserver(this)
        cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroy()
    }

    /**
     * Coroutines launched through this object share coroutineScope's job, so cancel() in destroy
     * stops all of them.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

}
