package com.cyvanex.tellefen.ui.readercore.base;

import io.reactivex.a.b.a_2;
import io.reactivex.h.b_2;
import io.reactivex.m;
import io.reactivex.n;

/**
 * mvp  Presenter基类
 */

public class ReaderCoreBaseMvpPresenter<V extends ReaderCoreIMvpView> implements ReaderCoreIMvpPresenter<V> {
    /**
     * May be null. asyncRequest then returns a transformer without the lifecycle step.
     */
    public b_2<Integer> lifeCyclerSubject;

    protected V mMvpView;

    public ReaderCoreBaseMvpPresenter(b_2<Integer> mLifeCyclerSubject) {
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

    /**
     * False before attachView and after detachView, so check it before touching the view from
     * async callbacks.
     */
    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public ReaderCoreIMvpView getMvpView() {
        return mMvpView;
    }

    /**
     * Both branches apply the same two steps. When lifeCyclerSubject is set, a final step that
     * uses it is added.
     */
    public <T> n<T, T> asyncRequest() {
        if (lifeCyclerSubject == null) {
            return upstream -> upstream
                    .b(io.reactivex.g.a_2.a())
                    .a(a_2.a());
        } else {
            return upstream -> upstream
                    .b(io.reactivex.g.a_2.a())
                    .a(a_2.a())
                    .b((m) lifeCyclerSubject);
        }
    }
}
