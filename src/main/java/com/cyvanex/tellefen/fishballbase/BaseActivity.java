/*
 * Abstract portrait-locked base activity that builds its window in onCreate. On notched screens it
 * goes fullscreen, then it runs beforeSetContentView and inflates the subclass layout, wrapped
 * under a common toolbar unless showToolBar is overridden to return false. It then binds views
 * with ButterKnife and runs afterSetContentView, initView and initData in that order. The toolBar
 * field is assigned only on the toolbar path, so the toolbar helpers depend on showToolBar
 * returning true. A lazily created disposable container collects subscriptions and is disposed in
 * onDestroy, together with Glide memory and the view binding.
 */
package com.cyvanex.tellefen.fishballbase;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellefen.common.network.SubscriberListener;
import com.tellefen.common.utils.GlideLoadUtils;
import com.qmuiteam.qmui.util.QMUINotchHelper;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil;
import com.cyvanex.widget.toolbar.CommonToolBar;

import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.Map;

/**
 * base Activity
 */
public abstract class BaseActivity<T> extends AppCompatActivity implements SubscriberListener {

    public String TAG = this.getClass().getSimpleName();
    /**
     * Created on demand by getComp; once clear has disposed it, getComp keeps returning the same
     * disposed instance rather than a new one.
     */
    public ListCompositeDisposable listCompositeDisposable;

    public Context mContext;
    public ProgressDialog pd;

    private Unbinder unbinder;
    public CommonToolBar toolBar;
    private Fragment preFragment;

    public abstract void initView();

    public abstract void initData();

    public abstract int getLayoutId();


    /**
     * onCreate calls this before initView, so subclasses can add disposables from initView or
     * initData.
     */
    public ListCompositeDisposable getComp() {
        if (listCompositeDisposable == null) {
            listCompositeDisposable = new ListCompositeDisposable();
        }
        return listCompositeDisposable;
    }

