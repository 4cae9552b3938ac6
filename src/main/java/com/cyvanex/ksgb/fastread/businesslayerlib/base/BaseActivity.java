/*
 * Abstract base for screens, where onCreate runs a fixed order: beforeSetContentView, then
 * setContentView(getLayoutId()), then mContext is set, views are bound, and afterSetContentView,
 * initView and initData follow. The setContentView override picks the layout shape from
 * showToolBar and immersiveToolBar, and these two hooks are consulted again later. Toolbar taps
 * route to the overridable onLeftClick and onRightClick. The disposable container, the loading
 * dialog and mContext all live from onCreate until onDestroy, which releases them in that order
 * before unbinding views.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvanex.ksgb.fastread.businesslayerlib.R;
import com.cyvanex.ksgb.fastread.commonlib.network.LoadingDialog;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.tellefen.commonlib.base.CommonToolBar;
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil;
import com.cyvanex.ksgb.fastread.model.global.IntentBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * Base screen: wraps the layout in a shared toolbar shell, forces portrait, lazily owns a CompositeDisposable
 * cleared in onDestroy, and offers a loading dialog and a click throttle.
 */
public abstract class BaseActivity extends AppCompatActivity implements SubscriberListener {
    /**
     * Assigned in onCreate only after setContentView, and nulled in onDestroy, so
     * beforeSetContentView sees null and showWaitDialog returns early once the screen is
     * destroyed.
     */
    public Context mContext;
    protected String TAG = getClass().getSimpleName();
    /**
     * Stays null when showToolBar() returned false during setContentView, which is why setToolBar
     * re-checks showToolBar before touching it.
     */
    protected CommonToolBar toolBar;
    private Unbinder unbinder;
    /**
     * At most one showing dialog is kept here; dismissWaitDialog and onDestroy set it back to null
     * so the next show builds a fresh one.
     */
    protected LoadingDialog pd;
    private Fragment preFragment;
    public CompositeDisposable listCompositeDisposable;
    /**
     * Subclasses read this to ignore taps; preventRepeatClick sets it false and the openClick
     * handler restores it.
     */
    protected boolean clickAble = true;

    /**
     * The field may still be null, so callers should go through this method, which creates the
     * container on first use and reuses it after that.
     */
    protected CompositeDisposable getComp() {
        if (listCompositeDisposable == null) {
            listCompositeDisposable = new CompositeDisposable();
        }
        return listCompositeDisposable;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        if (showToolBar()) {
            View root = LayoutInflater.from(this)
                    .inflate(R.layout.activity_base_layout,
                            null, false);
            // Inflated with no parent, so the XML root's own layout params are not applied; the
            // next lines give it MATCH_PARENT params for the RelativeLayout container instead.
            View subView = LayoutInflater.from(this)
                    .inflate(layoutResID,
                            null,
                            false);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            subView.getRootView()
                    .setLayoutParams(lp);
            RelativeLayout container = root.getRootView()
                    .findViewById(R.id.container);
            container.addView(subView.getRootView());
            // The shell is installed on the window directly, so this override is not entered
            // again.
            getWindow().setContentView(root.getRootView());
            toolBar = root.findViewById(R.id.tool_bar);
            // Immersive screens get status bar styling; otherwise setTopSpace(false) is called on
            // the toolbar.
            if (immersiveToolBar()) {
                StatusBarUtil.setStatusBar(this, false, false);
            } else {
                toolBar.setTopSpace(false);
            }
        } else {
            View root = LayoutInflater.from(this)
                    .inflate(layoutResID,
                            null,
                            false);
            getWindow().setContentView(root.getRootView());
            if (immersiveToolBar()) {
                StatusBarUtil.setStatusBar(this, false, false);
            }
        }
        // Navigation bar colouring needs API 21 or higher and is applied only to immersive
        // screens, using showNavigationBarColor (white unless overridden).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && immersiveToolBar()) {
            getWindow().setNavigationBarColor(showNavigationBarColor());
        }
        /**
         * 强制竖屏
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Example: calls at 0 ms and 400 ms queue two messages; the one handled at 1000 ms sets
     * clickAble true and removes the other.
     */
    protected void preventRepeatClick() {
        clickAble = false;
        if (openClick != null) {
            openClick.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @SuppressLint("HandlerLeak")
    protected Handler openClick = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops any reset messages still queued, so one reset ends every pending throttle.
            removeCallbacksAndMessages(null);
            clickAble = true;
        }
    };

