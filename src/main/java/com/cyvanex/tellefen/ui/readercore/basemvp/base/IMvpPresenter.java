package com.cyvanex.tellefen.ui.readercore.basemvp.base;

/**
 * MVP P 层基类 Presenter
 */
public interface IMvpPresenter<V extends IMvpView> {

    /**
     * 将View层的引用注入到Presenter中
     */
    void attachView(V mvpView);

    /**
     * 将View层的引用手动置空
     */
    void detachView();
}
