package com.cyvanex.config.tool.appbarlayout;

import android.view.View;

/**
 * A page under a SmoothAppBarLayout: it is told when the bar moves and names the view that
 * scrolls with it.
 */
public interface ObservableFragment {

    boolean onOffsetChanged(SmoothAppBarLayout appBarLayout, View fragmentView, int verticalOffset);

    View getScrollTarget();
}
