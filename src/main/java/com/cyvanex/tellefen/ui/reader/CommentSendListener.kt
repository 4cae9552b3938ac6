/*
 * Sends a paragraph comment typed in the listen-mode comment popup and shows it locally once
 * saved. On send it closes the input, builds a review request for the current book, content and
 * paragraph, and passes it to the activity's presenter through saveParagraph. A non-null reply
 * with commentType 1 becomes a ReadBookCommentBean handed to activity.addDM, and an error shows
 * its description as a toast.
 */
package com.cyvanex.tellefen.ui.reader

import android.annotation.SuppressLint
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.report.UserUtils
import com.cyvanex.config.tool.showToast
import com.tellefen.common.network.libraries.request.BookDuanReviewRequestBean
import com.cyvanex.tellefen.commonlib.network.libraries.request.ReadBookCommentBean
import com.cyvanex.tellefen.ui.reader.ai.ListenAiPlayer
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.view.Pop
import com.tellefen.model.libraries.bookdetails.SaveParagraphBean

class CommentSendListener : Pop.SendClickListener<BookCommentBean> {
    /**
     * The activity supplies the comment input, the book id, the presenter and addDM, so the
     * listener only works while that activity is alive.
     */
    private val activity: ListenAiActivity

    constructor(activity: ListenAiActivity) {
        this.activity = activity
    }

    @SuppressLint("CheckResult")
    override fun onClick(input: Pop<BookCommentBean>, popData: Pop.Data<BookCommentBean>, comment: String) {
        // The input closes before the request is made, so the popup goes away whether or not the
        // save succeeds.
        activity.commentInput?.dismiss()
        val bean = BookDuanReviewRequestBean().apply {
            commentType = 1
            content = comment
            bookId = activity.mBookId
            // The content id comes from ListenAiPlayer's shared contentId at click time, not from
            // the popup data.
            contentId = ListenAiPlayer.contentId
            // The index is sent as text, so paragraph 3 goes out as "3".
            paragraphIndex = popData.paragraphIndex.toString()
        }
        activity.readPresenter.saveParagraph(bean, object : INetCommCallback<SaveParagraphBean?> {
            override fun onResponse(saveParagraphBean: SaveParagraphBean?) {
                // A null reply adds nothing and shows no toast.
                if (saveParagraphBean == null) return
                // Only replies with commentType 1 produce a local item; any other type is ignored.
                if (saveParagraphBean.commentType == 1) {
                    val readBookCommentBean: ReadBookCommentBean = ReadBookCommentBean()
                    // A new comment starts unliked with zero likes, and it takes the id returned
                    // by the save and the current user's id.
                    readBookCommentBean.isLike = 0
                    readBookCommentBean.content = comment
                    readBookCommentBean.id = saveParagraphBean.id
                    readBookCommentBean.totalLikeNum = 0
                    readBookCommentBean.userId = UserUtils.getUserId()
                    activity.addDM(readBookCommentBean)
                    LogUtils.logd("reader_book_save=========", "paragraphIndex1--${popData.paragraphIndex}")
                }
            }

            override fun onError(code: Int, errDesc: String) {
                // On failure the server's error text is shown and nothing is added.
                showToast(errDesc)
            }
        })
    }
}
