/*
 * Declares the view handles and bindable variables for a bookstore list item with a module name, a
 * right-hand text and a RecyclerView. A subclass maps the three views and passes them in, and it
 * stores the presenter and item that the getters return.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class BookstoreTitleMoreListItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bottomRecyclerView;

    @NonNull
    public final TextView moduleName;

    @NonNull
    public final TextView rightText;

    @Bindable
    public ItemClickPresenter mPresenter;

    @Bindable
    public BookStoreBookListBean mItem;

    /**
     * moduleName and rightText are both TextView, so their argument order is the only thing that
     * keeps each view in its own field. The subclass must pass them in that order.
     */
    public BookstoreTitleMoreListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView bookStoreBottomRecyclerView, TextView bookStoreModuleName,
            TextView bookStoreRightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecyclerView = bookStoreBottomRecyclerView;
        this.moduleName = bookStoreModuleName;
        this.rightText = bookStoreRightText;
    }

    /**
     * Returns the last stored item, or null before any item is set.
     */
    @Nullable
    public BookStoreBookListBean getItem() {
        return mItem;
    }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }
}
