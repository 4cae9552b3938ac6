/*
 * Runs listening-screen requests against HomeRepository: each public method starts one repository
 * call through launchOnlyResult and reports back through the caller's callback. The callback's
 * first argument is a failure flag, false on success and true on error. Its second argument is the
 * response, null, or the error message, depending on the method.
 */
package com.tellefen.home.viewmodel

import com.tellefen.home.model.HomeRepository
import com.tellefen.model.libraries.bookdetails.ShareBean
import com.cyvanex.config.base.BaseViewMode

class ListenAiViewModel(
    private val repository: HomeRepository
) : BaseViewMode() {

    /**
     * 添加书籍到书架
     */
    fun addBookCase(mBookId: String, onResult: (isFail: Boolean, failMsg: String?) -> Unit) {
        // On success the repository's return value is dropped, so the caller learns only whether
        // the book was added.
        launchOnlyResult(
            block = { repository.addBookCase(mBookId) },
            success = { onResult.invoke(false, null) },
            error = { onResult.invoke(true, it.errMsg) }
        )
    }

    /**
     * 添加点赞收藏
     */
    fun addCommentLike(
        commentId: Int,
        type: Int,
        onResult: (isFail: Boolean, failMsg: String?) -> Unit
    ) {
        // The repository takes type before commentId, which is the reverse of this method's
        // parameter order.
        launchOnlyResult(
            block = { repository.addCommentLike(type, commentId) },
            success = { onResult.invoke(false, null) },
            error = { onResult.invoke(true, it.errMsg) }
        )
    }

    /**
     * 批量删除书架书籍
     */
    fun delBookCase(
        bookIds: List<String>?,
        onResult: (isFail: Boolean, failMsg: String?) -> Unit
    ) {
        // A null bookIds list is sent as an empty list, so the delete request still runs rather
        // than being skipped.
        launchOnlyResult(
            block = { repository.delBookCase(bookIds ?: emptyList()) },
            success = { onResult.invoke(false, null) },
            error = { onResult.invoke(true, it.errMsg) }
        )
    }

    /**
     * 获取章节内容
     */
    fun getChapterContent(bookId: String, contentId: String, onResult: (Boolean, Any?) -> Unit) {
        // A fixed 0 goes as the third argument, and the result reaches the callback untyped as
        // Any?, so callers must cast it.
        launchOnlyResult(
            { repository.getChapterContent(bookId, contentId, 0) },
            { onResult.invoke(false, it) },
            { onResult.invoke(true, it.errMsg) })
    }

    /**
     * 获取简装目录
     */
    fun getSimpleChapterList(mBookId: String, onResult: (Boolean, Any?) -> Unit) {
        // Like getChapterContent, this passes a fixed 0 and hands back the untyped result.
        launchOnlyResult(
            { repository.getChapterList(mBookId, 0) },
            { onResult.invoke(false, it) },
            { onResult.invoke(true, it.errMsg) })
    }

    /**
     * 获取段落评论
     */
    fun listenAiParagraphList(
        bookId: String,
        chapterOrder: Int,
        contentId: String,
        paragraphId: Int,
        onResult: (Boolean, Any?) -> Unit
    ) {
        launchOnlyResult(
            { repository.getBookCommentList(bookId, chapterOrder, contentId, paragraphId) },
            { onResult.invoke(false, it) },
            { onResult.invoke(true, it.errMsg) })
    }

    /**
     * 分享信息
     */
    fun shareBook(type: Int, id: String, onResult: (Boolean, ShareBean?) -> Unit) {
        // Unlike the other methods, failure reports null instead of the error message, so the
        // caller cannot tell why sharing failed.
        launchOnlyResult(
            { repository.getContentShare(type, id) },
            { onResult.invoke(false, it) },
            { onResult.invoke(true, null) }
        )
    }
}
