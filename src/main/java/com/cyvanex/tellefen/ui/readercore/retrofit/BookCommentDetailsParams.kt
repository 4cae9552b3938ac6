package com.cyvanex.tellefen.ui.readercore.retrofit

//章节评论详情
class BookCommentDetailsParams(
    val comment_id: String?,
)
