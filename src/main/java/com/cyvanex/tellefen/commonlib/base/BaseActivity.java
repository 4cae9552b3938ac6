/*
 * Gives subclass activities a fixed startup sequence. onCreate locks portrait and sets full-screen
 * flags on notched devices. It then runs beforeSetContentView, setContentView(getLayoutId()),
 * ButterKnife binding, afterSetContentView, initView and initData, in that order. The overridden
 * setContentView can wrap the subclass layout in a shared layout holding a CommonToolBar. The
 * setToolBar family later fills that toolbar in and wires it to onLeftClick and onRightClick.
 * Subscriptions collect in a lazily created ListCompositeDisposable, which onDestroy disposes
 * along with Glide memory and the view binding.
 */
package com.cyvanex.tellefen.commonlib.base;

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

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.util.QMUINotchHelper;
import com.tellefen.common.network.SubscriberListener;
import com.tellefen.common.utils.GlideLoadUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil;
import com.cyvanex.module_businesslayerlib.R;

import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.Map;

public abstract class BaseActivity<T> extends AppCompatActivity implements SubscriberListener {

    /**
     * Holds the simple name of the runtime subclass, not of BaseActivity.
     */
    public String TAG = this.getClass().getSimpleName();
    public Context mContext;
    /**
     * Created on first getComp call. After clear() disposes it, getComp keeps returning the same
     * disposed container, and RxJava disposes anything added to a disposed composite right away.
     */
    public ListCompositeDisposable listCompositeDisposable;

    public ProgressDialog pd;

    public Unbinder unbinder;
    /**
     * Assigned only in setContentView when showToolBar() is true; otherwise it stays null.
     */
    public CommonToolBar toolBar;
    public Fragment preFragment;

    /**
     * 子类重写，获取视图id
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 子类重写，初始化控件
     */
    public abstract void initView();

    /**
     * 子类重写，初始化数据
     */
    public abstract void initData();

    public void clear() {
        // Unlike the fragment bases, this disposes the container as well as clearing it, so it
        // cannot be reused for this activity.
        if (!getComp().isDisposed()) {
            getComp().clear();
            getComp().dispose();
        }
    }

    public ListCompositeDisposable getComp() {
        if (listCompositeDisposable == null) {
            listCompositeDisposable = new ListCompositeDisposable();
        }
        return listCompositeDisposable;
    }

    /**
     * 在setContentView之前执行, 默认不执行
     */
    public void beforeSetContentView(Bundle savedInstanceState) {

    }

    /**
     * 在setContentView之后执行，默认不执行
     */
    public void afterSetContentView(Bundle savedInstanceState) {

    }

    /**
     * 是否使用沉浸式toolbar，默认使用
     *
     * @return
     */
    public boolean immersiveToolBar() {
        // Read by setContentView in two places: to set the status bar and to color the navigation
        // bar. When false and a toolbar is shown, the toolbar's status-bar spacer is turned off
        // instead.
        return true;
    }

