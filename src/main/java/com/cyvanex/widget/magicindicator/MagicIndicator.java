/*
 * Forwards a pager's scroll, selection and scroll-state events to one navigator, and shows that
 * navigator full-size as its only child when it is a View. When navigators are swapped, the old
 * one is detached first, and the new one is attached only after it has been added, so a navigator
 * can build itself once it is in the hierarchy. While there is no navigator, the events are
 * dropped.
 */
package com.cyvanex.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvanex.widget.magicindicator.utils.PagerIndicatorListener;

/**
 * Hosts a pager navigator and hands it the pager's scroll events.
 */
public class MagicIndicator extends FrameLayout {
    private PagerIndicatorListener navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }

    public PagerIndicatorListener getNavigator() {
        return navigator;
    }

    public void setNavigator(PagerIndicatorListener navigator) {
        setIPagerNavigator(navigator);
    }

    /**
     * Setting the same navigator again returns early, so it is not detached and re-attached. A
     * navigator that is not a View is kept and still gets events, but it is never added or
     * attached. Passing null just empties the frame.
     */
    public void setIPagerNavigator(PagerIndicatorListener navigator) {
        if (this.navigator == navigator) {
            return;
        }
        if (this.navigator != null) {
            this.navigator.onDetached();
        }
        this.navigator = navigator;
        removeAllViews();
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            navigator.onAttached();
        }
    }
}
