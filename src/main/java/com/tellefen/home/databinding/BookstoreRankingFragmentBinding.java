/*
 * Holds the ranking screen's views: a tab RecyclerView, a list RecyclerView, a
 * MySmartRefreshLayout and a CustomEmptyView. It also holds the presenter and
 * BookStoreRankingViewModel variables. The setters are abstract, so the subclass decides what a
 * new presenter or view model triggers, and the getters just return the stored fields.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.home.viewmodel.BookStoreRankingViewModel;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public abstract class BookstoreRankingFragmentBinding extends ViewDataBinding {
    @Bindable
    public Presenter mPresenter;
    @Bindable
    public BookStoreRankingViewModel mViewModel;
    @NonNull
    public final CustomEmptyView customEmptyView;
    @NonNull
    public final RecyclerView rankingListRecyclerView;
    @NonNull
    public final MySmartRefreshLayout rankingSmartRefresh;
    @NonNull
    public final RecyclerView rankingTabRecyclerView;


    /**
     * Each view arrives already cast by the subclass, in the order empty view, list, refresh
     * layout, tab list. Both lists share the RecyclerView type, so swapping those two arguments
     * would still compile and mix up the lists.
     */
    public BookstoreRankingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEmptyView customEmptyView
            , RecyclerView rankingListRecyclerView
            , MySmartRefreshLayout rankingSmartRefresh
            , RecyclerView rankingTabRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customEmptyView = customEmptyView;
        this.rankingListRecyclerView = rankingListRecyclerView;
        this.rankingSmartRefresh = rankingSmartRefresh;
        this.rankingTabRecyclerView = rankingTabRecyclerView;

    }
    public abstract void setViewModel(@Nullable BookStoreRankingViewModel viewModel);

    public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public BookStoreRankingViewModel getViewModel() {
    return mViewModel;
  }
}
