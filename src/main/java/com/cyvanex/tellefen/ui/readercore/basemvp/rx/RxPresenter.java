/*
 * Keeps the attached view and collects subscriptions, so that detaching clears the view reference
 * and disposes every subscription added so far.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.rx;

import com.cyvanex.tellefen.ui.readercore.basemvp.base.presenter.BaseContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxPresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    public CompositeDisposable mDisposable;

    public T mView;

    @Override
    public void attachView(T view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
        unSubscribe();
    }

    public void addDisposable(Disposable subscription) {
        // The composite is created lazily on the first add. Until then, unSubscribe does nothing.
        if (this.mDisposable == null) {
            this.mDisposable = new CompositeDisposable();
        }
        mDisposable.add(subscription);
    }

    public void unSubscribe() {
        if (mDisposable != null) {
            // The composite is not recreated after dispose, so anything added later is disposed at
            // once by RxJava.
            mDisposable.dispose();
        }
    }
}
