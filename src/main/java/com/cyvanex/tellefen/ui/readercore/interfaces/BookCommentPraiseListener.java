/*
 * Single-method callback handed the BookCommentBean that a click applies to.
 */
package com.cyvanex.tellefen.ui.readercore.interfaces;

import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean;

public interface BookCommentPraiseListener {
    void onClick(BookCommentBean bookFriendsListBean);
}
