/*
 * Declares the view handles and bindable variables for a bookstore list item that holds a module
 * name, a change label with its icon, a RecyclerView and a SlideIndicatorView. A subclass finds
 * the five views after inflation and passes them to the constructor. It also stores the presenter
 * and item that getPresenter and getItem return.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.view.SlideIndicatorView;

public abstract class BookstoreTitleLevelListItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bottomRecyclerView;

    @NonNull
    public final ImageView changeIcon;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView moduleName;

    @NonNull
    public final SlideIndicatorView indicator;

    /**
     * Stays null until the subclass setter or setVariable stores a presenter.
     */
    @Bindable
    public ItemClickPresenter mPresenter;

    @Bindable
    public BookStoreBookListBean mItem;

    /**
     * Stores each view passed in by the subclass in its final field. The subclass picks which
     * mapped slot feeds which parameter, so the order matters. changeText and moduleName are both
     * TextView, so swapping those two arguments would still compile but put the wrong view in each
     * field.
     */
    public BookstoreTitleLevelListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView bookStoreBottomRecyclerView, ImageView bookStoreChangeIcon,
            TextView bookStoreChangeText, TextView bookStoreModuleName,
            SlideIndicatorView indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecyclerView = bookStoreBottomRecyclerView;
        this.changeIcon = bookStoreChangeIcon;
        this.changeText = bookStoreChangeText;
        this.moduleName = bookStoreModuleName;
        this.indicator = indicator;
    }

    /**
     * Returns the item last stored by setItem or setVariable, or null if none was set.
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
