/*
 * Single-method callback receiving the BookCommentBean passed to open.
 */
package com.cyvanex.tellefen.ui.readercore.interfaces;

import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean;

public interface ExpandCommentListener {
    void open(BookCommentBean item);
}
