/*
 * Presenter contract tied to an IMvpView: attachView takes the view and detachView releases it.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.base.presenter;

public interface IMvpPresenter<V extends IMvpView> {
    void attachView(V mvpView);

    void detachView();
}
