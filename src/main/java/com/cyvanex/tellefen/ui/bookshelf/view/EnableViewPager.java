/*
 * ViewPager whose swiping can be switched off with setScroll. While it is off, onTouchEvent,
 * onInterceptTouchEvent and canScrollHorizontally all return false, so touches go to children and
 * parents instead of paging.
 */
package com.cyvanex.tellefen.ui.bookshelf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以控制开关滑动的ViewPager
 *
 */
public class EnableViewPager extends ViewPager {

    private boolean mScrollable = true;

    public EnableViewPager(Context context) {
        super(context);
    }

    public EnableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否支持滑动
     *
     * @param scroll true 开启（默认） false 禁用
     */
    public void setScroll(boolean scroll) {
        this.mScrollable = scroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mScrollable) {
            // On item 0 with no child pages yet, touches are declined so the pager does not handle
            // drags while it has nothing to show.
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            } else {
                return super.onTouchEvent(ev);
            }
        }
        return false;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mScrollable) {
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        }
        return false;
    }

    /**
     * 禁用滑动时不能横向滚动
     *
     * @param direction 滚动方向
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mScrollable) {
            // Reporting false while disabled also tells nested scrolling parents that this pager
            // cannot consume horizontal movement.
            return super.canScrollHorizontally(direction);
        }
        return false;
    }
}
