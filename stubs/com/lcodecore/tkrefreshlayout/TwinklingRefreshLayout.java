// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout, not served): a pull-to-refresh
// container around one content view. The pull and its spinner come from androidx's SwipeRefreshLayout.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TwinklingRefreshLayout extends SwipeRefreshLayout {
    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends the refresh that a pull started. */
    public void finishRefreshing() {
        setRefreshing(false);
    }

    /** Tells the listener of each refresh that a pull starts. */
    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        setOnRefreshListener(() -> listener.onRefresh(this));
    }

    /** Whether a pull starts a refresh. */
    public void setEnableRefresh(boolean enable) {
        setEnabled(enable);
    }
}
