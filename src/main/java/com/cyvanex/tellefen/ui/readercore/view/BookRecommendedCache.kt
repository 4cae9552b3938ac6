/*
 * Keeps one prepared BookView for the end-of-chapter recommendation and hands it out only when
 * enough height is available. A fresh view is prepared each time one is handed out or the book id
 * changes.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleObserver

import com.cyvanex.tellefen.R
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

/**
 * 章节结尾推荐书籍视图缓存
 */
class BookRecommendedCache(private val context: Context, book_id: String) : LifecycleObserver {
    private var bookView: BookView? = null
    var bookId = ""
        set(value) {
            LogUtils.logi("book id $value")
            field = value
            // Any id change discards the prepared view, so the next one shows the new book.
            bookView = createView()
        }
    //推荐书籍所在章节位置
    var chapterPos: Int = 0
    //显示该View，需要的最小高度
    val minHeight: Int = context.resources.getDimensionPixelSize(R.dimen.px_496)

    init {
        bookId = book_id
        chapterPos = 1
    }

    //availableHeight 可用高度
    fun getBookRecommendedView(availableHeight:Int): View? {
        if (availableHeight < minHeight) {
            LogUtils.logi("推荐书籍可用高度不足")
            return null
        }
        // The handed-out view goes into a caller's layout, so a fresh view is built for the next
        // request instead of reusing one that may already have a parent.
        val old = bookView
        bookView = createView()
        return old
    }

    private fun createView(): BookView {
        return BookView(context).apply {
            // Values are copied at creation, so later changes to chapterPos reach only views built
            // afterwards.
            chapterPos = this@BookRecommendedCache.chapterPos
            bookId = this@BookRecommendedCache.bookId
        }
    }

}
