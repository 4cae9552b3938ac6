package com.cyvanex.tellefen.ui.readercore.text;

/**
 * A text selection on a page: where it starts and ends within the page's text, and the text.
 */
public class SelectionInfo {
    public int mStart;
    public int mEnd;
    public CharSequence mSelectionContent;
}
