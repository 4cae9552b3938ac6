/*
 * Abstract base holding the card's three id'd views and the item variable. The Impl class supplies
 * the views and stores item through setVariable, since this base declares no setter.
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

/**
 * Binding of the reader_item_book_store_gallery layout (the store's sliding cover gallery card);
 * item is its variable.
 */
public abstract class ReaderItemBookStoreGalleryBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once in the constructor, in the order bgImage, rvGallery,
   * tvCenterTitle.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvCenterTitle;

  /**
   * Public and written directly by setVariable; getItem returns null until an item is bound.
   */
  @Bindable
  public BookStoreBookListBean item;

  public ReaderItemBookStoreGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, RecyclerView rvGallery, TextView tvCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.rvGallery = rvGallery;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Nullable
  public BookStoreBookListBean getItem() {
    return item;
  }
}
