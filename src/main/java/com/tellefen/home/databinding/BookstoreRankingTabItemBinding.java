/*
 * Holds one ranking tab entry: a single TextView plus the ItemClickPresenter and the
 * BookStoreSortBookListRequest the tab stands for. The subclass wires a click on the text so the
 * presenter receives that request.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.common.network.bookstore.request.BookStoreSortBookListRequest;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class BookstoreRankingTabItemBinding extends ViewDataBinding {
    @Bindable
    public ItemClickPresenter mPresenter;
    @Bindable
    public BookStoreSortBookListRequest mRequest;
    @NonNull
    public final TextView tabText;


    /**
     * The text view arrives already cast from the layout mapping, and the field count goes to
     * ViewDataBinding unchanged.
     */
    public BookstoreRankingTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView bookStoreRankingTabText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabText = bookStoreRankingTabText;

    }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public BookStoreSortBookListRequest getRequest() {
    return mRequest;
  }
}
