/*
 * Groups a presenter contract that attaches and detaches a view with an empty view marker.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.base;

public interface BaseContract {

    interface BasePresenter<T> {
        void attachView(T view);

        void detachView();
    }

    interface BaseView {
    }
}
