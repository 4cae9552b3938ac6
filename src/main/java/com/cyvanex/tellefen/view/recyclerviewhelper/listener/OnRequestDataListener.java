package com.cyvanex.tellefen.view.recyclerviewhelper.listener;

/**
 * @Description :加载更多数据回调
 */
public interface OnRequestDataListener {

    /**
     * 加载更多回调
     */
    void onLoadMore();
}
