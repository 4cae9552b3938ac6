/*
 * A view contract for showing a loading message and later dismissing it.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp;

public interface IMvpView {

    void showLoading(String msg);

    void dismissLoading();
}
