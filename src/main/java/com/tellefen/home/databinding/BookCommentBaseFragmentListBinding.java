/*
 * Describes the views and bindable variables of a comment list layout: a refresh layout, a
 * RecyclerView for comments and an empty-state view, plus a view model and a presenter. A concrete
 * subclass resolves the three views and hands them to the constructor, which stores them in final
 * fields. The subclass also implements the two setters that assign the variables.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.home.viewmodel.BookDetailsCommentViewModel;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public abstract class BookCommentBaseFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @Bindable
  public BookDetailsCommentViewModel viewModel;

  @Bindable
  public Presenter presenter;

  /**
   * The views must already be resolved when they arrive, since they are stored unchanged.
   * _localFieldCount goes straight to ViewDataBinding, and BookCommentBaseFragmentListBindingImpl
   * passes 0 for it.
   */
  public BookCommentBaseFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEmptyView customEmptyView, RecyclerView recycleViewCommentList,
      MySmartRefreshLayout smartRefreshLayoutBookReaderComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = customEmptyView;
    this.commentList = recycleViewCommentList;
    this.refreshLayout = smartRefreshLayoutBookReaderComment;
  }

  /**
   * May be passed null; BookCommentBaseFragmentListBindingImpl only stores the reference.
   */
  public abstract void setViewModel(@Nullable BookDetailsCommentViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);
}
