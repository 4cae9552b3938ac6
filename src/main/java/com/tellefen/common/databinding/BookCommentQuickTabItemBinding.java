/*
 * Declares the data-binding class for book_comment_quick_tab_item, which holds one text view. It
 * has two bindable variables: the list item shown and an ItemClickPresenter that handles clicks on
 * it. Inflation and binding use the same ViewDataBinding helpers as the other bindings, always
 * with this layout. The subclass implements both setters and wires the click listener.
 */
package com.tellefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellefen.common.R;
import com.tellefen.model.user.UserFragmentBottomBean;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class BookCommentQuickTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookCommentQuickTabText;

  /**
   * Passed to the presenter on each click and read at click time rather than at bind time, so a
   * later setItem takes effect without a rebind.
   */
  @Bindable
  public UserFragmentBottomBean.ListBean mItem;

  /**
   * May be null, in which case clicks on the text do nothing.
   */
  @Bindable
  public ItemClickPresenter mPresenter;

  public BookCommentQuickTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookCommentQuickTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCommentQuickTabText = bookCommentQuickTabText;
  }

  public abstract void setItem(@Nullable UserFragmentBottomBean.ListBean item);

  @Nullable
  public UserFragmentBottomBean.ListBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BookCommentQuickTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookCommentQuickTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookCommentQuickTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookCommentQuickTabItemBinding>inflateInternal(inflater, R.layout.book_comment_quick_tab_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookCommentQuickTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookCommentQuickTabItemBinding>inflateInternal(inflater, R.layout.book_comment_quick_tab_item, null, false, component);
  }

  public static BookCommentQuickTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookCommentQuickTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of a book_comment_quick_tab_item layout.
    return (BookCommentQuickTabItemBinding)bind(component, view, R.layout.book_comment_quick_tab_item);
  }
}
