/*
 * Callback receiving the selected text as a CharSequence.
 */
package com.cyvanex.tellefen.ui.readercore.interfaces;

public interface OnSelectListener {
    void onTextSelected(CharSequence selectedText);
}
