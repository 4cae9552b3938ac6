/*
 * Holds one paragraph's comment thread for data binding. commentList holds the top-level comments,
 * each carrying its replies in children, while hasMore and commentCount track paging and the
 * total. Refresh and load-more share one page counter. Like, delete and add change the list in
 * place only after the server succeeds, addressing a comment by its position and a reply by its
 * inner index.
 */
package com.cyvanex.reading.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.tellefen.model.reading.BookCommentBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.reading.model.ReadingRepository

/**
 * 段落评论: the comments of one paragraph, their replies, likes, new comments and deletion.
 */
class ParagraphCommentViewModel(private val repository: ReadingRepository) : BaseViewMode() {

    val commentList = ObservableArrayList<BookCommentBean?>()

    val commentCount = MutableLiveData<Int>()

    val hasMore = ObservableBoolean(false)

    /**
     * The page the next list request fetches, set by both refresh and load-more.
     */
    private var page = 1

    fun refreshCommentList(bookId: String, contentId: String, paragraphIndex: Int, commentType: Int, onResult: (Boolean) -> Unit) {
        page = 1
        loadCommentList(bookId, contentId, paragraphIndex, commentType, onResult)
    }

    fun loadMoreCommentList(bookId: String, contentId: String, paragraphIndex: Int, commentType: Int, onResult: (Boolean) -> Unit) {
        page++
        loadCommentList(bookId, contentId, paragraphIndex, commentType, onResult)
    }

    private fun loadCommentList(bookId: String, contentId: String, paragraphIndex: Int, commentType: Int, onResult: (Boolean) -> Unit) {
        launchOnlyResult({ repository.getChapterComments(page, bookId, contentId, paragraphIndex, commentType) }, {
            // The list is cleared only for page 1, and only inside the success callback, so the
            // old list stays until fresh data arrives; later pages append to it.
            if (page == 1) commentList.clear()
            commentList.addAll(it.data())
            hasMore.set(it.existSurplusData())
            // A null total keeps the previous count.
            it.total?.let { total -> commentCount.value = total }
            onResult(true)
        }, { onResult(false) })
    }

    /**
     * 查看更多回复: the next page of a comment's replies is added under it.
     */
    fun loadChildComments(childPage: Int, parentId: String?, outPos: Int, onResult: (Boolean) -> Unit) {
        launchOnlyResult({ repository.getParentComments(childPage, parentId ?: "") }, {
            // If outPos no longer points to a comment, the replies are not stored, yet onResult
            // still gets true.
            commentList.getOrNull(outPos)?.let { parent ->
                val children = parent.children ?: ArrayList()
                children.addAll(it.data())
                parent.children = children
                // childPage becomes the next reply page for the caller to pass back, and isMore is
                // 1 while the server reports more replies.
                parent.childPage = childPage + 1
                parent.isMore = if (it.existSurplusData()) 1 else 0
            }
            onResult(true)
        }, { onResult(false) })
    }

    /**
     * inPos -1 likes the comment at outPos, otherwise its reply at inPos.
     */
    fun likeComment(commentId: String?, outPos: Int, inPos: Int, likeNum: Int, onResult: (Boolean) -> Unit) {
        launchOnlyResult({ repository.likeComment(commentId ?: "") }, {
            // Picks the comment itself or one of its replies; an out-of-range index leaves bean
            // null and nothing changes.
            val bean = commentList.getOrNull(outPos)?.let { if (inPos == -1) it else it.children?.getOrNull(inPos) }
            bean?.isLike = 1
            // The count comes from the caller's likeNum, e.g. 4 becomes 5.
            bean?.totalLikeNum = likeNum + 1
            onResult(true)
        }, { onResult(false) })
    }

    /**
     * childPosition -1 deletes the comment at position, otherwise its reply at childPosition.
     */
    fun deleteComment(commentId: String?, commentType: Int, position: Int, childPosition: Int, onResult: (Boolean) -> Unit) {
        launchOnlyResult({ repository.deleteComment(commentId ?: "", commentType) }, {
            if (childPosition == -1) {
                if (position in commentList.indices) commentList.removeAt(position)
                // A missing count is taken as 1, so it drops to 0, and the count never goes below
                // 0.
                commentCount.value = ((commentCount.value ?: 1) - 1).coerceAtLeast(0)
            } else {
                // Deleting a reply leaves commentCount unchanged.
                commentList.getOrNull(position)?.children?.let { if (childPosition in it.indices) it.removeAt(childPosition) }
            }
            onResult(true)
        }, { onResult(false) })
    }

    /**
     * position -1 adds a comment on the paragraph at the top; otherwise a reply to the comment at
     * position.
     */
    fun addComment(content: String, bookId: String, contentId: String, parentId: String?, paragraphIndex: Int, name: String?, position: Int, onResult: (Boolean) -> Unit) {
        launchOnlyResult({ repository.addBookComment(content, bookId, contentId, parentId ?: "0", paragraphIndex) }, { bean ->
            if (position == -1) {
                // A new top-level comment goes first and raises commentCount, with a missing count
                // taken as 0.
                commentList.add(0, bean)
                commentCount.value = (commentCount.value ?: 0) + 1
            } else {
                commentList.getOrNull(position)?.let { parent ->
                    val children = parent.children ?: ArrayList()
                    // The reply is tagged with the caller's name and put first among the parent's
                    // replies; commentCount does not change.
                    bean.parentUserName = name
                    children.add(0, bean)
                    parent.children = children
                }
            }
            onResult(true)
        }, { onResult(false) })
    }
}
