/*
 * Turns a text selection on a reader page into a paragraph comment request. A user who is not
 * logged in is sent to the login screen instead. Otherwise it takes the paragraph text and index
 * from the owning TextsFactory. It builds a BookCommentBean for the book and chapter content and
 * shows it in the loader's comment input.
 */
package com.cyvanex.tellefen.ui.readercore.page

import android.content.Intent
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.text.OnCommentListener
import com.cyvanex.tellefen.ui.readercore.text.SelectionInfo
import com.cyvanex.tellefen.ui.readercore.utils.Paragraph
import com.cyvanex.tellefen.ui.readercore.utils.getParagraph
import com.cyvanex.tellefen.ui.readercore.view.Pop
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils

class TextCommentListener
internal constructor(private val owner: TextsFactory) : OnCommentListener {
    override fun onComment(info: SelectionInfo) {
        if (!UserUtils.isLogin()) {
            owner.loader.context.startActivity(
                Intent(
                    owner.loader.context,
                    FlashLoginActivity::class.java
                )
            )
            return
        }
        val contentId = owner.chapter.content_id
        val paragraph: String
        val paragraphIndex: String
        // With no paragraph list, or no paragraph at the page's start offset, the whole page text
        // is used as paragraph 1.
        if (owner.paragraphIndex?.getParagraph(owner.textStart) == null) {
            paragraph = owner.text.toString()
            paragraphIndex = "1"
        } else {
            // The selection offset is relative to the page, so textStart is added: mStart 10 on a
            // page starting at 2000 looks up offset 2010. The paragraph's trimmed bounds then cut
            // from the full chapter text.
            val p: Paragraph = owner.paragraphIndex.getParagraph(info.mStart + owner.textStart)
            paragraph = owner.completeText.subSequence(p.trimStart, p.trimEnd).toString()
            paragraphIndex = p.index.toString()
        }
        val book = BookCommentBean()
        book.book_id = owner.loader.mBookId
        book.comment_type = "1"
        book.content_id = contentId
        book.paragraph = paragraph
        book.paragraphIndex = paragraphIndex.toInt()
        // Nothing is shown when commentInput or its result is null.
        owner.loader.commentInput?.invoke()?.show(Pop.Data(book.id, book.nickname, book))
        LogUtils.logi(
            "评论选中 $info paragraph:$paragraph content_id:$contentId paragraph_index:$paragraphIndex"
        )
    }
}
