/*
 * Lets a view report which child currently takes part in linked scrolling and which views scroll
 * along with it.
 */
package com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.consecutivescrollerlayout;

import android.view.View;

import java.util.List;

public interface IConsecutiveScroller {

    /**
     * 返回当前参与联合滚动的view
     */
    View getCurrentScrollerView();

    /**
     * 返回需要跟随滚动的view列表
     */
    List<View> getScrolledViews();

}