    /**
     * Acts only while not yet disposed, so a repeated call, for example from onDestroy after a
     * subclass already called it, does nothing.
     */
    public void clear() {
        if (!getComp().isDisposed()) {
            getComp().clear();
            getComp().dispose();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is locked here and again in setContentView, so every content change also
        // keeps portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Fullscreen is set on the window before any content is attached.
        boolean hasNotch = QMUINotchHelper.hasNotch(this);
        if (hasNotch) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Hook for subclasses to adjust the window or read saved state before the layout is
        // inflated.
        beforeSetContentView(savedInstanceState);

        // Dispatches to the overridden setContentView below, so the toolbar wrapping happens here;
        // getLayoutId must name a layout resource.
        setContentView(getLayoutId());
        mContext = this;
        // Binding must follow setContentView because ButterKnife looks up views in the content
        // that was just set.
        unbinder = ButterKnife.bind(this);
        afterSetContentView(savedInstanceState);
        getComp();
        initView();
        initData();

    }

    public void beforeSetContentView(Bundle savedInstanceState) {

    }

    public void afterSetContentView(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        // Image memory and subscriptions are released before the superclass teardown. Because
        // mContext is nulled, startActivity(Class) does nothing after this point.
        GlideLoadUtils.clearMemory(this);
        clear();
        mContext = null;
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();

    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GlideLoadUtils.clearMemory(this);
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The system's trim level is passed through so Glide can scale how much it frees.
        GlideLoadUtils.trimMemory(this, level);
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void setContentView(@LayoutRes int layoutResID) {
        if (showToolBar()) {
            // The subclass layout is inflated separately and added to the base layout's
            // R.id.container RelativeLayout. There it fills the container, and the base layout
            // becomes the window content.
            View mRootView = LayoutInflater.from(this).inflate(R.layout.activity_base_layout, null, false);
            mRootView.setFitsSystemWindows(true);
            View mContentView = LayoutInflater.from(this).inflate(layoutResID, null, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mContentView.getRootView().setLayoutParams(layoutParams);
            ((RelativeLayout) mRootView.getRootView().findViewById(R.id.container)).addView(mContentView.getRootView());
            getWindow().setContentView(mRootView.getRootView());

            // Only CommonToolBar is shown; the other toolbar view in the base layout is hidden.
            toolBar = mRootView.findViewById(R.id.commonToolBar_view);
            toolBar.setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.tool_bar).setVisibility(View.GONE);

            // Both the right-side icon and the right-side text forward to onRightClick, and the
            // left side forwards to onLeftClick.
            toolBar.setLeftListener(v -> {
                onLeftClick(v);
                return null;
            });
            toolBar.setRightImageListener(v -> {
                onRightClick(v);
                return null;
            });
            toolBar.setRightTextListener(v -> {
                onRightClick(v);
                return null;
            });
            // When not immersive, the toolbar's top spacing is turned off instead of adjusting the
            // status bar.
            if (immersiveToolBar()) {
                StatusBarUtil.setStatusBar(this, false, false);
            } else {
                toolBar.setTopSpace(false);
            }

        } else {
            View mContentView = LayoutInflater.from(this).inflate(layoutResID, null, false);
            getWindow().setContentView(mContentView.getRootView());
            if (immersiveToolBar()) {
                StatusBarUtil.setStatusBar(this, false, false);
            }
        }

        // On API 21+, the navigation bar takes the color from showNavigationBarColor, which
        // subclasses may override.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && immersiveToolBar()) {
            getWindow().setNavigationBarColor(showNavigationBarColor());
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }



    /**
     * An int argument at or below zero, or a null string, is skipped, so only the given parts
     * change. Note that title sets the left text and righttitle sets the center title.
     */
    public void setToolBar(int leftimg, String title, String righttitle, int rightimg, String rightname) {
        if (showToolBar()) {
            if (leftimg > 0) {
                toolBar.setLeftIcon(leftimg);
            }
            if (title != null) {
                toolBar.setLeftTxt(title);
            }
            if (righttitle != null) {
                toolBar.setCenterTitle(righttitle);
            }
            if (rightimg > 0) {
                toolBar.setRightIcon(rightimg);
            }
            if (rightname != null) {
                toolBar.setRightTxt(rightname);
            }
        }
    }

    /**
     * Requires showToolBar to be true; otherwise toolBar is null.
     */
    public void setToolBarBg(int res) {
        toolBar.setToolBarBg(res);
    }




    /**
     * leftString sets the center title, and centerString goes with resource to updateRightText.
     * The left and right-text listeners are registered again, replacing those set in
     * setContentView.
     */
    public void setToolBar(int leftId, String leftString, String centerString, int resource) {
        if (showToolBar()) {

            if (leftId > 0) {
                toolBar.setLeftIcon(leftId);
            }
            if (leftString != null) {
                toolBar.setCenterTitle(leftString);
            }
            if (centerString != null) {
                toolBar.updateRightText(centerString, resource);
            }

            toolBar.setLeftListener(v -> {
                onLeftClick(v);
                return null;
            });
            toolBar.setRightTextListener(v -> {
                onRightClick(v);
                return null;
            });
        }
    }

    /**
     * Override to return false to get the plain layout without a toolbar; toolBar then stays null.
     */
    public boolean showToolBar() {
        return true;
    }

    public boolean immersiveToolBar() {
        return true;
    }



    public int showNavigationBarColor() {
        return ContextCompat.getColor(this, R.color.color_ffffff);
    }



    //setTitle --> toolRes + resource
    public void setTitleImg(int leftId, String leftString, int resource) {
        // For example, setTitleImg(icon, "Title", 5) becomes setToolBar(icon, null, "Title", 5,
        // null), which sets the left icon, the center title "Title" and right icon 5.
        setToolBar(leftId, null, leftString, resource, null);
    }



    //setTitle --> toolRes + rightName
    public void setTitleContent(int leftId, String leftString, String rightName) {
        // The -1 skips the right icon, so only the left icon, the center title and the right text
        // are set.
        setToolBar(leftId, null, leftString, -1, rightName);
    }



    //setTitle --> leftName + centerName + rightName
    public void setTitleNames(String leftName, String centerName, String rightName) {
        // Both -1 values skip the icons, leaving only the three texts.
        setToolBar(-1, leftName, centerName, -1, rightName);
    }




    //setTitle --> toolRes + leftName + rightName + rightcolor
    public void setTitleRightContent(int leftId, String leftName, String rightName, int rightcolor) {
        // Uses the four-argument overload, so rightcolor reaches updateRightText along with
        // rightName.
        setToolBar(leftId, leftName, rightName, rightcolor);
    }




    /**
     * @param visi View.VISIBLE, View.INVISIBLE or View.GONE
     */
    public void setTitleVisible(int visi) {
        // Requires showToolBar to be true; otherwise toolBar is null.
        toolBar.setVisibility(visi);
    }



    /**
     * By default a left tap finishes the activity through back().
     */
    public void onLeftClick(View v) {
        back();
    }

    public void onRightClick(View v) {
    }

    public void back() {
        finish();
    }

    public void startActivity(Class<?> clz) {
        // mContext is null after onDestroy, so late calls are ignored.
        if (mContext != null) {
            startActivity(new Intent(mContext, clz));
        }
    }

    @Override
    public void onFail(String errorHint, int requestCode, Map parm) {
    }

}
