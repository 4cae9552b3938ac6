package com.cyvanex.config.tool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.config.tool.appbarlayout.SmoothAppBarLayout;

/**
 * Keeps a page's scrolling view in step with its SmoothAppBarLayout.
 */
public class AppbarUtils {

    /**
     * Scrolls the target at least as far as the bar is collapsed (-verticalOffset), so the content
     * stays under the bar. Returns false when the page has no scrolling view.
     */
    public static boolean syncOffset(SmoothAppBarLayout appBarLayout, View target, int verticalOffset, View scrollTarget) {
        if (scrollTarget == null) {
            return false;
        }
        int scrolled = scrollTarget instanceof RecyclerView
                ? ((RecyclerView) scrollTarget).computeVerticalScrollOffset() : scrollTarget.getScrollY();
        if (scrolled < -verticalOffset) {
            scrollTarget.scrollBy(0, -verticalOffset - scrolled);
        }
        return true;
    }
}
