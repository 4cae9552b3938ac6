/*
 * Callback that receives the selected text as a CharSequence.
 */
package com.cyvanex.tellefen.ui.readercore.text;

public interface OnSelectListener {
    void onTextSelected(CharSequence selectedText);
}
