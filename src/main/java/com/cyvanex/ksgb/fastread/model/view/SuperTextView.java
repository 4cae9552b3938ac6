package com.cyvanex.ksgb.fastread.model.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ksgb name of the shaped TextView (red dots, badges); the work is in com.tellefen.common.view.SuperTextView.
 */
public class SuperTextView extends com.tellefen.common.view.SuperTextView {
    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
