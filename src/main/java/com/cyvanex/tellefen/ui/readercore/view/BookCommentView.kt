/*
 * Shared contract that lets every comment row be bound the same way from one bean.
 */
package com.cyvanex.tellefen.ui.readercore.view

import com.cyvanex.tellefen.ui.readercore.bean.BookReaderCommentBean

interface BookCommentView {
    fun setData(bean: BookReaderCommentBean)
}
