package com.cyvanex.tellefen.ui.readercore.retrofit

//新增书籍评论
class AddBookCommentParams @JvmOverloads constructor(
    	 var book_id: String?,
    	 var comment_type: String?,
    	 var content: String?,
    	 var content_id: String? = null,
    	 var parent_id: String? = null,
    	 var paragraph: String? = null,
    	 var paragraph_index: String? = null
)
