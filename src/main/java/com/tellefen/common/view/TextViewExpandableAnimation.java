/*
 * Adds nothing to the commonlib view; all behaviour is inherited.
 */
package com.tellefen.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The view com.cyvanex.tellefen.commonlib.view.TextViewExpandableAnimation under this package's name.
 */
public class TextViewExpandableAnimation extends com.cyvanex.tellefen.commonlib.view.TextViewExpandableAnimation {
    /**
     * This is the only constructor, so code that builds the view must pass an AttributeSet or
     * null.
     */
    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
