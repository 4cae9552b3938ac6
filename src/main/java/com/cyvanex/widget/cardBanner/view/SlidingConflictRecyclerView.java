package com.cyvanex.widget.cardBanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a scrolling list or pager: once a drag moves, the parent may not intercept the
 * rest of it.
 */
public class SlidingConflictRecyclerView extends RecyclerView {
    public SlidingConflictRecyclerView(Context context) {
        this(context, null);
    }

    public SlidingConflictRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(e);
    }
}
