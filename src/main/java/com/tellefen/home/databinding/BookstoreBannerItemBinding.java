/*
 * Exposes the CardBanner of a bookstore banner row, with a bindable book list entry and an item
 * click presenter. The constructor stores the banner passed in, and getItem returns the current
 * item, or null before one is set.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.cardBanner.CardBanner;

public abstract class BookstoreBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final CardBanner banner;

  @Bindable
  public BookStoreBookListBean item;

  @Bindable
  public ItemClickPresenter presenter;

  public BookstoreBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardBanner bookStoreCardBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = bookStoreCardBanner;
  }

  @Nullable
  public BookStoreBookListBean getItem() {
    return item;
  }
}
