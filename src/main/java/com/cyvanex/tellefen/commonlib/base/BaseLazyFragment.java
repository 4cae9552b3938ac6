/*
 * Defers initLazyData until the fragment is both prepared and visible. It runs at most once per
 * created view. Visibility arrives through setUserVisibleHint, while isPrepared is set in
 * onViewCreated and again in onActivityCreated. Both onActivityCreated and a visible hint call
 * loadData, so whichever happens last triggers the load. onViewCreated resets isFetchData, so a
 * recreated view loads again. Binding, the disposable container and cleanup follow the same
 * pattern as the non-lazy base fragment.
 */
package com.cyvanex.tellefen.commonlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellefen.common.network.SubscriberListener;

import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.Map;

/**
 * DESC: 懒加载Fragment
 */

public abstract class BaseLazyFragment extends Fragment implements SubscriberListener {

    public String TAG = this.getClass().getSimpleName();
    public Context mContext;
    public ListCompositeDisposable listCompositeDisposable;

    /**
     * Fragment当前状态是否可见
     */
    public boolean isVisible;
    /**
     * 是否与View建立起映射关系
     */
    public boolean isPrepared;
    /**
     * 是否已加载完成，防止同一个页面多次加载
     */
    public boolean isFetchData;

    public Unbinder unbinder;

    /**
     * 子类重写，初始化控件
     */
    public abstract void initView();

    /**
     * 子类重写，初始化数据
     */
    public abstract void initLazyData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is where a fragment that was already marked visible gets its first load. Example:
        // the hint arrives as true before the view exists, so loadData is skipped because
        // isPrepared is false. When this method later runs, isPrepared is true and initLazyData
        // fires.
        isPrepared = true;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        /**
         * 判断 Fragment 是否可见，即用户是否看到了 Fragment（可见状态），进而通过变量 isPrepared 判断是否与 View 建立起映射关系, 在true的情况下，进行数据加载；
         */
        if (getUserVisibleHint()) {
            isVisible = true;
            loadData();
        } else {
            // Becoming invisible only records the flag; no subscription or loaded data is dropped.
            isVisible = false;
        }
    }

    /**
     * 子类重写，获取视图id
     *
     * @return
     */
    public abstract int getLayoutId();


    /**
     * 加载数据
     */
    private void loadData() {
        /**
         * isVisible 为 True，才进行数据的加载，防止提前加载，导致数据错乱
         * !isFetchData 保证同一页面只加载一次，不重复加载数据
         */
        if (isPrepared && isVisible && !isFetchData) {
            initLazyData();
            // Set after initLazyData returns, so a later visible hint for the same view does not
            // load again.
            isFetchData = true;
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void clear() {
        if (!getComp().isDisposed()) {
            getComp().clear();
        }
    }


    public ListCompositeDisposable getComp() {
        if (listCompositeDisposable == null) {
            listCompositeDisposable = new ListCompositeDisposable();
        }
        return listCompositeDisposable;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("state_save_is_hidden", isHidden());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getComp();
        initView();
        // No load is started here. It waits for onActivityCreated or the next visible hint.
        isPrepared = true;
        // Reset so that a view created again for this fragment instance is loaded once more.
        isFetchData = false;
    }

    @Override
    public void onDestroy() {
        // Clears without disposing, matching the non-lazy base fragment.
        clear();
        mContext = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onFail(String error, int errorCode, Map map) {

    }

    public void startActivity(Class<?> clazz) {
        // Needs mContext, which is set in onAttach and set back to null in onDestroy.
        startActivity(new Intent(mContext, clazz));
    }

}
