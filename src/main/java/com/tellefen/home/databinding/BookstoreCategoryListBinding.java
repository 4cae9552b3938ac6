/*
 * Holds the category list layout: one non-null RecyclerView passed in by the constructor, plus a
 * bindable item and a bindable click presenter. Their getters return null until a subclass sets
 * them.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class BookstoreCategoryListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView bookStoreCategoryRecyclerView;
    @Bindable
    public BookStoreBookListBean mItem;
    @Bindable
    public ItemClickPresenter mPresenter;

    /**
     * Stores the RecyclerView that the subclass casts from its bindings array; _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    public BookstoreCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bookStoreCategoryRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookStoreCategoryRecyclerView = bookStoreCategoryRecyclerView;
    }

    @Nullable
    public BookStoreBookListBean getItem() {
        return mItem;
    }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }
}
