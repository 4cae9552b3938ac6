/*
 * Single-method callback that receives the BookCommentBean to expand.
 */
package com.cyvanex.tellefen.ui.readercore.interfaces;

import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean;

public interface ExpandAllCommentListener {
    void expand(BookCommentBean item);
}
