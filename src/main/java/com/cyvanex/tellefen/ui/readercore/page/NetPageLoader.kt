package com.cyvanex.tellefen.ui.readercore.page

import com.cyvanex.ksgb.fastread.commonlib.persistence.ChapterCacheManager
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

/**
 * 网络书籍的页面加载器：章节内容读自 ChapterCacheManager 缓存的章节文件。
 */
class NetPageLoader(pageView: PageView, bookId: String) : PageLoader(pageView, bookId) {

    /**
     * The chapter list is fetched by the reader activity, so nothing is refreshed here.
     */
    override fun refreshChapterList() {
    }

    /**
     * Null when the chapter has no cached file; the caller owns and must close the reader.
     */
    override fun getChapterReader(chapter: TxtChapter): BufferedReader? {
        val file: File = ChapterCacheManager.getInstance().getChapterFile(chapter.bookId, chapter.chapterIndex)
            ?: return null
        if (!file.exists()) return null
        return BufferedReader(FileReader(file))
    }

    override fun hasChapterData(bookId: String, mCurChapterPos: Int): Boolean {
        return ChapterCacheManager.getInstance().getChapterFile(bookId, mCurChapterPos)?.exists() == true
    }
}
