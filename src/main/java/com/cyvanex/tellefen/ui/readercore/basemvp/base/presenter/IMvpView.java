/*
 * View contract a presenter drives to show a loading indicator with a message and later dismiss
 * it.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.base.presenter;

public interface IMvpView {
    void showLoading(String msg);

    void dismissLoading();
}
