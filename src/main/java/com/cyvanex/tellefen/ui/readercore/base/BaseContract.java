/*
 * Declares a generic attach/detach presenter contract and an empty view marker.
 */
package com.cyvanex.tellefen.ui.readercore.base;

public interface BaseContract {
    interface BasePresenter<T> {
        void attachView(T view);
        void detachView();
    }

    interface BaseView {
    }
}
