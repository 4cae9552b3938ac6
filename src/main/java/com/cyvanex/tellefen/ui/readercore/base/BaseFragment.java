/*
 * Gives fragments a lazy-load hook, an Rx transformer tied to the fragment's lifetime, and a
 * single cached loading dialog. onActivityCreated and setUserVisibleHint both call lazyLoad, so
 * whichever arrives last triggers the one updateViews call.
 */
package com.cyvanex.tellefen.ui.readercore.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cyvanex.ksgb.fastread.commonlib.network.LoadingDialog;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 阅读器片段基类：既可作为对话框显示，也可加入布局；懒加载在视图准备好且对用户可见时调用一次 updateViews。
 * isPrepared is set once the host activity is created (a subclass may set it earlier); isFetchData marks that
 * updateViews has run.
 * Requests made through asyncRequest (or taking lifeCyclerSubject) end when the fragment is
 * destroyed; showLoading/dismissLoading show the loading dialog over its host.
 */
public class BaseFragment extends DialogFragment {
    protected boolean isPrepared = false;
    protected boolean isFetchData = false;
    /**
     * This starts true, so a fragment that is never given a visibility hint still loads once it is
     * prepared.
     */
    protected boolean isVisibleToUser = true;
    public Subject<Integer> lifeCyclerSubject = PublishSubject.create();
    protected Context mContext;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    protected void lazyLoad() {
        // isFetchData is set before updateViews runs, so a hint arriving during updateViews cannot
        // start a second load. Nothing resets it, so later visibility changes never reload.
        if (isVisibleToUser && isPrepared && !isFetchData) {
            isFetchData = true;
            updateViews();
        }
    }

    protected void updateViews() {
    }

    public <T> ObservableTransformer<T, T> asyncRequest() {
        // Subscribes on the IO scheduler, delivers results on the main thread, and completes the
        // stream when lifeCyclerSubject emits in onDestroy.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(lifeCyclerSubject);
    }

    public void showLoading(String title) {
        // Before onAttach there is no context to build the dialog with, so the call does nothing.
        if (mContext == null) {
            return;
        }
        // The dialog is built only once, so a later call's title is ignored.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext, title);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        // This emit ends every stream built with asyncRequest before super.onDestroy runs.
        lifeCyclerSubject.onNext(ReaderCoreBaseMVPActivity.ACTION_DESTORY);
        super.onDestroy();
    }
}
