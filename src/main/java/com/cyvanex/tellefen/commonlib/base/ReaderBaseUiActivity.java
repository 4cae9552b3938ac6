/*
 * Base activity that gives each screen a shared frame: a title bar, a placeholder under it, and a
 * content FrameLayout that every setContentView variant fills with the page's own views.
 * findViewById results are cached in mCommonViews. The cache is rebuilt by onBeforeSetContentView
 * and initView, and cleared whenever setContentView or showFragment swaps the content, so a lookup
 * never returns a view that has been removed. initView assigns mTitle and mContent, which the
 * title and content helpers dereference. Lifecycle hooks report page start and end to the
 * analytics SDK, hide the soft keyboard on pause and release Glide's memory cache.
 */
package com.cyvanex.tellefen.commonlib.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.umeng.analytics.MobclickAgent;
import com.tellefen.common.network.LoadingDialog;
import com.cyvanex.config.tool.DisplayUtils;
import com.tellefen.common.utils.GlideLoadUtils;
import com.cyvanex.config.tool.SoftKeyboardUtils;
import com.cyvanex.tellefen.commonlib.view.TitlebarView;
import com.cyvanex.module_businesslayerlib.R;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

/**
 * 全局基本界面
 */
public class ReaderBaseUiActivity extends BaseActivity {

    public TitlebarView mTitle;//标题栏
    public FrameLayout mContent;//页面内容
    /**
     * Id-to-view cache for findViewById. It is null until onBeforeSetContentView or initView
     * creates it.
     */
    public SparseArray<View> mCommonViews;
    public FrameLayout mTitlePlaceHolder;
    public View mRoot;
    /**
     * onResume resets this to false; nothing in this class sets it to true.
     */
    public boolean mHasSaveInstanceState;
    /**
     * Created lazily by showLoading and reused on later calls; onDestroy dismisses it.
     */
    public LoadingDialog loadingDialog;
    public ImmersionBar mImmersionBar;

    public Activity getActivity() {
        return this;
    }

    @Override
    public <T extends View> T findViewById(int resId) {
        // Views are cached by id. SparseArray.get cannot tell a stored null from a missing key, so
        // misses are looked up again each time. Entries are dropped when the content is replaced,
        // in onDestroy or when the map is recreated.
        View view = mCommonViews.get(resId);
        if (view == null) {
            view = super.findViewById(resId);
            mCommonViews.put(resId, view);
        }
        // Unchecked cast: if the view's type differs from what the caller expects, a
        // ClassCastException is thrown at the caller's assignment.
        return (T) view;
    }

    /**
     * Id of the container that showFragment replaces into; it is the same container as mContent,
     * so a fragment takes the place of the page content.
     */
    public int getContentId() {
        return R.id.content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.reader_base_ui_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A fresh cache is made before the lookups below, so they fill an empty map rather than
        // reading entries from an earlier layout.
        mCommonViews = new SparseArray<View>();
        mTitle = findViewById(R.id.title);
        mContent = findViewById(R.id.content);
        mTitlePlaceHolder = findViewById(R.id.title_place_holder);
        mRoot = findViewById(R.id.root);
        // Must come after mTitle is assigned, because initStatusbar sets the title's top margin.
        initStatusbar();
    }

    @Override
    public void onSuccessful(Object data, int flag, Map maps) {
    }

    public void parseVipJpushChannel() {

    }

    /**
     * Runs from onCreate after super.onCreate, so the cache exists before any later lookup.
     */
    public void onBeforeSetContentView() {
        mCommonViews = new SparseArray<View>();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // By default the window's background drawable is removed, so only the layout paints the
        // screen; a subclass returns false to keep it.
        if (isNeedRemoveWindowBackground()) {
            getWindow().setBackgroundDrawable(null);
        }
    }

    /**
     * 是否需要移除window的背景图片
     *
     * @return
     */
    public boolean isNeedRemoveWindowBackground() {
        return true;
    }

    public String getSpecifyTag() {
        return "";
    }

