/*
 * Base reader activity that wraps each subclass layout in a shared frame holding a title bar, a
 * title placeholder and a content container. onCreate runs pre-content setup, installs the frame,
 * looks up its views, sets up the immersive status bar and pushes the title below the status bar,
 * then tags the decor view. Every setContentView overload puts the subclass content inside the
 * content container and clears the id-to-view cache that findViewById reads first. It also reports
 * page resume and pause to Umeng analytics, trims Glide memory, and reuses one lazily created
 * loading dialog.
 */
package com.cyvanex.tellefen.ui.readercore.base;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.animation.BookOpenAnimation;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.commonlib.view.TitlebarView;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.network.LoadingDialog;
import com.cyvanex.config.tool.SoftKeyboardUtils;

import org.jetbrains.annotations.Nullable;

/**
 * 阅读器页面基类
 */
public class ReaderBaseUiActivity  extends SwipeBackActivity {

    protected View mRoot;
    protected TitlebarView mTitle;
    protected FrameLayout mTitlePlaceHolder;
    protected FrameLayout mContent;
    protected ImmersionBar mImmersionBar;
    /**
     * Cache of findViewById results keyed by id. It is cleared whenever the content is replaced
     * and in onDestroy.
     */
    protected SparseArray<View> mCommonViews;
    /**
     * Reset to false on every onResume.
     */
    protected boolean mHasSaveInstanceState;

