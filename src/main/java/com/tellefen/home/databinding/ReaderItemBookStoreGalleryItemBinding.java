/*
 * Base type for one gallery cover binding. It exposes the cover ImageView found by id and holds
 * the item whose cover it shows.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tellefen.model.bookstore.BookStoreBookListBean;

/**
 * Binding of the reader_item_book_store_gallery_item layout: one cover of the gallery, item its
 * variable.
 */
public abstract class ReaderItemBookStoreGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  /**
   * The subclass's setVariable writes this field and triggers a rebind. A direct write to this
   * public field does neither.
   */
  @Bindable
  public BookStoreBookListBean item;

  public ReaderItemBookStoreGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  @Nullable
  public BookStoreBookListBean getItem() {
    return item;
  }
}