    /**
     * 把 getSpecifyTag() 设置为 DecorView 的 tag
     */
    public void setActivityTag() {
        // Subclasses override getSpecifyTag to choose the tag placed on the decor view.
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setTag(getSpecifyTag());
        }
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        onBeforeSetContentView();
        setActivityTag();
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setTitle(title);
    }

    public void setSubTitle(CharSequence title) {
        mTitle.setSubTitle(title);
    }

    public void setLeftTitle(CharSequence title) {
        mTitle.setLeftText(title);
    }

    @Override
    public void setContentView(@LayoutRes int resid) {
        // Inflating with attachToRoot true adds the new tree under mContent, keeping the title bar
        // and placeholder in place. The cache is cleared afterwards because its ids may point to
        // views that were just removed.
        if (mContent != null)
            mContent.removeAllViews();
        LayoutInflater.from(this).inflate(resid, this.mContent, true);
        if (mCommonViews != null) mCommonViews.clear();
    }

    @Override
    public void setContentView(View view) {
        // Unlike the resource overload, this one does not null-check mContent, so initView must
        // have run.
        mContent.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContent.addView(view, params);
        if (mCommonViews != null) mCommonViews.clear();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mContent.removeAllViews();
        mContent.addView(view, params);
        if (mCommonViews != null) mCommonViews.clear();
    }

    public void setContentBgColor(int color) {
        mContent.setBackgroundColor(color);
    }

    public TitlebarView getTitlebarView() {
        return mTitle;
    }

    public FrameLayout getContent() {
        return mContent;
    }

    public void hideTitlebar() {
        mTitle.setVisibility(View.GONE);
    }

    public void goneTitlePlaceHolder() {
        DisplayUtils.gone(mTitlePlaceHolder);
    }

    public void goneTitleback() {
        DisplayUtils.gone(mTitle.getBack());
    }

    public void goneTitlebar() {
        goneTitlebar(true);
    }

    /**
     * The title bar is always hidden. mGone only decides whether the placeholder also hides (true)
     * or stays visible and keeps its space (false); the no-argument form passes true.
     */
    public void goneTitlebar(boolean mGone) {
        DisplayUtils.gone(mTitle);
        mTitlePlaceHolder.setVisibility(mGone ? View.GONE : View.VISIBLE);
    }

    public void addRightView(View view, ViewGroup.LayoutParams layoutParams) {
        mTitle.getRightContainer().addView(view, layoutParams);
    }


    public void initStatusbar() {
        // ImmersionBar setup is wrapped so that any exception is printed and ignored, and the
        // title margin below is still applied.
        try {

            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.keyboardEnable(keyboardEnable());


            mImmersionBar.init();//初始化状态栏

            if (ImmersionBar.isSupportNavigationIconDark()) {
                // init is called a second time so the dark navigation-bar icons take effect on
                // devices that support them.
                mImmersionBar.navigationBarDarkIcon(true);
                mImmersionBar.init();//初始化导航栏
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int h = DisplayUtils.getStatusBarHeight(this);
        // The cast requires the title's parent to be a LinearLayout, or a ClassCastException is
        // thrown. With a 72 px status bar, the title gets topMargin 72 and sits just below it.
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) mTitle.getLayoutParams();
        layoutParam.topMargin = h;
        mTitle.setLayoutParams(layoutParam);
    }


    /**
     * Passed to ImmersionBar.keyboardEnable; a subclass returns false to opt out.
     */
    public boolean keyboardEnable() {
        return true;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        GlideLoadUtils.trimMemory(this, level);
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GlideLoadUtils.clearMemory(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mHasSaveInstanceState = false;
        MobclickAgent.onResume(this);
        // The page name is always this base class's name, so every subclass reports under the same
        // page.
        MobclickAgent.onPageStart(ReaderBaseUiActivity.class.getName());
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ReaderBaseUiActivity.class.getName());
        SoftKeyboardUtils.hideSoftKeyboard(this);
    }

    /**
     * The cancelable flag is set at creation and again on each show, but only while the dialog is
     * hidden. For example, showLoading(true) while a dialog from showLoading(false) is on screen
     * leaves it non-cancelable.
     */
    public void showLoading(boolean isCancelable) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(isCancelable);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is not showing.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showFragment(Fragment fragment, String tag) {
        // A null fragment is ignored.
        if (fragment == null) return;
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(getContentId(), fragment, tag);
            // The commit runs synchronously and is allowed after state is saved, so the fragment's
            // views exist before the cache is cleared. Any exception is printed and swallowed.
            transaction.commitNowAllowingStateLoss();
            if (mCommonViews != null) mCommonViews.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Releases Glide's memory cache, empties the view cache and closes any loading dialog
        // still on screen.
        super.onDestroy();
        GlideLoadUtils.clearMemory(this);
        if (mCommonViews != null) {
            mCommonViews.clear();
        }
        dismissLoading();
    }


}
