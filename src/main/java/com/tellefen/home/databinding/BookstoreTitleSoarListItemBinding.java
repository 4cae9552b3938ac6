/*
 * Declares the view handles and bindable variables for the soar list item: a module name, a soar
 * icon, a change label with its icon, a right-hand text and a SlidingConflictRecyclerView. A
 * subclass maps the six views and passes them in. The presenter and item are stored for the
 * getters.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.cardBanner.view.SlidingConflictRecyclerView;

public abstract class BookstoreTitleSoarListItemBinding extends ViewDataBinding {
    @NonNull
    public final SlidingConflictRecyclerView bottomRecyclerView;

    @NonNull
    public final ImageView changeIcon;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView moduleName;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final ImageView soarIcon;

    @Bindable
    public ItemClickPresenter mPresenter;

    @Bindable
    public BookStoreBookListBean mItem;

    /**
     * There are three TextView parameters in a row (changeText, moduleName, rightText) and two
     * ImageView parameters. The argument order alone keeps each view in its own field, so the
     * subclass must match it exactly.
     */
    public BookstoreTitleSoarListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SlidingConflictRecyclerView bookStoreBottomRecyclerView,
            ImageView bookStoreChangeIcon, TextView bookStoreChangeText, TextView bookStoreModuleName,
            TextView bookStoreRightText, ImageView bookStoreSoarIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecyclerView = bookStoreBottomRecyclerView;
        this.changeIcon = bookStoreChangeIcon;
        this.changeText = bookStoreChangeText;
        this.moduleName = bookStoreModuleName;
        this.rightText = bookStoreRightText;
        this.soarIcon = bookStoreSoarIcon;
    }

    /**
     * Returns the stored item, or null until one is set.
     */
    @Nullable
    public BookStoreBookListBean getItem() {
        return mItem;
    }

  /**
   * Returns the stored presenter, or null until one is set.
   */
  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }
}
