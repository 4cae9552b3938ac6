/*
 * Holds the views and variables of a book-store list item that has a MagicIndicator tab strip and
 * a SlidingConflictViewPager. The subclass maps the layout's views and passes them to the
 * constructor. Callers then set the presenter and item through the subclass, and the getters read
 * those fields back.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.widget.SlidingConflictViewPager;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.magicindicator.MagicIndicator;

public abstract class BookstoreMagictabViewpagerItemBinding extends ViewDataBinding {
    @Bindable
    public ItemClickPresenter mPresenter;
    @Bindable
    public BookStoreBookListBean mItem;
    @NonNull
    public final MagicIndicator tabMagicIndicator;
    @NonNull
    public final SlidingConflictViewPager tabViewPager;


    /**
     * The root view and the local field count go straight to ViewDataBinding, and both views
     * arrive already cast from the layout mapping.
     */
    public BookstoreMagictabViewpagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MagicIndicator bookStoreTabMagicIndicator
            , SlidingConflictViewPager bookStoreTabViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabMagicIndicator = bookStoreTabMagicIndicator;
        this.tabViewPager = bookStoreTabViewPager;

    }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public BookStoreBookListBean getItem() {
    return mItem;
  }
}
