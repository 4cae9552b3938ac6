package com.cyvanex.tellefen.ui.readercore.retrofit

//书籍评论列表
class BookCommentListParams @JvmOverloads constructor(
    var book_id: String?,
    var parent_id: String? = null,
    var next_redis_pos: String? = "0",
    var num: String? = "10"
)
