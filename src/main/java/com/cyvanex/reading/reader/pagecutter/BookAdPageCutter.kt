/*
 * Splits a chapter's rows into pages by adding up each row's height and spacing until the view
 * height is passed. When the chapter starts or ends the book, it adds a book start page before the
 * text pages or a book end page after them, each only if the factory measures a positive height
 * for it. It makes no ad pages and no subscribe style, and every break starts the next page at
 * zero height.
 */
package com.cyvanex.reading.reader.pagecutter

import android.content.Context
import com.tellefen.model.reading.ChapterBean
import com.tellefen.model.reading.RowBean
import com.cyvanex.config.tool.dp2px
import com.cyvanex.reading.reader.ExtraViewFactory
import com.cyvanex.reading.reader.PageInfo
import com.cyvanex.reading.reader.PageType
import com.cyvanex.reading.reader.config.ReaderConfig
import com.cyvanex.reading.reader.config.TextSpacingLevel
import com.cyvanex.reading.reader.provider.ChapterProvider

class BookAdPageCutter(private val context: Context) : PageCutter {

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
        // Heights are in pixels; a title row is one and a half times the text size.
        val textDpHeight = dp2px(config.textSize, context).toFloat()
        val titleDpHeight = dp2px(config.textSize * 3 / 2, context).toFloat()
        // With WITH_TEXT, a 40 px text height gives 30 px of spacing per unit.
        val paragraphSpacing = if (config.paragraphSpacing == TextSpacingLevel.WITH_TEXT) {
            textDpHeight * 3 / 4
        } else {
            dp2px(config.paragraphSpacing.value, context).toFloat()
        }
        val singleLineSpacing = paragraphSpacing

        // The first page's progress is beforeSize over the book size; a null book throws at the
        // !!.
        var page = PageInfo()
        page.apply {
            chapterName = chapter.title
            progress = (chapter.beforeSize + 0.0) / dataProvider.book!!.size
            paragraphs = chapter.showParagraph
        }

        val bookStartStyle = PageType.BOOK_FIRST
        // This page goes first, has no rows and carries the book as extra data.
        if (chapter.startAtBook && extraViewFactory.measureExtraHeight(bookStartStyle, dataProvider.book, width, height) > 0) {
            pages.add(PageInfo().also {
                it.pageStyle = bookStartStyle
                it.extraData = dataProvider.book
            })
        }

        var index = 0
        var isNewParagraph = true
        var currentHeight = 0f
        var totalSpacingHeight = 0f

        while (index < chapter.rows.size) {
            val row = chapter.rows[index]
            val pre: RowBean? = if (index > 0) chapter.rows[index - 1] else null
            val lineHeight = if (row.isTitle) titleDpHeight else textDpHeight
            // The multiples are 1 for the first row on a page, 4 for a body row after a title and
            // 2 for a new paragraph; any other row gets 1.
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
            // Example: with 30 px text height and 200 px spacing so far, an overflow under 15 px
            // keeps the row, since 15 is below 200 / 5.
            if (overflow > 0) {
                // a small overflow is tolerated and absorbed by the spacing
                if (overflow < textDpHeight / 2 && overflow < totalSpacingHeight / 5) {
                    // This lets the page run past contentHeight by the tolerated amount.
                    page.rows.add(row)
                    index++
                    currentHeight = newHeight
                    continue
                }
                // extraSpace records the height left unused before the break.
                page.end = row.start
                page.extraSpace = contentHeight - currentHeight
                pages.add(page)
                // The new page starts at the overflowing row, so its progress counts that row's
                // offset in the chapter.
                page = PageInfo().apply {
                    start = row.start
                    end = row.start
                    chapterName = chapter.title
                    progress = (chapter.beforeSize + start + 0.0) / dataProvider.book!!.size
                    paragraphs = chapter.showParagraph
                }
                // the same row is laid out again on the new page
                isNewParagraph = true
                // Starting at zero with isNewParagraph set gives the carried row single spacing.
                currentHeight = 0f
                totalSpacingHeight = 0f
            } else {
                page.rows.add(row)
                index++
                currentHeight = newHeight
            }
        }

        // A trailing page with no rows is dropped; otherwise it ends at its last row's end.
        if (page.rows.size > 0) {
            page.end = page.rows.last().end
            pages.add(page)
        }

        // Added last, only when the chapter ends the book.
        if (chapter.endAtBook && extraViewFactory.measureExtraHeight(PageType.BOOK_LAST, dataProvider.book, width, height) > 0) {
            pages.add(PageInfo().also {
                it.pageStyle = PageType.BOOK_LAST
                it.extraData = dataProvider.book
            })
        }
        return pages
    }
}
