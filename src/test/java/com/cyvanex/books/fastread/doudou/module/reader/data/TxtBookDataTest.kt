package com.cyvanex.books.fastread.doudou.module.reader.data

import android.content.Intent
import com.cyvanex.ksgb.fastread.commonlib.persistence.ChapterCacheManager
import com.cyvanex.tellefen.ui.readercore.base.BaseActivity
import com.cyvanex.tellefen.ui.readercore.data.createBookData
import com.cyvanex.tellefen.ui.readercore.data.isOurBook
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * C3: a TXT file on the phone, opened as the TXT reader opens it (createBookData from its
 * book_path), is split into its chapters, each named by its title line, and each chapter's text is there to page.
 */
@RunWith(RobolectricTestRunner::class)
class TxtBookDataTest {

    @Test
    fun localTxtSplitsIntoChaptersWithTheirText() = runBlocking {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).create().get()
        val file = File(activity.cacheDir, "山行.txt")
        file.writeText("第一章 山雨\n少年推开柴门。\n\n第二章 出山\n他走下山去，\n雾散了。\n")
        val data = createBookData(activity, Intent().putExtra("book_path", file.path))
        assertFalse(data.isOurBook)

        data.initBookInfo()

        assertEquals(2, data.chapterCount)
        // The first line is a title: it names the first chapter and is not part of its text.
        assertEquals("第一章 山雨", data.chapterList[0].title)
        assertEquals("少年推开柴门。", ChapterCacheManager.getInstance().getChapterFile(data.bookId, 1).readText())
        assertEquals("第二章 出山", data.chapterList[1].title)
        assertEquals("他走下山去，\n雾散了。", ChapterCacheManager.getInstance().getChapterFile(data.bookId, 2).readText())
    }
}
