/*
 * Holds the attached view and a lazily created CompositeDisposable. detachView clears the view,
 * then disposes every subscription added through addDisposable.
 */
package com.cyvanex.tellefen.ui.readercore.presenter;

import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxPresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    public T mView;
    public CompositeDisposable mDisposable;

    public void addDisposable(Disposable subscription) {
        // Created on first add, so unSubscribe does nothing when nothing was ever added.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(subscription);
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }

    public void unSubscribe() {
        if (mDisposable != null) {
            // Once disposed, the composite disposes any later additions at once.
            mDisposable.dispose();
        }
    }

    @Override
    public void attachView(T view) {
        mView = view;
    }

}
