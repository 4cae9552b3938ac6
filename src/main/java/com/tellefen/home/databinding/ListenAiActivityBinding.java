/*
 * Declares the views and the two bindable variables of the AI listening screen, leaving the
 * setters to a concrete subclass. The constructor receives all 36 views and assigns each to a
 * final field, so the set of views is fixed for the binding's life. mPresenter and mViewModel are
 * public, @Bindable and null until a subclass setter stores them. The getters return them as they
 * are.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.viewmodel.ListenAiViewModel;
import com.cyvanex.config.base.Presenter;

public abstract class ListenAiActivityBinding extends ViewDataBinding {

    // variables
    @Bindable
    public Presenter mPresenter;
    /**
     * Neither variable is assigned in this class. Being public, both can also be read directly,
     * bypassing the getters.
     */
    @Bindable
    public ListenAiViewModel mViewModel;

    /**
     * The 36 views arrive in alphabetical order of their field names. Many of them share a type
     * such as ImageView or TextView, so a subclass passing two of them swapped would compile and
     * wire the wrong view.
     */
    public ListenAiActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer, android.widget.RelativeLayout adLayout, android.widget.ImageView aiBookBg, com.cyvanex.config.tool.appbarlayout.SmoothAppBarLayout appBarLayoutHeaderView, android.widget.TextView autherNameTv, android.widget.ImageView backIv, android.widget.TextView barrageTv, android.view.View bgV, com.google.android.material.imageview.ShapeableImageView bookCoverRiv, android.widget.TextView chapterNameTv, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, androidx.coordinatorlayout.widget.CoordinatorLayout contentCl, com.cyvanex.widget.dm.widget.DMTextureView dmTextureView, android.widget.ImageView joinShelfIv, android.widget.LinearLayout joinShelfLayout, android.widget.TextView joinShelfTv, android.widget.RelativeLayout linearLayoutTabView, android.widget.LinearLayout listLayout, android.widget.ImageView playAdvancingBtn, android.widget.ImageView playBackBtn, android.widget.ImageView playBtn, android.widget.RelativeLayout playBtnLayout, android.widget.ProgressBar playLoading, android.widget.ImageView playNextBtn, android.widget.ImageView playPreviousBtn, android.widget.TextView selectToneTv, android.widget.ImageView shareIv, android.widget.LinearLayout speakingRateLl, android.view.View statusBar, com.tellefen.common.view.CustomEmptyView statusView, android.widget.TextView textViewCommentCountTitle, android.widget.TextView textViewWriteCommentView, android.widget.LinearLayout timingLayout, android.widget.LinearLayout titleLayout, android.widget.TextView toReadBookTv, androidx.viewpager.widget.ViewPager viewPagerBookComment) {
        // The local field count is forwarded unchanged; this class registers nothing to observe.
        super(_bindingComponent, _root, _localFieldCount);
                // Each assignment runs once. All view fields are final, so none can be replaced
                // after construction.
                this.adContainer = adContainer;
                this.adLayout = adLayout;
                this.aiBookBg = aiBookBg;
                this.appBarLayoutHeaderView = appBarLayoutHeaderView;
                this.autherNameTv = autherNameTv;
                this.backIv = backIv;
                this.barrageTv = barrageTv;
                this.bgV = bgV;
                this.bookCoverRiv = bookCoverRiv;
                this.chapterNameTv = chapterNameTv;
                this.collapsingToolbar = collapsingToolbar;
                this.contentCl = contentCl;
                this.dmTextureView = dmTextureView;
                this.joinShelfIv = joinShelfIv;
                this.joinShelfLayout = joinShelfLayout;
                this.joinShelfTv = joinShelfTv;
                this.linearLayoutTabView = linearLayoutTabView;
                this.listLayout = listLayout;
                this.playAdvancingBtn = playAdvancingBtn;
                this.playBackBtn = playBackBtn;
                this.playBtn = playBtn;
                this.playBtnLayout = playBtnLayout;
                this.playLoading = playLoading;
                this.playNextBtn = playNextBtn;
                this.playPreviousBtn = playPreviousBtn;
                this.selectToneTv = selectToneTv;
                this.shareIv = shareIv;
                this.speakingRateLl = speakingRateLl;
                this.statusBar = statusBar;
                this.statusView = statusView;
                this.textViewCommentCountTitle = textViewCommentCountTitle;
                this.textViewWriteCommentView = textViewWriteCommentView;
                this.timingLayout = timingLayout;
                this.titleLayout = titleLayout;
                this.toReadBookTv = toReadBookTv;
                this.viewPagerBookComment = viewPagerBookComment;
    }

    // views
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.RelativeLayout adLayout;
    @NonNull
    public final android.widget.ImageView aiBookBg;
    @NonNull
    public final com.cyvanex.config.tool.appbarlayout.SmoothAppBarLayout appBarLayoutHeaderView;
    @NonNull
    public final android.widget.TextView autherNameTv;
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.TextView barrageTv;
    @NonNull
    public final android.view.View bgV;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView bookCoverRiv;
    @NonNull
    public final android.widget.TextView chapterNameTv;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout contentCl;
    @NonNull
    public final com.cyvanex.widget.dm.widget.DMTextureView dmTextureView;
    @NonNull
    public final android.widget.ImageView joinShelfIv;
    @NonNull
    public final android.widget.LinearLayout joinShelfLayout;
    @NonNull
    public final android.widget.TextView joinShelfTv;
    @NonNull
    public final android.widget.RelativeLayout linearLayoutTabView;
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final android.widget.ImageView playAdvancingBtn;
    @NonNull
    public final android.widget.ImageView playBackBtn;
    @NonNull
    public final android.widget.ImageView playBtn;
    @NonNull
    public final android.widget.RelativeLayout playBtnLayout;
    @NonNull
    public final android.widget.ProgressBar playLoading;
    @NonNull
    public final android.widget.ImageView playNextBtn;
    @NonNull
    public final android.widget.ImageView playPreviousBtn;
    @NonNull
    public final android.widget.TextView selectToneTv;
    @NonNull
    public final android.widget.ImageView shareIv;
    @NonNull
    public final android.widget.LinearLayout speakingRateLl;
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final com.tellefen.common.view.CustomEmptyView statusView;
    @NonNull
    public final android.widget.TextView textViewCommentCountTitle;
    @NonNull
    public final android.widget.TextView textViewWriteCommentView;
    @NonNull
    public final android.widget.LinearLayout timingLayout;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final android.widget.TextView toReadBookTv;
    /**
     * A ViewPager shows nothing until an adapter is set on it, and nothing in this class sets one.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerBookComment;
    // variables
    public abstract void setPresenter(@Nullable Presenter presenter);
    /**
     * getViewModel likewise returns mViewModel, so it depends on the implementation storing into
     * that field.
     */
    public abstract void setViewModel(@Nullable ListenAiViewModel viewModel);

  /**
   * Returns null until a presenter has been stored.
   */
  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Returns null until a view model has been stored.
   */
  @Nullable
  public ListenAiViewModel getViewModel() {
    return mViewModel;
  }
}
