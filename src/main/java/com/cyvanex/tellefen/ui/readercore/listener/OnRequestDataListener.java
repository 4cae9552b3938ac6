/*
 * Callback with a single hook, called when more data should load.
 */
package com.cyvanex.tellefen.ui.readercore.listener;

/**
 * Description:
 * 请求数据接口
 */
public interface OnRequestDataListener {
    void onLoadMore();
}
