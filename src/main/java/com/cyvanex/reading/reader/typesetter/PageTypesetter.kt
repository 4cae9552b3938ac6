/*
 * Lays out a chapter's text as display rows that fit the reader view's text width. typeset first
 * builds the chapter's display text with formatContent, which adds indented paragraphs, paragraph
 * ranges and sentence ranges. It then runs layoutRows once on the title at 1.5 times the text size
 * and once on the body, and stores the combined list on the chapter. layoutRows walks the
 * characters and sums their widths with a fixed gap between them. It forces a break at each
 * newline, and on overflow it either squeezes the character in or carries trailing punctuation,
 * with the one or two characters before it, onto the next row.
 */
package com.cyvanex.reading.reader.typesetter

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import com.tellefen.model.reading.ChapterBean
import com.tellefen.model.reading.ParagraphBean
import com.tellefen.model.reading.RowBean
import com.tellefen.model.reading.SentenceBean
import com.cyvanex.config.tool.dp2px
import com.cyvanex.config.tool.isChinese
import com.cyvanex.config.tool.isPunctuation
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.config.ReaderConfig
import java.util.regex.Matcher
import java.util.regex.Pattern

class PageTypesetter(private val context: Context) : Typesetter {


    override fun typeset(
        chapter: ChapterBean,
        readerView: ReaderView,
        config: ReaderConfig
    ): List<RowBean> {
        // formatContent rebuilds only while showContent is empty, so repeated typeset calls reuse
        // the display text and ranges built the first time.
        formatContent(chapter)
        val rows = mutableListOf<RowBean>()
        val titleRows = layoutRows(chapter.title, true, readerView, config)
        titleRows.forEach {
            // Title rows have start, end and paragraph reset to 0, so their offsets no longer
            // point into the title string; only content and charsWidth describe them.
            it.start = 0
            it.end = 0
            it.paragraph = 0
            it.isTitle = true
            rows.add(it)
        }

        // Only a locked chapter (its preview, as the server answered it) stops after freePageLimit rows.
        val contentRows =
            layoutRows(chapter.showContent, false, readerView, config, chapter.needSubscribe)
        rows.addAll(contentRows)
        // The chapter keeps the combined list, with title rows first, then body rows whose offsets
        // index showContent.
        chapter.rows = rows

        return rows
    }

    fun formatContent(bean: ChapterBean) {
        if (bean.showContent.isEmpty()) {
            bean.showContent = ""
            bean.showParagraph.clear()
            bean.showSentence.clear()
            // 1缩进 2换行后start和end含有空格
            val paragraphStart = "\u3000\u3000"
            val builder = SpannableStringBuilder()
            var pos = 0
            bean.paragraphs.forEachIndexed { index, paragraph ->
                var content = bean.content.substring(paragraph.start, paragraph.end)
                content = content.trim()
                if (content.isNotEmpty()) {
                    builder.append(paragraphStart).append(content).append("\n")
                    bean.showParagraph.add(ParagraphBean().apply {
                        start = pos
                        pos = builder.length
                        end = builder.length
                        this.content = content
                    })
                }
            }
            bean.showContent = builder.toString()
            // Sentences are cut at 。！？；….!? marks. A mark closes a sentence only when it ends more
            // than 2 characters past the previous cut; a shorter run is kept for the next
            // sentence.
            bean.showParagraph.forEach { parBean ->
                val p =
                    Pattern.compile("[。！？；….!?]")
                val matcher: Matcher = p.matcher(
                    builder.subSequence(parBean.start, parBean.end).toString()
                )
                var pointer = 0
                val sentenceList: MutableList<SentenceBean> =
                    arrayListOf()

                while (matcher.find()) {
                    val end = matcher.end()
                    if (end - pointer > 2) {
                        val sentenceBean = SentenceBean()
                        sentenceBean.start = parBean.start + pointer
                        sentenceBean.end = parBean.start + end
                        sentenceBean.content =
                            bean.showContent.substring(
                                sentenceBean.start,
                                sentenceBean.end
                            )
                        sentenceList.add(sentenceBean)
                        pointer = end
                    }
                }
                if (parBean.start + pointer < parBean.end) {
                    if (sentenceList.isEmpty()) {
                        val sentenceBean = SentenceBean().apply {
                            start = parBean.start + pointer
                            end = parBean.end
                            content = bean.showContent.substring(start, end)
                        }
                        sentenceList.add(sentenceBean)
                    } else {
                        val sentenceBean = sentenceList.last()
                        sentenceBean.end = parBean.end
                        sentenceBean.content =
                            bean.showContent.substring(
                                sentenceBean.start,
                                sentenceBean.end
                            )
                    }
                }
                bean.showSentence.addAll(sentenceList)
            }
        }
    }

