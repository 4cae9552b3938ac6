package com.cyvanex.tellefen.ui.readercore.retrofit

//某一段评论
class ParagraphCommentContentListParams(
    var book_id: String?,
    var content_id: String? = null,
    var paragraph_index: String? = null,
    var next_redis_pos: String? = "0",
    var num: String? = 10.toString()
)
