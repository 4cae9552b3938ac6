package com.cyvanex.tellefen.ui.readercore.base;

/**
 * MvpPresenter
 */

public interface ReaderCoreIMvpPresenter<V extends ReaderCoreIMvpView> {
    /**
     * Attaches a view to this Presenter.
     */
    void attachView(V mvpView);

    /**
     * Detaches the view from this Presenter.
     */
    void detachView();
}
