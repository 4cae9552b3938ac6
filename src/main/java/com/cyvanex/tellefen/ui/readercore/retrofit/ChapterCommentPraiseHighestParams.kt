package com.cyvanex.tellefen.ui.readercore.retrofit

//章节评论最高赞
class ChapterCommentPraiseHighestParams(
    val book_id: String?,
    val content_id: String?,
)
