/*
 * Splits a chapter's rows into pages by adding up row heights and spacing until the view height is
 * passed, and mixes ad pages into the run. When config.isAutoBrightness is false, page breaks
 * count down two counters seeded from horizontalPadding and verticalPadding. When a counter
 * reaches zero, the next page becomes an independent or inserted ad page, and the ad's measured
 * height is filled before any rows. Book start and book end pages go around the text pages, and
 * the last page may get a chapter-end ad if it has room.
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

class AdPageCutter(private val context: Context) : PageCutter {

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
        // Title rows are one and a half times the text size; both heights are pixels from dp2px.
        val textDpHeight = dp2px(config.textSize, context).toFloat()
        val titleDpHeight = dp2px(config.textSize * 3 / 2, context).toFloat()
        // WITH_TEXT ties spacing to text size, so a 48 px text height gives 36 px of spacing; any
        // other level uses its own dp value.
        val paragraphSpacing = if (config.paragraphSpacing == TextSpacingLevel.WITH_TEXT) {
            textDpHeight * 3 / 4
        } else {
            dp2px(config.paragraphSpacing.value, context).toFloat()
        }
        val singleLineSpacing = paragraphSpacing

        // The first page starts at offset zero, so its progress is beforeSize over the book size;
        // a null book makes the !! throw.
        var page = PageInfo()
        page.apply {
            chapterName = chapter.title
            progress = (chapter.beforeSize + 0.0) / dataProvider.book!!.size
            paragraphs = chapter.showParagraph
        }

        // When isAutoBrightness is true these stay zero and false, so no ad page and no
        // chapter-end ad is made.
        var independentAdSpace = 0
        var insertAdSpace = 0
        var needIndependentAd = false
        var needChapterEndAd = false
        var needInsertAd = false

        if (!config.isAutoBrightness) {
            needChapterEndAd = true
            // Each ad kind is used only if the factory measures a positive height for it; the
            // first independent ad comes after horizontalPadding - 1 plain breaks, and the first
            // inserted ad after verticalPadding - 1.
            if (config.horizontalPadding > 1 && extraViewFactory.measureExtraHeight(PageType.INDEPENDENT_AD, chapter, width, height) > 0) {
                needIndependentAd = true
                independentAdSpace = config.horizontalPadding - 1
            }
            if (config.verticalPadding > 0 && extraViewFactory.measureExtraHeight(PageType.INSERTED_AD, chapter, width, height) > 0) {
                needInsertAd = true
                insertAdSpace = config.verticalPadding - 1
            }
        }

        val bookStartStyle = PageType.BOOK_FIRST
        // Placed before all text pages; it has no rows and carries the book as extra data.
        if (chapter.startAtBook && extraViewFactory.measureExtraHeight(bookStartStyle, dataProvider.book, width, height) > 0) {
            pages.add(PageInfo().also {
                it.pageStyle = bookStartStyle
                it.extraData = dataProvider.book
            })
        }
        // Only the first text page can take this style, and it is lost if that page ends with no
        // rows.
        if (chapter.needSubscribe) {
            val subscribeStyle = PageType.SUBSCRIBE_NEED
            if (extraViewFactory.measureExtraHeight(subscribeStyle, chapter, width, height) > 0) {
                page.pageStyle = subscribeStyle
                page.extraData = chapter
            }
        }

        var index = 0
        var isNewParagraph = true
        var currentHeight = 0f
        var totalSpacingHeight = 0f

        while (index < chapter.rows.size) {
            val row = chapter.rows[index]
            val pre: RowBean? = if (index > 0) chapter.rows[index - 1] else null
            val lineHeight = if (row.isTitle) titleDpHeight else textDpHeight
            // The first row of each page gets one unit of spacing, a body row right after a title
            // gets four, a row opening a new paragraph gets two, and any other row gets one; the
            // multiple is stored on the row.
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
            // Example: on a 1000 px page filled to 980 px, a 48 px row with 36 px spacing reaches
            // 1064 and overflows by 64, so it breaks unless the tolerance below holds.
            if (overflow > 0) {
                // a small overflow is tolerated and absorbed by the spacing
                if (overflow < textDpHeight / 2 && overflow < totalSpacingHeight / 5) {
                    // currentHeight may now pass contentHeight, so any later row on this page
                    // overflows by even more.
                    page.rows.add(row)
                    index++
                    currentHeight = newHeight
                    continue
                }
                // The page ends where the row that did not fit starts, and extraSpace keeps the
                // height left unused.
                page.end = row.start
                page.extraSpace = contentHeight - currentHeight
                pages.add(page)
                // The new page starts at the overflowing row, so progress grows with the offset
                // into the chapter.
                page = PageInfo().apply {
                    start = row.start
                    end = row.start
                    chapterName = chapter.title
                    progress = (chapter.beforeSize + start + 0.0) / dataProvider.book!!.size
                    paragraphs = chapter.showParagraph
                }
                // the new page may start with an ad that takes up part of its height;
                // the same row is laid out again on the new page
                if (needIndependentAd && independentAdSpace <= 0) {
                    // With horizontalPadding 3 the counter starts at 2, plain breaks take it to 1
                    // and 0, the third break makes an ad page and resets it to 3, and later ad
                    // pages come on every fourth break.
                    page.pageStyle = PageType.INDEPENDENT_AD
                    page.extraData = chapter
                    currentHeight = extraViewFactory.measureExtraHeight(PageType.INDEPENDENT_AD, chapter, width, height).toFloat()
                    independentAdSpace = config.horizontalPadding
                } else if (needInsertAd && insertAdSpace <= 0) {
                    // Reached only when no independent ad is due, so the independent ad wins when
                    // both are due, and the inserted counter waits.
                    page.pageStyle = PageType.INSERTED_AD
                    page.extraData = chapter
                    currentHeight = extraViewFactory.measureExtraHeight(PageType.INSERTED_AD, chapter, width, height).toFloat()
                    insertAdSpace = config.verticalPadding
                } else {
                    // Only a break without an ad counts down both counters.
                    independentAdSpace--
                    insertAdSpace--
                    currentHeight = 0f
                }
                // This resets the tolerance sum and gives the carried row single spacing on the
                // new page.
                isNewParagraph = true
                totalSpacingHeight = 0f
            } else {
                page.rows.add(row)
                index++
                currentHeight = newHeight
            }
        }
        // The last page is kept only if it has rows; it ends where its last row ends.
        if (page.rows.size > 0) {
            page.end = page.rows.last().end
            if (needChapterEndAd && page.pageStyle == PageType.NONE) {
                // Only a page with no other style takes this ad, and only when the height left
                // below its rows is greater than the ad's measured height.
                if (height - currentHeight > extraViewFactory.measureExtraHeight(PageType.CHAPTER_END_AD, chapter, width, height)) {
                    page.pageStyle = PageType.CHAPTER_END_AD
                    page.extraData = chapter
                }
            }
            pages.add(page)
        }
        // Added after every text page, with the book as extra data.
        if (chapter.endAtBook && extraViewFactory.measureExtraHeight(PageType.BOOK_LAST, dataProvider.book, width, height) > 0) {
            pages.add(PageInfo().also {
                it.pageStyle = PageType.BOOK_LAST
                it.extraData = dataProvider.book
            })
        }
        return pages
    }
}
