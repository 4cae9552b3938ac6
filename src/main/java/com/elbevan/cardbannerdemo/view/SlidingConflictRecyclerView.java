/*
 * A RecyclerView that keeps horizontal swipes for itself when it sits inside another scrolling
 * parent.
 */
package com.elbevan.cardbannerdemo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlidingConflictRecyclerView extends RecyclerView {


    public SlidingConflictRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SlidingConflictRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingConflictRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 重写 canScrollHorizontally 方法
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // With a horizontal LinearLayoutManager this reports true for both directions, even at an
        // edge, so a parent that checks child scrollability leaves the gesture to this list.
        if (getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            return true;
        }
        return super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // On every move event the parent is told not to intercept, which keeps the rest of the
            // gesture in this view.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(e);
    }


}