    /**
     * 是否显示toolbar布局，默认使用
     *
     * @return
     */
    public boolean showToolBar() {
        // Decides whether setContentView wraps the layout in the toolbar layout. Both setToolBar
        // overloads also check it and do nothing when it returns false.
        return true;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //强制竖屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // Applied before the layout is set, and setContentView forces it again afterwards.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        //兼容刘海屏
        if (QMUINotchHelper.hasNotch(this)) {
            //设置全屏状态
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Order matters. ButterKnife.bind needs the views that setContentView creates, and
        // initView and initData run last so bound views exist.
        beforeSetContentView(savedInstanceState);
        setContentView(getLayoutId());
        // mContext is assigned only after setContentView, so beforeSetContentView sees it as null.
        mContext = this;
        unbinder = ButterKnife.bind(this);
        afterSetContentView(savedInstanceState);

        // Makes sure the container exists before initView or initData add subscriptions to it.
        getComp();
        initView();
        initData();
    }

    public void back() {
        finish();
    }

    public void onLeftClick(View view) {
        back();
    }

    public void onRightClick(View view) {

    }

    @Override
    public void onDestroy() {
        GlideLoadUtils.clearMemory(this);
        // Subscriptions are disposed before mContext is cleared. After that, startActivity(Class)
        // silently does nothing.
        clear();
        mContext = null;
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GlideLoadUtils.clearMemory(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        GlideLoadUtils.trimMemory(this, level);
    }


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void setContentView(@LayoutRes int layoutResID) {

        if (showToolBar()) {
            // Both layouts are inflated with no parent. The subclass root therefore gets its
            // layout params assigned explicitly below.
            View toolbar = LayoutInflater.from(this).inflate(R.layout.activity_base_layout, null, false);
            View view = LayoutInflater.from(this).inflate(layoutResID, null, false);
            RelativeLayout.LayoutParams layoutParams = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // MATCH_PARENT RelativeLayout params make the subclass content fill the container slot
            // of the base layout.
            view.getRootView().setLayoutParams(layoutParams);

            RelativeLayout container = (RelativeLayout) toolbar.getRootView().findViewById(R.id.container);
            container.addView(view.getRootView());
            // Goes straight to the window rather than through the activity's own setContentView.
            getWindow().setContentView(toolbar.getRootView());
            toolBar = toolbar.findViewById(R.id.tool_bar);
            if (immersiveToolBar()) {
                StatusBarUtil.setStatusBar(this, false, false);
            } else {
                // When the immersive status bar is not applied, the toolbar's status-bar-height
                // spacer is hidden.
                toolBar.setTopSpace(false);
            }
        } else {
            View view = LayoutInflater.from(this).inflate(layoutResID, null, false);
            getWindow().setContentView(view.getRootView());
            if (immersiveToolBar()) {
                StatusBarUtil.setStatusBar(this, false, false);
            }
        }
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (immersiveToolBar()) {
                getWindow().setNavigationBarColor(showNavigationBarColor());
            }
        }
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 显示底部导航栏色值
     *
     * @return
     */
    public int showNavigationBarColor() {
        // Default navigation bar color, used only when immersiveToolBar() is true. Subclasses
        // override it to change the color.
        return ContextCompat.getColor(this, R.color.color_ffffff);
    }

    /**
     * 设置 toolbar 背景
     *
     * @param bg
     */
    public void setToolBarBg(@DrawableRes int bg) {
        // Requires the toolbar layout, meaning showToolBar() returned true when the content view
        // was set.
        toolBar.setToolBarBg(bg);
    }

    /**
     * @param leftIcon
     * @param centerTitle
     */
    public void setTitleImg(@DrawableRes int leftIcon, String centerTitle, @DrawableRes int rightIcon) {
        setToolBar(leftIcon, null, centerTitle, rightIcon, null);
    }

    /**
     * @param leftIcon
     * @param centerTitle
     * @param rightText
     */
    public void setTitleContent(@DrawableRes int leftIcon, String centerTitle, String rightText) {
        // Passing -1 as the right icon means it is skipped, because setToolBar applies only icon
        // ids greater than 0.
        setToolBar(leftIcon, null, centerTitle, -1, rightText);
    }


    /**
     * 设置 toolbar 左图标、标题和带颜色的右侧文字
     *
     * @param leftIcon
     * @param centerTitle
     * @param rightText
     * @param textColor
     */
    public void setTitleRightContent(@DrawableRes int leftIcon, String centerTitle, String rightText, @ColorInt int textColor) {
        // Goes to the four-argument overload, which sets no left text or right icon but colors the
        // right text.
        setToolBar(leftIcon, centerTitle, rightText, textColor);
    }

    /**
     * 设置 toolbar 左侧文字、标题和右侧文字
     *
     * @param leftText
     * @param centerTitle
     * @param rightText
     */
    public void setTitleNames(String leftText, String centerTitle, String rightText) {
        // With both icons -1, only text and the title are applied.
        setToolBar(-1, leftText, centerTitle, -1, rightText);
    }

    /**
     * 设置 标题栏属性
     *
     * @param leftIcon
     * @param leftText
     * @param centerTitle
     * @param rightText
     * @param rightIcon
     */
    public void setToolBar(@DrawableRes int leftIcon, String leftText, String centerTitle, @DrawableRes int rightIcon, String rightText) {
        // Only positive resource ids and non-null strings are applied, so -1 or null leaves
        // whatever was shown before. Both listeners are replaced on every call. CommonToolBar
        // forwards a click only if that side currently shows text or an icon.
        if (showToolBar()) {
            if (leftIcon > 0) {
                toolBar.setleftIcon(leftIcon);
            }
            if (leftText != null) {
                toolBar.setLeftTxt(leftText);
            }
            if (centerTitle != null) {
                toolBar.setCenterTitle(centerTitle);
            }
            if (rightIcon > 0) {
                toolBar.setRightIcon(rightIcon);
            }
            if (rightText != null) {
                toolBar.setRightTxt(rightText);
            }

            toolBar.setLeftListener(new CommonToolBar.LeftListener() {
                @Override
                public void onclick(View v) {
                    onLeftClick(v);
                }
            });
            toolBar.setRightListener(new CommonToolBar.RightListener() {
                @Override
                public void onclick(View v) {
                    onRightClick(v);
                }
            });
        }
    }

    /**
     * 设置 标题栏属性
     *
     * @param leftIcon
     * @param centerTitle
     * @param rightText
     * @param textColor
     */
    public void setToolBar(@DrawableRes int leftIcon, String centerTitle, String rightText, @ColorInt int textColor) {
        // Same rules as the five-argument overload. textColor takes effect only when rightText is
        // non-null.
        if (showToolBar()) {
            if (leftIcon > 0) {
                toolBar.setleftIcon(leftIcon);
            }
            if (centerTitle != null) {
                toolBar.setCenterTitle(centerTitle);
            }
            if (rightText != null) {
                toolBar.setRightTxt(rightText, textColor);
            }
            toolBar.setLeftListener(new CommonToolBar.LeftListener() {
                @Override
                public void onclick(View v) {
                    onLeftClick(v);
                }
            });
            toolBar.setRightListener(new CommonToolBar.RightListener() {
                @Override
                public void onclick(View v) {
                    onRightClick(v);
                }
            });
        }
    }


    /**
     * Default no-op for SubscriberListener failures; subclasses override it to react.
     */
    @Override
    public void onFail(String error, int errorCode, Map map) {

    }

    public void startActivity(Class<?> clazz) {
        // mContext is null after onDestroy, so calls made then are dropped.
        if (mContext != null) {
            startActivity(new Intent(mContext, clazz));
        }
    }

}
