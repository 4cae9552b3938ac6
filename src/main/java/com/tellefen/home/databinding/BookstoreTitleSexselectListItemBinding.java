/*
 * Declares the view handles and bindable variables for a list item with a sexSelect module name, a
 * sexSelect icon and a RecyclerView. The subclass supplies the three mapped views through the
 * constructor and keeps the presenter and item behind the two getters.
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

public abstract class BookstoreTitleSexselectListItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bottomRecyclerView;

    @NonNull
    public final ImageView sexSelectIcon;

    @NonNull
    public final TextView sexSelectModuleName;

    @Bindable
    public ItemClickPresenter mPresenter;

    @Bindable
    public BookStoreBookListBean mItem;

    /**
     * Each view keeps its place in the argument list. The parameter types differ, so a swapped
     * argument fails to compile, but the subclass must still choose the right slot for each one.
     */
    public BookstoreTitleSexselectListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView bookStoreBottomRecyclerView, ImageView bookStoreSexSelectIcon,
            TextView bookStoreSexSelectModuleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecyclerView = bookStoreBottomRecyclerView;
        this.sexSelectIcon = bookStoreSexSelectIcon;
        this.sexSelectModuleName = bookStoreSexSelectModuleName;
    }

    /**
     * Gives back the stored item, or null if setItem or setVariable has not supplied one.
     */
    @Nullable
    public BookStoreBookListBean getItem() {
        return mItem;
    }

  /**
   * Gives back the stored presenter, or null before one is set.
   */
  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }
}
