package com.cyvanex.tellefen.ui.readercore.basemvp.base;

/**
 * MVP V 层基类 IMvpView
 */
public interface IMvpView {

    void showLoading(String loadingStr);

    void dismissLoading();
}
