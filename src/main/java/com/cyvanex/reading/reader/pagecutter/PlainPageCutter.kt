/*
 * Splits a chapter's rows into text pages only, by adding up each row's height and spacing until
 * the view height is passed. The row that does not fit starts the next page, which begins at zero
 * height. A small overflow is kept on the current page when it is under half a text line and under
 * a fifth of that page's spacing so far.
 */
package com.cyvanex.reading.reader.pagecutter

import android.content.Context
import com.tellefen.model.reading.ChapterBean
import com.tellefen.model.reading.RowBean
import com.cyvanex.config.tool.dp2px
import com.cyvanex.reading.reader.ExtraViewFactory
import com.cyvanex.reading.reader.PageInfo
import com.cyvanex.reading.reader.config.ReaderConfig
import com.cyvanex.reading.reader.config.TextSpacingLevel
import com.cyvanex.reading.reader.provider.ChapterProvider

class PlainPageCutter(private val context: Context) : PageCutter {

    override fun paginate(
        chapter: ChapterBean,
        width: Float,
        height: Float,
        dataProvider: ChapterProvider,
        extraViewFactory: ExtraViewFactory,
        config: ReaderConfig
    ): List<PageInfo> {
        val pages = mutableListOf<PageInfo>()
        val contentHeight = height
        // Both heights come from dp2px in pixels; title rows are one and a half times the text
        // size.
        val textDpHeight = dp2px(config.textSize, context).toFloat()
        val titleDpHeight = dp2px(config.textSize * 3 / 2, context).toFloat()
        // WITH_TEXT gives three quarters of the text height, such as 36 px for 48 px text.
        val paragraphSpacing = if (config.paragraphSpacing == TextSpacingLevel.WITH_TEXT) {
            textDpHeight * 3 / 4
        } else {
            dp2px(config.paragraphSpacing.value, context).toFloat()
        }
        val singleLineSpacing = paragraphSpacing

        // progress on the first page is beforeSize over the book size; the !! throws if book is
        // null.
        var page = PageInfo()
        page.apply {
            chapterName = chapter.title
            progress = (chapter.beforeSize + 0.0) / dataProvider.book!!.size
            paragraphs = chapter.showParagraph
        }

        var index = 0
        var isNewParagraph = true
        var currentHeight = 0f
        var totalSpacingHeight = 0f

        while (index < chapter.rows.size) {
            val row = chapter.rows[index]
            val pre: RowBean? = if (index > 0) chapter.rows[index - 1] else null
            val lineHeight = if (row.isTitle) titleDpHeight else textDpHeight
            // A body row after a title gets four spacing units, a new paragraph two, and the first
            // row on a page or any other row one.
            row.lineSpaceMultiple = when {
                isNewParagraph -> {
                    isNewParagraph = false
                    1
                }
                pre != null && pre.isTitle && !row.isTitle -> 4
                pre != null && !pre.isTitle && !row.isTitle && pre.paragraph != row.paragraph -> 2
                else -> 1
            }
            val spacing = singleLineSpacing * row.lineSpaceMultiple
            totalSpacingHeight += spacing
            val newHeight = lineHeight + spacing + currentHeight
            val overflow = newHeight - contentHeight
            // Example: a 1000 px page at 990 px plus 48 px text and 36 px spacing overflows by 74
            // and breaks.
            if (overflow > 0) {
                // a small overflow is tolerated and absorbed by the spacing
                if (overflow < textDpHeight / 2 && overflow < totalSpacingHeight / 5) {
                    page.rows.add(row)
                    index++
                    currentHeight = newHeight
                    continue
                }
                // The page ends at the start of the row that did not fit; extraSpace holds the
                // unused height.
                page.end = row.start
                page.extraSpace = contentHeight - currentHeight
                pages.add(page)
                // The new page begins at that row, so its progress adds the row's offset to
                // beforeSize.
                page = PageInfo().apply {
                    start = row.start
                    end = row.start
                    chapterName = chapter.title
                    progress = (chapter.beforeSize + start + 0.0) / dataProvider.book!!.size
                    paragraphs = chapter.showParagraph
                }
                // the same row is laid out again on the new page
                isNewParagraph = true
                // Resetting the height and the spacing sum makes the tolerance test apply to this
                // page alone.
                currentHeight = 0f
                totalSpacingHeight = 0f
            } else {
                page.rows.add(row)
                index++
                currentHeight = newHeight
            }
        }

        // A final page with no rows, as for a chapter without rows, is left out.
        if (page.rows.size > 0) {
            page.end = page.rows.last().end
            pages.add(page)
        }
        return pages
    }
}
