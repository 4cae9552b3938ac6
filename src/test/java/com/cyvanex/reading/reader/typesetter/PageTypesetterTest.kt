/*
 * Checks PageTypesetter.layoutRows on a narrow ReaderView. The test builds text that forces many
 * wraps with commas everywhere, then checks three things. The rows must join back to exactly the
 * input. No row after the first may start with punctuation. The last row must carry the second
 * paragraph's index.
 */
package com.cyvanex.reading.reader.typesetter

import com.cyvanex.config.tool.isPunctuation
import com.cyvanex.reading.reader.ReaderView
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reader's rows: they cover the text in order, and no row opens with punctuation. */
@RunWith(RobolectricTestRunner::class)
class PageTypesetterTest {
    @Test
    fun rowsCoverTheTextAndNeverStartWithPunctuation() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV is initialised before ReaderView is built.
        MMKV.initialize(app.filesDir.path + "/mmkv", null)
        val reader = ReaderView(app)
        // A width of 120 px fits only a few characters per row, so commas often fall at a row's
        // start unless the typesetter moves them.
        reader.layout(0, 0, 120, 1920)
        reader.readerConfig.freePageLimit = 0
        // Sixty runs of "好" of length (i % 7) + 1, each followed by "，". For example, i = 6 gives
        // seven characters and i = 7 gives one. The first paragraph then ends in "，。", two
        // punctuation marks in a row.
        val text = (1..60).joinToString("") { "好".repeat(it % 7 + 1) + "，" } + "。\n" + "一二三。\n"
        val rows = PageTypesetter(app).layoutRows(text, false, reader, reader.readerConfig)
        // Joining the rows must give the input exactly, newlines included, so nothing is dropped,
        // added or reordered.
        assertEquals(text, rows.joinToString("") { it.content })
        assertTrue(rows.size > 3)
        // The first row is exempt, and empty rows pass.
        rows.drop(1).forEach { assertFalse(it.content, it.content.isNotEmpty() && isPunctuation(it.content[0])) }
        // The last row comes from "一二三。\n", which the typesetter numbers 1.
        assertEquals(1, rows.last().paragraph)
    }
}
