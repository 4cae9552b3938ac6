/*
 * Builds the measured title and body layout for one chapter, pulling its data through PageLoader.
 * createChapterLayout checks that the chapter data exists, fetches the chapter and a reader over
 * its text, and reads all of it. It turns the text into styled HTML text, lets the loader typeset
 * it while filling a paragraph list, and measures title and body with createLayoutTextView. Any
 * missing step yields null, and the reader is closed in finally. getChapterLayout simply
 * delegates.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import android.text.Html
import android.text.SpannableStringBuilder

import com.alibaba.fastjson.util.IOUtils
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.DisPlayParams
import com.cyvanex.tellefen.ui.readercore.page.Texts
import com.cyvanex.tellefen.ui.readercore.cardpage.ChapterLayout

import java.util.ArrayList

class ChapterLayouts(val pageLoader: PageLoader) {

    //创建章节布局
    fun createChapterLayout(bookId: String, chapterPos: Int): ChapterLayout? {
        //获取内容
        if (!pageLoader.hasChapterData(
                bookId,
                chapterPos
            )
        ) {
            // The Exception is created only so its stack trace can be logged; it is never thrown.
            var error = Exception()
            LogUtils.logd("本地书籍章节内容不存在 mBookId：" + bookId + " chapterPos:" + chapterPos, error.stackTraceToString())
            return null
        }
        LogUtils.logd("获取章节内容 chapterPos:" + chapterPos)
        // Returning here happens before any reader is opened, so nothing needs closing.
        val txtChapter = pageLoader.getTxtChapter(chapterPos) ?: return null
        LogUtils.logd("获取章节的文本流 chapterPos:" + chapterPos)
        val bookStream = pageLoader.getChapterReader(txtChapter) ?: return null
        try {
            var bookTitleText: Texts? = null
            var bookTitle: SpannableStringBuilder? = null
            // A null or empty title leaves both bookTitle and bookTitleText null, and
            // ChapterLayout receives them that way.
            if (!txtChapter.title.isNullOrEmpty()) {
                bookTitle = SpannableStringBuilder(txtChapter.title)
                bookTitleText = createLayoutTextView(
                    pageLoader.context,
                    DisPlayParams,
                    pageLoader.titleTextSize,
                    bookTitle
                )
            }
            // trim removes outer whitespace; the regex then strips any trailing run of <br/> tags
            // and spaces, so "end<br/> <br/>" becomes "end".
            var text = bookStream.readText().trim()
            //去除结尾的换行符
            text = text.replace("(<br/>| )+$".toRegex(), "")
            // typesetting fills this list as a side effect, and it then goes into ChapterLayout.
            var paragraphs = ArrayList<Paragraph>()
            // Newlines become <br/> first, because Html.fromHtml treats raw line breaks as plain
            // whitespace.
            val bookContent = SpannableStringBuilder(Html.fromHtml(text.replace("\n", "<br/>")))
            // The text returned by typesetting, not bookContent, is the one measured and stored.
            val bookContentSpannableStritextng = pageLoader.typesetting(txtChapter, bookContent, paragraphs)
            val bookContentText = createLayoutTextView(
                pageLoader.context,
                DisPlayParams,
                pageLoader.contentTextSize,
                bookContentSpannableStritextng
            )
            return ChapterLayout(
                bookTitleText,
                bookTitle,
                bookContentText,
                bookContentSpannableStritextng,
                txtChapter,
                paragraphs
            )
        } finally {
            // This runs after the result is built and also when any step above throws.
            IOUtils.close(bookStream)
        }
    }

    fun getChapterLayout(bookId: String, chapterPos: Int): ChapterLayout? {
        return createChapterLayout(bookId, chapterPos)
    }
}