    /**
     * Created by the first showLoading call and reused by later ones.
     */
    public LoadingDialog loadingDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBeforeSetContentView();
        // super is called directly because this class's override inflates into mContent, which is
        // still null at this point.
        super.setContentView(R.layout.reader_base_ui_layout);
        // Must follow installation of the frame, because its lookups need the frame's views.
        initView();
        setActivityTag();
    }

    private void initView() {
        mCommonViews = new SparseArray<>();
        // These lookups go through the caching findViewById below, so the frame views are stored
        // in mCommonViews.
        mTitle      = (TitlebarView) findViewById(butterknife.R.id.title);
        mContent      = (FrameLayout) findViewById(com.ixnorel.tts.R.id.content);
        mTitlePlaceHolder = (FrameLayout) findViewById(R.id.title_place_holder);
        mRoot=findViewById(R.id.root);
        // initStatusbar reads mTitle's layout params, so it must run after mTitle is found.
        initStatusbar();
    }

    protected void initStatusbar() {
        // ImmersionBar failures are printed and skipped, so the title margin below is still
        // applied.
        try {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.keyboardEnable(keyboardEnable());
            mImmersionBar.init();
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                // Dark status bar text is enabled only where it is supported, and the bar is
                // initialised again to apply it.
                mImmersionBar.statusBarDarkFont(true).init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int statusBarHeight = DisplayUtils.getStatusBarHeight(this);
        // The cast assumes the title sits in a LinearLayout inside the frame. A top margin equal
        // to the status bar height keeps the title below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitle.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        mTitle.setLayoutParams(layoutParams);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setTitle(title);
    }

    public void setSubTitle(CharSequence title){
        mTitle.setSubTitle(title);
    }

    public void setLeftTitle(CharSequence title) {
        mTitle.setLeftText(title);
    }

    public void hideTitlebar(){
        // Only the title is hidden. The placeholder keeps its current visibility.
        mTitle.setVisibility(View.GONE);
    }

    public void goneTitlebar(){
        goneTitlebar(true);
    }

    public void goneTitlebar(boolean clearPlaceHolder){
        DisplayUtils.gone(mTitle);
        // true also hides the placeholder. false makes it visible, so the space under the title
        // stays.
        mTitlePlaceHolder.setVisibility(clearPlaceHolder ? View.GONE : View.VISIBLE);
    }

    public void goneTitlePlaceHolder(){
        DisplayUtils.gone(mTitlePlaceHolder);
    }

    public void goneTitleback(){
        DisplayUtils.gone(mTitle.getBack());
    }

    /**
     * 在setContentView之前调用，预置一些ui配置
     */
    protected void onBeforeSetContentView(){
        mCommonViews = new SparseArray<>();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Subclasses return false from isNeedRemoveWindowBackground to keep the window background
        // drawable.
        if(isNeedRemoveWindowBackground()){
            getWindow().setBackgroundDrawable(null);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // mContent is null only before initView, so early calls skip the clearing. The layout is
        // inflated directly into the container.
        if(null != mContent){
            mContent.removeAllViews();
            mCommonViews.clear();
        }
        LayoutInflater.from(this).inflate(layoutResID, mContent, true);
    }

    /**
     * 为DecorView设置tag
     */
    protected void setActivityTag(){
        // The tag defaults to "" from getSpecifyTag, and subclasses override that method to supply
        // their own.
        if(getWindow() != null && getWindow().getDecorView() != null){
            getWindow().getDecorView().setTag(getSpecifyTag());
        }
    }

    protected String getSpecifyTag(){
        return "";
    }

    @Override
    public void setContentView(View view) {
        mContent.removeAllViews();
        mCommonViews.clear();
        // Content added without params fills the container in both directions.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContent.addView(view, params);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mContent.removeAllViews();
        mCommonViews.clear();
        mContent.addView(view, params);
    }

    protected boolean isNeedRemoveWindowBackground(){
        return true;
    }
    public TitlebarView getTitlebarView() {
        return mTitle;
    }

    public FrameLayout getContent() {
        return mContent;
    }

    public boolean keyboardEnable() {
        return true;
    }

    public void showFragment(Fragment fragment, String tag) {
        // A null fragment is ignored. Otherwise the fragment replaces whatever fragment sits in
        // the content container, and the change is committed immediately even after state is
        // saved. Exceptions are printed.
        if(fragment == null){
            return;
        }
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(getContentId(), fragment, tag);
            ft.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addRightView(View view, ViewGroup.LayoutParams lp) {
        mTitle.getRightContainer().addView(view, lp);
    }

    public void setContentBgColor(int color) {
        mContent.setBackgroundColor(color);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the system trim level to the Glide image loader.
        GlideImageLoader.trimMemory(this, level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GlideImageLoader.clearMemory(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHasSaveInstanceState = false;
        /**
         * U-Mob友盟监听,界面跳转
         */
        MobclickAgent.onResume(this);
        // The class name is used as the analytics page name, which onPause ends with the same
        // name.
        MobclickAgent.onPageStart(getClass().getName());

    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * U-Mob监听
         */
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(getClass().getName());
        // The soft keyboard is hidden whenever the activity pauses.
        SoftKeyboardUtils.hideSoftKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emits the destroy code on lifeCyclerSubject. Any stream composed against that subject
        // with takeUntil, as asyncRequest does, ends here.
        lifeCyclerSubject.onNext(ReaderCoreBaseMVPActivity.ACTION_DESTORY);
        GlideImageLoader.clearMemory(this);
        mCommonViews.clear();
        // Dismisses the loading dialog if it is showing, so it is not left on screen after the
        // activity is gone.
        dismissLoading();
    }

    public int getContentId() {
        return com.ixnorel.tts.R.id.content;
    }

    /**
     * The title is fixed when the dialog is first created. For example, showLoading("A"), then
     * dismissLoading, then showLoading("B") shows "A" again, and only cancelability is updated.
     */
    public void showLoading(boolean isClick, String title) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, title);
            loadingDialog.setCancelable(isClick);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(isClick);
            loadingDialog.show();
        }
    }

    public void showLoading(String title) {
        showLoading(true, title);
    }

    /**
     * isClick reaches only the constructor's third argument. Cancelability is always forced to
     * true here.
     */
    public void showLoading(boolean isClick) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "", isClick);
            loadingDialog.setCancelable(true);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }

    public void showLoading() {
        // Shows a non-cancelable dialog with an empty title.
        showLoading(false, "");
    }

    /**
     * 隐藏加载等待
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Results are cached by id until the content is replaced or onDestroy. A null lookup is stored and retried on the next
     * call.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        View v = mCommonViews.get(id);
        if(v == null){
            v = super.findViewById(id);
            mCommonViews.put(id,v);
        }
        // The cast is unchecked, so a wrong T fails only where the caller uses the result.
        return (T)v;
    }

    /**
     * Each activity instance gets its own BookOpenAnimation.
     */
    public BookOpenAnimation animation =new BookOpenAnimation();

    protected void parseVipJpushChannel() {

    }
}
