/*
 * Single-method callback taking a BookCommentBean together with the View involved.
 */
package com.cyvanex.tellefen.ui.readercore.interfaces;

import android.view.View;

import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean;

public interface BookCommentShowDeleteListener {
    void show(BookCommentBean bookFriendsListBean, View view);
}
