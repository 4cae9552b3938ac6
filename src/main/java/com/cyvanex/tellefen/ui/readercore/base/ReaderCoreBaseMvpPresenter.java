/*
 * Base presenter that holds the attached view and a lifecycle subject received at construction.
 * asyncRequest builds the threading transformer that presenters apply to their streams. When the
 * subject is set, that transformer also ends the streams on the subject's first emission.
 */
package com.cyvanex.tellefen.ui.readercore.base;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * mvp  Presenter基类
 */

public class ReaderCoreBaseMvpPresenter<V extends ReaderCoreIMvpView> implements ReaderCoreIMvpPresenter<V> {
    /**
     * May be null, in which case asyncRequest returns streams that are not tied to any lifecycle.
     */
    public Subject<Integer> lifeCyclerSubject;

    protected V mMvpView;

    public ReaderCoreBaseMvpPresenter(Subject<Integer> mLifeCyclerSubject) {
        lifeCyclerSubject = mLifeCyclerSubject;
    }

    @Override
    public void attachView(V mvpView) {
        this.mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        this.mMvpView = null;
    }

    public boolean isViewAttached() {
        // Callers check this before using mMvpView, which becomes null after detachView.
        return mMvpView != null;
    }

    public ReaderCoreIMvpView getMvpView() {
        return mMvpView;
    }

    /**
     * Subscribes upstream on the io scheduler and delivers on the main thread. With a subject, the
     * stream completes on the subject's first emission, for example ACTION_DESTORY sent from the
     * activity's onDestroy.
     */
    public <T> ObservableTransformer<T, T> asyncRequest() {
        if (lifeCyclerSubject == null) {
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil((ObservableSource) lifeCyclerSubject);
        }
    }
}
