/*
 * Positions a scrolling view under an AppBarLayout. Each time the app bar moves, it sets the
 * view's bottom padding to the scroll range the bar has not yet used up. The app bar is captured
 * on the first dependency callback and reused for later calls.
 */
package com.cyvanex.tellefen.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {

    public AppBarLayout appBarLayout;

    public FixScrollingBehavior() {
    }

    public FixScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        // An expanded bar with range 200 and top 0 gives 200; when fully collapsed, top is -200,
        // which gives 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }

    /**
     * 当 mDependency 发生变化时添加 paddingBottom
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean flag = super.onDependentViewChanged(parent, child, dependency);
        int newPadding = calculateBottomPadding(appBarLayout);
        int currentPadding = child.getPaddingBottom();
        boolean dependencyChanged = newPadding != currentPadding;
        if (dependencyChanged) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), newPadding);
            child.requestLayout();
        }
        // True when either the base class moved the child or the padding changed, so
        // CoordinatorLayout treats the child as changed.
        return dependencyChanged || flag;
    }

}
