/*
 * Callback receiving the BookReaderCommentBean handed to open.
 */
package com.cyvanex.tellefen.ui.readercore.interfaces;

import com.cyvanex.tellefen.ui.readercore.bean.BookReaderCommentBean;

public interface OpenCommentInputListener {
    void open(BookReaderCommentBean info);
}
