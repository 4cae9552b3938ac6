/*
 * Positions the pages of a looping card banner built on a horizontal RecyclerView. jumpToPosition
 * and scrollToPosition move viewPager, and getCurrentPosition asks the PagerSnapHelper which child
 * sits at the snap point. getRealPosition folds that position back into the real item range using
 * the CBPageAdapter's real count. viewPager must be assigned before use, and the movement methods
 * return early while it is null.
 */
package com.elbevan.cardbannerdemo.helper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevan.cardbannerdemo.adapter.CBPageAdapter;
import com.elbevan.cardbannerdemo.view.CBLoopViewPager;

import ext.cardbanner.page.listener.OnPageChangeListener;

public class CBLoopScaleHelper {
    public CBLoopViewPager viewPager;
    public int pageOffset = 0;
    public int extraOffset = 0;
    public PagerSnapHelper snapHelper = new PagerSnapHelper();

    public void jumpToPosition(int position) {
        if (viewPager == null) {
            return;
        }
        LinearLayoutManager layoutManager = ((LinearLayoutManager) viewPager.getLayoutManager());
        // Jumps without animation and places the item pageOffset plus extraOffset from the start
        // edge.
        layoutManager.scrollToPositionWithOffset(position, pageOffset + extraOffset);

        // Posted so that it runs after the jump has been laid out.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                onScrollSettled();
            }
        });
    }

    public int getCurrentPosition() {
        try {
            RecyclerView.LayoutManager layoutManager = viewPager.getLayoutManager();
            // findSnapView returns null when nothing is laid out. The position then falls back to
            // 0, as it does when viewPager is null.
            View centerView = snapHelper.findSnapView(layoutManager);
            if (centerView != null) {
                return layoutManager.getPosition(centerView);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getRealPosition() {
        CBPageAdapter wrapAdapter = (CBPageAdapter) viewPager.getAdapter();
        int realCount = wrapAdapter.getRealCount();
        // Wraps a looping position into the real range: position 7 with 3 real items gives 1. A
        // real count of 0 would throw ArithmeticException.
        return getCurrentPosition() % realCount;
    }

    public void scrollToPosition(int position, boolean forward) {
        if (viewPager == null) {
            return;
        }

        // true animates with smoothScrollToPosition, and false jumps at once through
        // jumpToPosition.
        if (forward) {
            viewPager.smoothScrollToPosition(position);
        } else {
            jumpToPosition(position);
        }
    }

    public final void onScrollSettled() {

    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {

    }

}
