/*
 * Callback receiving the SelectionInfo that a comment is made on.
 */
package com.cyvanex.tellefen.ui.readercore.interfaces;

import com.cyvanex.tellefen.ui.readercore.text.SelectionInfo;

public interface OnCommentListener {
    void onComment(SelectionInfo info);
}
