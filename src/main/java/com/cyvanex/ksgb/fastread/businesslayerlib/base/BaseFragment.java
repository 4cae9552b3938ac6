/*
 * Fragment counterpart of the screen base. onCreateView inflates getLayoutId and binds views, then
 * onViewCreated calls the abstract initView and initData in that order. mContext is set on attach
 * and dropped in onDestroy, together with clearing the lazily made disposable container. It also
 * offers a loading dialog posted through the host activity, a 300 ms click throttle, and a
 * child-fragment switcher that tracks the fragment currently shown in preFragment.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvanex.ksgb.fastread.commonlib.network.LoadingDialog;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public abstract class BaseFragment extends Fragment implements SubscriberListener {
    /**
     * Set in onAttach but nulled in onDestroy rather than onDetach.
     */
    protected Context mContext;
    protected String TAG = getClass().getSimpleName();
    private Unbinder unbinder;
    protected LoadingDialog pd;
    private Fragment preFragment;
    public CompositeDisposable listCompositeDisposable;

    protected View view;
    protected boolean clickAble = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container supplies layout params, but attachToRoot is false because the fragment
        // manager adds the view itself.
        view = inflater.inflate(getLayoutId(), container, false);
        // Bound against the inflated view, since a fragment has no window content of its own.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("state_save_is_hidden", isHidden());
    }


    public CompositeDisposable getComp() {
        if (listCompositeDisposable == null) {
            listCompositeDisposable = new CompositeDisposable();
        }
        return listCompositeDisposable;
    }

    protected void clear() {
        if (getComp().isDisposed() == false)
            getComp().clear();
    }

    /**
     * unbinder is null-checked because it is set only in onCreateView.
     */
    @Override
    public void onDestroy() {
        clear();
        mContext = null;
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onFail(String errMsg, int code, Map map) {

    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    /**
     * Reuses the caller's intent and keeps its extras, but replaces its target with clazz.
     */
    public void startActivity(Class<?> clazz, Intent intent) {
        intent.setClass(mContext, clazz);
        startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private FragmentTransaction switchFragment(Integer resId, Fragment to) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!to.isAdded()) {    // 先判断是否被add过
            transaction.add(resId, to, to.getClass().getName()); // 隐藏当前的fragment，add下一个
            if (preFragment != null) {
                transaction.hide(preFragment);
            }
        } else {
            transaction.show(to).hide(preFragment);
            // 隐藏当前的fragment，显示下一个
        }
        preFragment = to;
        return transaction;
    }

    public void showWaitDialog() {
        // The finishing check uses the host activity, while the dialog itself is built on
        // mContext.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (pd == null || !pd.isShowing()) {
                    pd = new LoadingDialog(mContext, "加载中...");
                    pd.setCancelable(true);
                    pd.show();
                }

            }
        });
    }

    public void dismissWaitDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                    pd = null;
                }
            }
        });

    }

    protected void preventRepeatClick() {
        clickAble = false;
        if (openClick != null) {
            // The window here is 300 ms, shorter than the activity's 1000 ms.
            openClick.sendEmptyMessageDelayed(0, 300);
        }
    }

    @SuppressLint("HandlerLeak")
    protected Handler openClick = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            removeCallbacksAndMessages(null);
            clickAble = true;
        }
    };

}
