package com.cyvanex.tellefen.ui.readercore.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The reader's loading spinner: the base layer's ring, under the name the reader's LoadingDialog imports.
 */
public class LVCircularRing extends com.cyvanex.widget.view.LVCircularRing {
    public LVCircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
