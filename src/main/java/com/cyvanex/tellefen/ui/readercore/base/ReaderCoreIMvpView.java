/*
 * Contract for views that show and hide a titled loading indicator.
 */
package com.cyvanex.tellefen.ui.readercore.base;

/**
 * 基类 MvpView
 */


public interface ReaderCoreIMvpView {

    void showLoading(String title);

    void dismissLoading();
}
