/*
 * Sends a reader's paragraph comment to the server and updates the open reader when it succeeds.
 * When the comment pop's send button fires, onClick copies the book, content and paragraph
 * identifiers from the pop's ext data into a save request along with the typed text, then posts it
 * through BookService using the activity's asyncRequest transformer. On success it clears the
 * input, closes the activity's comment input and shows a success toast. Both success and failure
 * hide the loading indicator shown at the start.
 */
package com.cyvanex.tellefen.ui.readercore

import android.annotation.SuppressLint
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.event.BookCommentEvent
import com.cyvanex.tellefen.ui.readercore.retrofit.BookService
import com.cyvanex.tellefen.ui.readercore.view.Pop
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import io.reactivex.functions.Consumer

class BookCommentSendClickListener( private val activity: AdBookReaderActivity) :
    Pop.SendClickListener<BookCommentBean> {
    @SuppressLint("CheckResult")
    override  fun onClick(
        input: Pop<BookCommentBean>,
        popData: Pop.Data<BookCommentBean>,
        comment: String
    ) {
        val ext = popData.ext
        activity.showLoading("")
        val requestBean = SaveBookCommentRequestBean()
        // ext must be non-null here, or the !! throws before any request is built.
        requestBean.book_id = ext!!.book_id
        requestBean.content_id = ext.content_id
        requestBean.paragraph = ext.paragraph
        // The paragraph index is sent as a string, so an index of 3 goes out as "3".
        requestBean.paragraph_index = ext.paragraphIndex.toString()
        requestBean.content = comment
        RetrofitHelper.getInstance().createService<BookService>(BookService::class.java)
            .addBookComment(requestBean)
            .compose(activity.asyncRequest())
            .subscribe(Consumer { result: BaseResult<BookCommentBean>? ->
                val commentBean: BookCommentBean = result!!.data()
                // Only a returned comment_type of "1" is forwarded to the chapter paragraph
                // comment handler, wrapped in an event with flags true and false. Any other type
                // goes straight to the cleanup steps.
                if ("1" == commentBean.comment_type) {
                    activity.handleChapterParagraphCommentEvent(
                        BookCommentEvent(
                            true,
                            false,
                            commentBean
                        )
                    )
                }
                input.cleanInputText()
                activity.commentInput?.dismiss()
                ToastUtil.showMessage("评论发布成功")
                activity.dismissLoading()
            }) { throwable: Throwable? ->
                activity.dismissLoading()
                // Any request or handling error shows the same network toast.
                ToastUtil.showMessage("网络不给力")
            }
    }
}
