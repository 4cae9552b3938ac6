/*
 * Holds the views of the category screen layout: a RecyclerView, a MySmartRefreshLayout, a
 * ConstraintLayout, a CustomEmptyView, a TextView and four SlidingTabLayouts. They are stored once
 * by the constructor in non-null final fields, next to two bindable variables. Subclasses
 * implement setPresenter and setViewModel. The getters return whatever those setters stored, or
 * null before then.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.home.viewmodel.BookStoreSortContentViewModel;
import com.cyvanex.config.base.Presenter;

public abstract class BookstoreCategoryActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryListRecyclerView;
    @NonNull
    public final com.cyvanex.widget.refresh.MySmartRefreshLayout categorySmartRefresh;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCategory;
    @NonNull
    public final com.tellefen.common.view.CustomEmptyView customEmptyView;
    @NonNull
    public final TextView sortTabState;
    @NonNull
    public final com.cyvanex.widget.tab.SlidingTabLayout tabLayoutCategory;
    @NonNull
    public final com.cyvanex.widget.tab.SlidingTabLayout tabLayoutGender;
    @NonNull
    public final com.cyvanex.widget.tab.SlidingTabLayout tabLayoutNumber;
    @NonNull
    public final com.cyvanex.widget.tab.SlidingTabLayout tabLayoutState;
    @Bindable
    public Presenter mPresenter;
    @Bindable
    public BookStoreSortContentViewModel mViewModel;

    /**
     * Each argument is assigned to the final field of the same name. Several parameters share the
     * SlidingTabLayout type, so a caller that swaps two of them still compiles but binds the wrong
     * tabs. _localFieldCount is passed unchanged to ViewDataBinding.
     */
    public BookstoreCategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryListRecyclerView,
        com.cyvanex.widget.refresh.MySmartRefreshLayout categorySmartRefresh, androidx.constraintlayout.widget.ConstraintLayout clCategory,
        com.tellefen.common.view.CustomEmptyView customEmptyView, TextView sortTabState, com.cyvanex.widget.tab.SlidingTabLayout tabLayoutCategory,
        com.cyvanex.widget.tab.SlidingTabLayout tabLayoutGender, com.cyvanex.widget.tab.SlidingTabLayout tabLayoutNumber,
        com.cyvanex.widget.tab.SlidingTabLayout tabLayoutState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryListRecyclerView = categoryListRecyclerView;
        this.categorySmartRefresh = categorySmartRefresh;
        this.clCategory = clCategory;
        this.customEmptyView = customEmptyView;
        this.sortTabState = sortTabState;
        this.tabLayoutCategory = tabLayoutCategory;
        this.tabLayoutGender = tabLayoutGender;
        this.tabLayoutNumber = tabLayoutNumber;
        this.tabLayoutState = tabLayoutState;
    }

    /**
     * Abstract setters: each implementation decides whether a change marks dirty bits and
     * schedules a rebind.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    public abstract void setViewModel(@Nullable BookStoreSortContentViewModel viewModel);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public BookStoreSortContentViewModel getViewModel() {
    return mViewModel;
  }
}
