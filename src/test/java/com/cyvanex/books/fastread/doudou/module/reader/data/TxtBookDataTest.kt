package com.cyvanex.books.fastread.doudou.module.reader.data

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.cyvanex.ksgb.fastread.commonlib.persistence.ChapterCacheManager
import com.cyvanex.tellefen.ui.readercore.NewAdBookReaderActivity
import com.cyvanex.tellefen.ui.readercore.base.BaseActivity
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.Texts
import com.cyvanex.tellefen.ui.readercore.data.createBookData
import com.cyvanex.tellefen.ui.readercore.data.isOurBook
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A TXT file on the phone, opened as the TXT reader opens it (createBookData from its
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

    /** A chapter whose cache file is gone is read again from the TXT file, whole and under its own number. */
    @Test
    fun aChapterWithoutItsCacheFileIsReadAgainFromTheFile() = runBlocking {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).create().get()
        val file = File(activity.cacheDir, "归途.txt")
        file.writeText("第一章 山雨\n少年推开柴门。\n\n第二章 出山\n他走下山去，\n雾散了。\n\n第三章 归来\n他回来了。\n")
        val data = createBookData(activity, Intent().putExtra("book_path", file.path))
        data.initBookInfo()
        assertEquals(3, data.chapterCount)
        ChapterCacheManager.getInstance().getChapterFile(data.bookId, 2).delete()

        // The reader asks for a chapter by its number, as it pages it (chapter 2 is 2).
        data.requestChapter(2)

        assertEquals("他走下山去，\n雾散了。", ChapterCacheManager.getInstance().getChapterFile(data.bookId, 2)?.readText())
    }

    @Test
    fun theReaderShowsTheChapterTitleAtTheTopOfItsFirstPage() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "山行.txt")
        file.writeText("第一章 山雨\n少年推开柴门。\n\n第二章 出山\n他走下山去。\n")
        val reader = Robolectric.buildActivity(NewAdBookReaderActivity::class.java,
            Intent(app, NewAdBookReaderActivity::class.java).putExtra("book_path", file.path)).setup().get()
        var title: Texts? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            title = texts(reader.window.decorView).firstOrNull { it.text.toString() == "第一章 山雨" && it.height > 0 }
            if (title != null) break
            Thread.sleep(20)
        }
        // The title's lines get their room below the gap that its view keeps under them (it was
        // clipped away: a blank band at the top of the page).
        assertTrue(title!!.height - title.paddingTop - title.paddingBottom >= title.textSize)
    }

    /** A forward turn from chapter 1's last page opens chapter 2 on its first page, its title. */
    @Test
    fun aTurnIntoTheNextChapterOpensItsTitlePage() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "远山.txt")
        file.writeText("第一章 山雨\n少年推开柴门。\n\n第二章 出山\n" + "他走下山去，雾散了，远处的村子升起炊烟。\n".repeat(40))
        val reader = Robolectric.buildActivity(NewAdBookReaderActivity::class.java,
            Intent(app, NewAdBookReaderActivity::class.java).putExtra("book_path", file.path)).setup().get()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val page = reader.pageLoader?.curPage
            if (page != null && page.chapterIndex == 2) break
            if (page != null && reader.pageLoader?.pageStatus == PageLoader.STATUS_FINISH) reader.pageLoader?.skipToNextPage(true)
            Thread.sleep(20)
        }
        assertEquals(2, reader.pageLoader!!.curPage!!.chapterIndex)
        assertEquals(0, reader.pageLoader!!.curPage!!.position)
    }

    private fun texts(view: View): List<Texts> = when (view) {
        is Texts -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
