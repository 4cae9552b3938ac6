/*
 * Holds the single image view of a banner image item, with a bindable book list entry and click
 * presenter. The constructor stores the view passed in, and getItem returns whatever item was last
 * assigned, possibly null. No setters are declared here, so code holding only this type assigns
 * the variables through setVariable.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class BookstoreBannerImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cardBannerImage;

  @Bindable
  public BookStoreBookListBean item;

  @Bindable
  public ItemClickPresenter presenter;

  public BookstoreBannerImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageViewCardBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBannerImage = imageViewCardBannerImage;
  }

  @Nullable
  public BookStoreBookListBean getItem() {
    return item;
  }
}
