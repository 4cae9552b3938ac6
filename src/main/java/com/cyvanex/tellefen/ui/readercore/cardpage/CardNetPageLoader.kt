/*
 * Supplies chapter text for card pages from files kept by ChapterCacheManager. It either returns a
 * reader or reports whether a file exists. After CardPageLoader parses the current or previous
 * chapter, status 1 makes it ask onPageChangeListener for chapter chapterPos, with isAfter true
 * for current and false for previous. Moving to the next chapter is refused, and refreshing the
 * chapter list does nothing.
 */
package com.cyvanex.tellefen.ui.readercore.cardpage

import com.tellefen.common.utils.ChapterCacheManager
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.tellefen.ui.readercore.page.TxtChapter
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

/**
 * 卡片页面加载器
 */
class CardNetPageLoader(pageView: CardPageView, bookId: String) :
    CardPageLoader(pageView, bookId) {

    override fun getChapterReader(chapter: TxtChapter): BufferedReader? {
        val file: File = ChapterCacheManager.getInstance()
            ?.getChapterFile(chapter.bookId, chapter.chapterIndex)!!
        // A missing cache file returns null instead of opening a reader. The caller owns closing a
        // returned reader.
        if (!file.exists()) return null
        val reader = FileReader(file)
        return BufferedReader(reader)
    }

    /**
     * True only when the cached chapter file exists on disk.
     */
    override fun hasChapterData(bookId: String, chapterIndex: Int): Boolean {
        return ChapterCacheManager.getInstance()?.getChapterFile(bookId, chapterIndex)?.exists() == true
    }

    fun loadCurrentChapter(isAfter: Boolean) {
        // Nothing is requested while no listener is set.
        if (onPageChangeListener != null) {
            // Status 10 forces the count to 1, so the next check then wraps any chapterPos above 1
            // back to 1.
            if (pageStatus == 10) {
                mChapterCount = 1
            }

            if (chapterPos > mChapterCount) {
                chapterPos = 1
            }
            // Fetching the chapter is left to the listener, which gets the position and direction.
            onPageChangeListener!!.requestChapter(
                chapterPos,
                isAfter
            )

            if (pageStatus == 10) {
                pageStatus
            }
        }
    }

    /**
     * @param isAfter：是否去往后一张
     */
    override fun parseCurChapter(isAfter: Boolean): Boolean {
        val r = super.parseCurChapter(isAfter)
        LogUtils.logd("是否需要加载当前章节 loading: ${pageStatus == 1}")
        // This checks the status as left by the super parse. The returned value is super's result
        // and is not changed by the request.
        if (pageStatus == 1) {
            loadCurrentChapter(true)
        }
        return r
    }

    /**
     * @param isAfter：是否去往后一张
     */
    override fun parsePrevChapter(isAfter: Boolean): Boolean {
        val r = super.parsePrevChapter(isAfter)
        // Only status 1 leads to a request. Status 2 and every other value skip it.
        if (pageStatus != 2) {
            if (pageStatus == 1) {
                loadCurrentChapter(false)
            }
        }
        return r
    }

    /**
     * 不支持加载下一章
     */
    override fun parseNextChapter(isAfter: Boolean): Boolean {
        return false
    }

    override fun refreshChapterList() {

    }
}