    fun layoutRows(
        content: String,
        isTitle: Boolean,
        readerView: ReaderView,
        readerConfig: ReaderConfig,
        preview: Boolean = false
    ): List<RowBean> {
        val wordsWidth = readerView.wordsWidth
        // In preview mode a body stops after freePageLimit rows. A title, a non-preview call or a
        // limit of 0 gives 0, which means no row limit.
        val freePage = if (isTitle || !preview) {
            0
        } else {
            readerConfig.freePageLimit
        }

        val rows = mutableListOf<RowBean>()
        val paint = Paint()
        // 标题是正文的1.5倍
        paint.textSize =
            if (isTitle) dp2px(readerConfig.textSize * 3 / 2, context).toFloat() else dp2px(
                readerConfig.textSize, context
            ).toFloat()
        // Every character that isChinese is given this one full-width measure; other characters
        // are measured once and cached in widthMap.
        val kuan = paint.measureText("一")
        // kongge is the gap added before every character except the first in a row.
        val kongge = dp2px(readerConfig.lineSpacing.level, context).toFloat()
        val widthMap: HashMap<Char, Float> =
            hashMapOf<Char, Float>()
        var row = RowBean()
        // The punctuation carry can move up to three characters to a new row, so at least three
        // full-width characters must fit.
        if (wordsWidth < 3f * kuan) {
            throw HorizontalSpaceNotEnoughException()
        }
        var paragraph = 0
        var pos = 0
        var rowWidth = 0f
        while (pos < content.length && !(freePage > 0 && rows.size >= freePage)) {
            val char = content[pos]
            // A newline ends the row and is included in its range but not in charsWidth. A row
            // with room left gets extraSpace 0, so it is not spread out; a row that overflowed
            // keeps the negative excess.
            if (char == '\n') {
                paragraph++
                // 强制分一行
                row.end = pos + 1
                row.content = content.substring(row.start, row.end)
                val extraSpace: Float = wordsWidth - rowWidth
                row.extraSpace = if (extraSpace > 0) 0f else extraSpace
                rows.add(row)
                row = RowBean()
                // Body paragraphs each end with a newline, so this counter follows the index in
                // showParagraph.
                row.paragraph = paragraph
                pos += 1
                row.start = pos
                row.end = pos
                rowWidth = 0f
                continue
            }
            val width = if (isChinese(char)) kuan else {
                widthMap.getOrPut(char) {
                    paint.measureText(char.toString())
                }
            }
            // Example: rowWidth 100, width 20 and kongge 4 give w = 124.
            val w = if (rowWidth > 0) (width + kongge + rowWidth) else width
            if (w <= wordsWidth) {
                row.charsWidth.add(width)
                rowWidth = w
            } else {
                var nextPos: Int = pos
                var nextWidth: Float = width
                val ex: Float = w - wordsWidth
                // 处理标点和对齐
                // 1.最后一个字小于前一个空格
                // 2.最后一个字是标点
                if (ex < kuan / 2 && ex < (pos - 1 - row.start) * kongge / 5) {
                    row.charsWidth.add(width)
                    rowWidth = w
                } else {
                    var justCount = 0
                    // This keeps punctuation from starting a row by carrying the character before
                    // it along. If that character is also punctuation, the one before it is
                    // carried as well. If all three are punctuation, the row simply breaks before
                    // the current character.
                    if ((isPunctuation(char))) {
                        //当前是标点 整行增加空格
                        nextPos = pos - 1
                        val preChar = content[nextPos]
                        var preWidth: Float
                        if (!isPunctuation(preChar)) {//上一字非标点
                            preWidth =
                                if (isChinese(preChar)) kuan else widthMap.getOrPut(preChar) {
                                    paint.measureText(preChar.toString())
                                }
                            val movedWidth = preWidth + kongge
                            rowWidth -= movedWidth
                            nextWidth = width + movedWidth
                            justCount = 1
                        } else {//上2字为标点
                            nextPos = pos - 2
                            val prePreChar = content[nextPos]
                            if (!isPunctuation(prePreChar)) {
                                justCount = 2
                                preWidth =
                                    if (isChinese(prePreChar)) kuan else widthMap.getOrPut(prePreChar) {
                                        paint.measureText(prePreChar.toString())
                                    }
                                val firstWidth = preWidth + kongge
                                val secondWidth =
                                    if (isChinese(preChar)) kuan else widthMap.getOrPut(preChar) {
                                        paint.measureText(preChar.toString())
                                    }
                                val movedWidth = firstWidth + secondWidth + kongge
                                rowWidth -= movedWidth
                                nextWidth = movedWidth + width
                            } else {
                                nextPos = pos
                            }
                        }
                    }
                    // The widths of the moved characters are taken off the end of the row in
                    // order, followed by the current width, and become the new row's first
                    // entries.
                    val preCharsWidth: MutableList<Float> = mutableListOf()
                    preCharsWidth.add(width)
                    while (justCount > 0) {
                        preCharsWidth.add(0, row.charsWidth.removeAt(row.charsWidth.lastIndex))
                        justCount--
                    }
                    //换行后当前字符准备分配
                    row.end = nextPos
                    // After a break, extraSpace is the leftover width available for spreading out
                    // the row.
                    row.extraSpace = wordsWidth - rowWidth
                    row.content = content.substring(row.start, row.end)
                    rows.add(row)
                    row = RowBean()
                    row.paragraph = paragraph
                    row.start = nextPos
                    row.end = nextPos
                    row.charsWidth.addAll(preCharsWidth)
                    // The carried width includes the gaps between the moved characters. Example:
                    // previous 40, kongge 5, punctuation 20: the old row loses 45 and the new one
                    // starts at 65.
                    rowWidth = nextWidth
                }
            }
            pos += 1
        }

        // 不是全文模式 行数受限 没到最后 不需要添加后面内容
        if (freePage == 0 && row.start < content.length) {
            row.end = content.length
            row.content = content.substring(row.start, row.end)
            rows.add(row)
        }
        return rows
    }


}
