/*
 * Turns one laid-out page of chapter text into a Texts view styled from the loader's display
 * parameters and from the paint used for layout. When paragraph comments are on for the book, it
 * also wires a comment action. That action maps the selection back to a paragraph of the full
 * chapter text and opens the loader's comment input, or starts login for signed-out users. Each
 * call obtains and configures one Texts.
 */
package com.cyvanex.tellefen.ui.readercore.loader

import android.text.TextPaint
import android.util.TypedValue
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.tellefen.common.utils.PopHelper
import com.cyvanex.model.reading.BookCommentBean
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.tellefen.ui.readercore.page.Texts
import com.cyvanex.tellefen.ui.readercore.page.TxtChapter
import com.cyvanex.tellefen.ui.readercore.page.TxtPage
import com.cyvanex.tellefen.ui.readercore.text.OnCommentListener
import com.cyvanex.tellefen.ui.readercore.text.OnSelectListener
import com.cyvanex.tellefen.ui.readercore.text.SelectionInfo
import com.cyvanex.tellefen.ui.readercore.utils.Paragraph
import com.cyvanex.tellefen.ui.readercore.utils.getParagraph

class PageTextsCreator(
    private val loader: PageLoader,
    private val viewHeight: Int,
    private val remainHeight: Int,
    private val text: CharSequence,
    private val textStart: Int,
    private val paragraphIndex: List<Paragraph>?,
    private val gravity: Int,
    private val textPaint: TextPaint,
    private val chapter: TxtChapter,
    private val completeText: CharSequence
) : (TxtPage) -> Texts {

    override fun invoke(page: TxtPage): Texts {
        // The third argument is contentHeight minus remainHeight plus contentTopEdge, for example
        // 1800 - 600 + 100 = 1300.
        val texts = Texts.obtain(
            loader.context,
            viewHeight,
            loader.disPlayParams.contentHeight - remainHeight
                    + loader.disPlayParams.contentTopEdge,
            loader.getPageStyle()
        )
        texts.bookId = loader.mBookId
        loader.setText(texts, text, page)
        texts.enableShowSelectMenu = loader.enableShowSelectMenu
        texts.textStart = textStart
        texts.paragraphIndex = paragraphIndex
        texts.setGravity(gravity)
        // Paint text size is in pixels, so the PX unit keeps the view's text the same size as the
        // text that was measured.
        texts.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPaint.textSize)
        texts.setTextColor(textPaint.color)
        texts.setLineSpacing(
            loader.disPlayParams.lineSpacingExtra,
            loader.disPlayParams.lineSpacingMultiplier
        )
        // Both horizontal paddings use contentLeftEdge, which gives symmetric margins, while the
        // vertical padding is kept as it already is.
        texts.setPadding(
            loader.disPlayParams.contentLeftEdge,
            texts.getPaddingTop(),
            loader.disPlayParams.contentLeftEdge,
            texts.getPaddingBottom()
        )
        // Without this per-book flag, neither listener is set here.
        if (MMKVDefaultManager.getInstance().getBookParagraphState(loader.mBookId)) {
            texts.onSelectListener = object : OnSelectListener {
                // Plain selection does nothing here; only the comment action does work.
                override fun onTextSelected(text: CharSequence) {}
            }
            texts.onCommentListener = object : OnCommentListener {
                override fun onComment(info: SelectionInfo) {
                    if (UserUtils.isLogin()) {
                        val content_id = chapter.content_id
                        val paragraph: String
                        val paragraph_index: String
                        // If no paragraph data covers textStart, the whole page text becomes the
                        // paragraph with index 1. Otherwise the selection's page offset is shifted
                        // to a chapter offset: textStart 500 plus mStart 20 looks up offset 520,
                        // and that paragraph's trimmed range is cut from completeText.
                        if (paragraphIndex?.getParagraph(textStart) == null) {
                            paragraph = text.toString()
                            paragraph_index = "1"
                        } else {
                            val paragraphObj = paragraphIndex.getParagraph(info.mStart + textStart)
                            paragraph = completeText.substring(paragraphObj.trimStart, paragraphObj.trimEnd)
                            paragraph_index = paragraphObj.index.toString()
                        }
                        /**
                         * 评论
                         */
                        val item = BookCommentBean().apply {
                            book_id = loader.mBookId
                            comment_type = "1"
                            this.content_id = content_id
                            this.paragraph = paragraph
                            if (paragraph_index.isNotEmpty()) {
                                paragraphIndex = paragraph_index.toInt()
                            } else {
                                paragraphIndex = 0
                            }
                        }
                        // commentInput is invoked twice, first to clear earlier input and then to
                        // show the input for this paragraph; item.id and item.nickname are not set
                        // in the apply block above.
                        loader.commentInput?.invoke()?.cleanInputText()
                        LogUtils.logd(
                            "reader_book_comment=========",
                            "paragraphIndex" + item.paragraphIndex
                        )
                        loader.commentInput?.invoke()?.show(
                            PopHelper.Data(
                                item.id,
                                item.nickname,
                                paragraph,
                                item.paragraphIndex
                            )
                        )
                        LogUtils.logi("评论选中 $info paragraph:$paragraph content_id:$content_id paragraph_index:$paragraph_index")
                    } else {
                        // Signed-out users get the login flow, and no comment is prepared.
                        startFlashOrSimpleLogin(loader.context)
                    }
                }
            }
        }
        return texts
    }
}
