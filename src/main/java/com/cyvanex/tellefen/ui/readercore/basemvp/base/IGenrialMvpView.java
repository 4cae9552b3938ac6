/*
 * View contract that shows either loaded data of type T or an error code with its message.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.base;

import com.cyvanex.tellefen.ui.readercore.basemvp.base.presenter.IMvpView;

public interface IGenrialMvpView<T> extends IMvpView {
    void showContent(T data);

    void showError(int errCode, String errMsg);
}
