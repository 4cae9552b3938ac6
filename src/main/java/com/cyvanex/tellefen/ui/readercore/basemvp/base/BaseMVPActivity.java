/*
 * Builds an MVP reader page in onCreate. It hides the title bar, sets the content layout, then
 * runs the BaseActivity hooks in order. initData creates the presenter and attaches this activity
 * as its view. onDestroy detaches the presenter and emits ACTION_DESTORY on mLifeCyclerSubject.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cyvanex.tellefen.ui.readercore.base.BaseActivity;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * mvp基类：内容布局为 getContentId()，initData 里绑定 presenter。
 */
public abstract class BaseMVPActivity<T extends BaseContract.BasePresenter> extends BaseActivity {

    public static int ACTION_DESTORY = 9;
    protected T mPresenter;
    public Subject<Integer> mLifeCyclerSubject = PublishSubject.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goneTitlebar();
        setContentView(getContentId());
        setUpToolbar(null);
        initData(savedInstanceState);
        initWidget();
        initClick();
        processLogic();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // A subclass that overrides initData must call super; otherwise mPresenter stays null.
        mPresenter = bindPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mLifeCyclerSubject.onNext(ACTION_DESTORY);
    }

    protected abstract T bindPresenter();
}
