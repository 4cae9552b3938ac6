package com.cyvanex.tellefen.ui.readercore.retrofit

//用户点赞
class BookCommentPraiseParams(
    var comment_id: String?,
)
