/*
 * Base MVP activity. initView runs the widget and click hooks, and initData gets the presenter
 * from bindPresenter and attaches this activity to it. On destroy it detaches the presenter and
 * emits ACTION_DESTORY on mLifeCyclerSubject, which ends streams bound to that subject.
 */
package com.cyvanex.tellefen.ui.readercore.base;

import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * mvp基类
 */


public abstract class ReaderCoreBaseMVPActivity<T extends BaseContract.BasePresenter> extends BaseActivity {

    public static int ACTION_DESTORY = 9;
    protected T mPresenter;
    /**
     * Created per activity instance, so a presenter can receive it in its constructor and tie its
     * streams to it.
     */
    public Subject<Integer> mLifeCyclerSubject = PublishSubject.create();

    @Override
    protected void initView() {
        initWidget();
        initClick();
    }

    @Override
    protected void initData() {
        attachView(bindPresenter());
    }
    private void attachView(T persenter){
        mPresenter = persenter;
        // bindPresenter must not return null, or this call throws.
        mPresenter.attachView(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter != null){
            mPresenter.detachView();
        }
        if (mLifeCyclerSubject != null) {
            mLifeCyclerSubject.onNext(ACTION_DESTORY);
        }
    }

    protected void initClick() {
    }

    protected void initWidget() {
    }

    protected abstract T bindPresenter();
}
