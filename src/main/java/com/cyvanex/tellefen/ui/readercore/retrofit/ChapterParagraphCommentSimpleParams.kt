package com.cyvanex.tellefen.ui.readercore.retrofit

//章节段落评论简略信息
class ChapterParagraphCommentSimpleParams(
    val book_id: String?,
    val content_id: String?,
)
