/*
 * Holds a titled module row: a module name text, a change text with its icon, and a RecyclerView
 * at the bottom. It also holds the ItemClickPresenter and BookStoreBookListBean variables. The
 * getters return the stored variables, and the subclass only stores them.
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

public abstract class BookstoreTitleChangeListItemBinding extends ViewDataBinding {
    @Bindable
    public ItemClickPresenter mPresenter;
    @Bindable
    public BookStoreBookListBean mItem;
    @NonNull
    public final RecyclerView bottomRecyclerView;
    @NonNull
    public final ImageView changeIcon;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView moduleName;


    /**
     * The views arrive already cast from the subclass's bindings array in the order list, icon,
     * change text, module name. That is the reverse of their slot numbers there.
     */
    public BookstoreTitleChangeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView bookStoreBottomRecyclerView
            , ImageView bookStoreChangeIcon
            , TextView bookStoreChangeText
            , TextView bookStoreModuleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecyclerView = bookStoreBottomRecyclerView;
        this.changeIcon = bookStoreChangeIcon;
        this.changeText = bookStoreChangeText;
        this.moduleName = bookStoreModuleName;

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
