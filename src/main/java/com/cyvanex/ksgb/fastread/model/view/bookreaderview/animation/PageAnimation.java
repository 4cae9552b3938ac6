/*
 * An abstract FrameLayout base that holds the shared state for a page-turn animation: touch start,
 * last and current coordinates, view size, a Scroller, a running flag and the current, next and
 * background TextPageView pages. It has no behaviour of its own.
 */
package com.cyvanex.ksgb.fastread.model.view.bookreaderview.animation;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;

import com.cyvanex.ksgb.fastread.model.view.bookreaderview.modle.Direction;
import com.cyvanex.ksgb.fastread.model.view.bookreaderview.view.TextPageView;

/**
 * 当前页和前，后一页的侧图片
 */

public abstract class PageAnimation extends FrameLayout {
    protected float startX;
    protected float startY;
    protected float lastX;
    protected float lastY;
    protected float touchX;
    protected float touchY;
    /**
     * Starts as Direction.NONE and is meant to hold NEXT or PRE while a turn is under way.
     */
    public int direction = Direction.NONE;
    protected int viewWidth;
    protected int viewHeight;
    protected Scroller mScroller;
    boolean isRunning = false;//是否还在移动
    TextPageView currentPage;
    TextPageView nextPage;
    TextPageView backgroundPage;

    public PageAnimation(@NonNull Context context) {
        super(context);
    }
}
