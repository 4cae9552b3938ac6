// Stand-in for TwinklingRefreshLayout's listener (com.lcodecore:tkrefreshlayout, not served): told
// when a pull on the layout starts a refresh.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }
}
