/*
 * Wraps five comment requests to HomeRepository in launchOnlyResult. Each passes its position,
 * count and paging arguments through unchanged and reports through the same three-argument
 * callback.
 */
package com.tellefen.home.viewmodel

import com.tellefen.home.model.HomeRepository
import com.cyvanex.config.base.BaseViewMode

/**
 * 书籍评论: each call answers (isError, errorCode, result); on failure result is the server's
 * message and errorCode its code.
 */
class BookDetailsCommentViewModel(private val repository: HomeRepository) : BaseViewMode() {

    fun loadCommentList(bookId: String, commentType: Int, pageNum: Int, pageSize: Int, childNum: Int, onResult: (Boolean, Int, Any?) -> Unit) {
        // On success isError is false, errorCode is 0 and the third argument is the repository's
        // answer.
        launchOnlyResult({ repository.getCommentLists(bookId, commentType, pageNum, pageSize, childNum) },
            { onResult(false, 0, it) }, { onResult(true, it.code, it.errMsg) })
    }

    fun loadMoreReply(parentId: String, outPos: Int, leavePos: Int, childPage: Int, onResult: (Boolean, Int, Any?) -> Unit) {
        // The last two arguments are fixed at 10 and 2 for every reply page, whatever the caller
        // asks.
        launchOnlyResult({ repository.findReplyComment(parentId, outPos, leavePos, childPage, 10, 2) },
            { onResult(false, 0, it) }, { onResult(true, it.code, it.errMsg) })
    }

    fun likeComment(commentId: String, outPos: Int, likeNum: Int, inPos: Int, onResult: (Boolean, Int, Any?) -> Unit) {
        // The second argument is fixed at 1, and the positions and likeNum pass through unchanged.
        launchOnlyResult({ repository.addBookCommentLike(commentId, 1, outPos, likeNum, inPos) },
            { onResult(false, 0, it) }, { onResult(true, it.code, it.errMsg) })
    }

    fun publishComment(parentId: String, bookId: String?, content: String, commentNum: Int, pos: Int, onResult: (Boolean, Int, Any?) -> Unit) {
        // A null bookId is sent as an empty string. The third and fourth arguments are always null
        // and an empty string, and the sixth is fixed at 2.
        launchOnlyResult({ repository.addComments(parentId, bookId ?: "", null, "", content, 2, commentNum, pos) },
            { onResult(false, 0, it) }, { onResult(true, it.code, it.errMsg) })
    }

    fun deleteComment(commentId: String, commentType: Int, onResult: (Boolean, Int, Any?) -> Unit) {
        launchOnlyResult({ repository.deleteBookComment(commentId, commentType) },
            { onResult(false, 0, it) }, { onResult(true, it.code, it.errMsg) })
    }
}
