/*
 * Groups an empty marker view type with a presenter type that is generic in its view, bound by
 * attachView and released by detachView.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.base.presenter;

//contact基类
public interface BaseContract {
    //基类view
    interface BaseView {
    }

    interface BasePresenter<T> {
        void attachView(T view);
        void detachView();
    }
}
