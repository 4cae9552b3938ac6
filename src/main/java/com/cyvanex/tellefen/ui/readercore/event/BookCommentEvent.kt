package com.cyvanex.tellefen.ui.readercore.event

import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean

/**
 * 书评/章节评论变更事件
 * <p>
 * 1.发表新书评/章节评论
 * 2.删除书评/章节评论
 *
 */
class BookCommentEvent(val isParagraph: Boolean, val isDelete: Boolean, val bean: BookCommentBean)
