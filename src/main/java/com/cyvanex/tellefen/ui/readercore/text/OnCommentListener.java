/*
 * Callback that receives the selection info for a comment action.
 */
package com.cyvanex.tellefen.ui.readercore.text;

public interface OnCommentListener {
    void onComment(SelectionInfo selectedInfo);
}
