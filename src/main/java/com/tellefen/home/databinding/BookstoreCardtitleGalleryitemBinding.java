/*
 * Declares a gallery card whose root RelativeLayout is exposed as rootLayout, with a free icon, a
 * cover image and a title. It is bound to a read record bean rather than a book list entry. The
 * constructor only stores the four views. Unlike BookstoreCardtitleItemBinding, this class
 * declares no getter or setters for item and presenter, so callers read the public fields or go
 * through setVariable.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.user.UserReadRecordBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class BookstoreCardtitleGalleryitemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView freeIcon;

  @NonNull
  public final ShapeableImageView bookPic;

  @NonNull
  public final TextView bookTitle;

  @Bindable
  public UserReadRecordBean item;

  @Bindable
  public ItemClickPresenter presenter;

  public BookstoreCardtitleGalleryitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout booStoreCardView, ImageView bookStoreCardIsFreeIcon,
      ShapeableImageView bookStoreCardTitleBookPic, TextView bookStoreCardTitleBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = booStoreCardView;
    this.freeIcon = bookStoreCardIsFreeIcon;
    this.bookPic = bookStoreCardTitleBookPic;
    this.bookTitle = bookStoreCardTitleBookTitle;
  }
}
