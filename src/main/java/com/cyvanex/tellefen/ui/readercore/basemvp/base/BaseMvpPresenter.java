/*
 * Base presenter that holds a view reference and an optional lifecycle subject passed in by its
 * creator. attachView and detachView set and clear the view, so callers check isViewAttached
 * before using mMvpView. asyncRequest builds the threading transformer and adds takeUntil only
 * when a subject was given.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.base;

import com.cyvanex.tellefen.ui.readercore.basemvp.base.presenter.IMvpPresenter;
import com.cyvanex.tellefen.ui.readercore.basemvp.base.presenter.IMvpView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

public class BaseMvpPresenter<V extends IMvpView> implements IMvpPresenter<V> {

    public V mMvpView;

    public Subject<Integer> lifeCyclerSubject;

    public BaseMvpPresenter(Subject<Integer> lifeCyclerSubject) {
        this.lifeCyclerSubject = lifeCyclerSubject;
    }

    /**
     * Runs upstream in the background and delivers on the main thread; stops with the lifecycle when one is given.
     */
    public <T> ObservableTransformer<T, T> asyncRequest() {
        if (lifeCyclerSubject == null) {
            // With no subject, the stream runs to completion even after the page is gone.
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(lifeCyclerSubject);
    }

    @Override
    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    /**
     * Typed as IMvpView. Code that needs the concrete V reads mMvpView instead.
     */
    public IMvpView getMvpView() {
        return mMvpView;
    }
}
