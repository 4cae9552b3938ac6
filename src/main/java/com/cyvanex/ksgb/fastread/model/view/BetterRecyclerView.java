/*
 * Adds no behaviour to RecyclerView; its three constructors pass straight through, so it can be
 * built in code, inflated from XML, or inflated with a default style attribute.
 */
package com.cyvanex.ksgb.fastread.model.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView used for lists nested in scrolling pages.
 */
public class BetterRecyclerView extends RecyclerView {
    public BetterRecyclerView(Context context) {
        super(context);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