    /**
     * Does nothing unless showToolBar() is true; icons are applied only for ids above 0 and texts
     * only when non-null. Example: setTitleContent(-1, "T", "Save") skips both icons and the left
     * text, and sets centre "T" and right text "Save".
     */
    protected void setToolBar(int leftId, String leftStr, String centerTitle, int rightId, String rightStr) {
        if (showToolBar()) {
            if (leftId > 0) {
                toolBar.setleftIcon(leftId);
            }
            if (leftStr != null)
                toolBar.setLeftTxt(leftStr);
            if (centerTitle != null) {
                toolBar.setCenterTitle(centerTitle);
            }

            if (rightId > 0) {
                toolBar.setRightIcon(rightId);
            }

            if (rightStr != null) {
                toolBar.setRightTxt(rightStr);
            }

            // Both listeners are replaced on every call, whatever arguments were passed.
            toolBar.setLeftListener(new CommonToolBar.LeftListener() {
                public void onclick(View v) {
                    onLeftClick(v);
                }
            });

            toolBar.setRightListener(new CommonToolBar.RightListener() {
                public void onclick(View v) {
                    onRightClick(v);
                }
            });
        }
    }

    /**
     * @param leftImgId    左侧图片，传-1 代表不显示
     * @param centerTitle  name
     * @param rightContent 右侧文字
     */
    protected void setTitleContent(int leftImgId, String centerTitle, String rightContent) {
        setToolBar(leftImgId, null, centerTitle, -1, rightContent);
    }

    /**
     * @param leftImgId    左侧图片，传-1 代表不显示
     * @param centerTitle  name
     * @param rightImgId 右侧图片  传-1 代表不显示
     */
    protected void setTitleImg(int leftImgId, String centerTitle, int rightImgId) {
        setToolBar(leftImgId, null, centerTitle, rightImgId, null);
    }
    /**
     * @param leftContent    左侧文字，传null 代表不显示
     * @param centerTitle  name
     * @param rightContent 右侧文字
     */
    protected void setTitleNames(String leftContent, String centerTitle, String rightContent) {
        // Both icon ids are -1 here, so only the texts can be set.
        setToolBar(-1, leftContent, centerTitle, -1, rightContent);
    }

    protected void onRightClick(View v) {
    }

    /**
     * Defaults to finishing the screen through back(); override this or back() to change what the
     * left button does.
     */
    protected void onLeftClick(View v) {
        back();
    }

    protected void back() {
        finish();
    }

    @LayoutRes
    protected abstract int getLayoutId();


    protected void initView() {

    }

    protected void initData() {

    }


    /**
     * Read inside setContentView and again in setToolBar, so the value must not change between the
     * two calls; otherwise setToolBar would use a toolbar that was never found.
     */
    protected boolean showToolBar() {
        return true;
    }

    /**
     * Also decides whether the navigation bar colour is applied.
     */
    protected boolean immersiveToolBar() {
        return true;
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView(savedInstanceState);
        setContentView(getLayoutId());
        mContext = this;
        // Binding happens after the content is on the window, so ids inside both the shell and the
        // screen layout resolve.
        unbinder = ButterKnife.bind(this);
        afterSetContentView(savedInstanceState);
        initView();
        initData();
    }

    /**
     * before setContentView
     */
    protected void beforeSetContentView(Bundle savedInstanceState) {
    }

    /**
     * after setContentView
     */
    protected void afterSetContentView(Bundle savedInstanceState) {
    }

    protected int showNavigationBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    protected void onDestroy() {
        // CompositeDisposable is cleared before mContext is nulled.
        clear();
        // The dialog is dismissed here because dismissWaitDialog returns early once isFinishing()
        // is true.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        pd = null;
        mContext = null;
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * clear() disposes what is held but leaves the container usable, unlike dispose().
     */
    protected void clear() {
        if (getComp().isDisposed() == false)
            getComp().clear();
    }

    public void startActivity(Class<?> clazz) {
        // Depends on mContext, so it works only between onCreate and onDestroy.
        startActivity(new Intent(mContext, clazz));
    }

    public void startActivity(Class<?> clazz, IntentBean intentBean) {
        Intent intent = new Intent(mContext, clazz);
        // The receiving screen has to read the extra under the same key, "intentBean".
        intent.putExtra("intentBean", intentBean);
        startActivity(intent);
    }

    /**
     * Failures are ignored by default; subclasses override this to react.
     */
    @Override
    public void onFail(String errMsg, int code, Map map) {
    }

    /**
     * The dialog work is posted with runOnUiThread, so this can be called from a background
     * subscriber. A new dialog is made only when none is showing. Because the dialog is
     * cancelable, a user cancel leaves pd non-null but not showing, so the next call replaces it.
     */
    public void showWaitDialog() {
        if (mContext == null || isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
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
        if (mContext == null || isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            public void run() {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                    pd = null;
                }
            }
        });

    }

}
