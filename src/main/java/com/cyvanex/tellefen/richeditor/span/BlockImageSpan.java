package com.cyvanex.tellefen.richeditor.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image block of the rich editor: the span that the editor puts in the text for an inserted
 * picture, handed to HomeContract.InsertSpanView.setImageSpan.
 */
public class BlockImageSpan extends ImageSpan {

    public BlockImageSpan(Drawable drawable) {
        super(drawable);
    }
}
