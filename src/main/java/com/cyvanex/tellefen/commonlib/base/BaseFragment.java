/*
 * Base fragment that inflates getLayoutId() in onCreateView and binds ButterKnife to that view.
 * initView and initData then run once the view is created. Subscriptions go into a lazily created
 * ListCompositeDisposable. onDestroy clears that container without disposing it, then releases
 * mContext and the binding. Saved state stores the hidden flag under "state_save_is_hidden".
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

public abstract class BaseFragment extends Fragment implements SubscriberListener {

    public String TAG = this.getClass().getSimpleName();
    public Context mContext;
    public ListCompositeDisposable listCompositeDisposable;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assigned on attach so it is available before the view is created; onDestroy sets it back
        // to null.
        mContext = context;
    }

    public Unbinder unbinder;

    public void clear() {
        if (!getComp().isDisposed()) {
            // Clears without disposing, so the same container can still accept new subscriptions.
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

    /**
     * 子类重写，初始化控件
     */
    public abstract void initView();

    /**
     * 子类重写，初始化数据
     */
    public abstract void initData();

    /**
     * 子类重写，获取视图id
     *
     * @return
     */
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ensures the container exists before initView and initData may add subscriptions to it.
        getComp();
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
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
        // Call this only while attached, because mContext is null before onAttach and after
        // onDestroy.
        startActivity(new Intent(mContext, clazz));
    }

}
