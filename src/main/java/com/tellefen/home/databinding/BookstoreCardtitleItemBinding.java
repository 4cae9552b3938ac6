/*
 * Declares a title card item rooted in a ConstraintLayout exposed as rootLayout. It has a cover
 * image, a title and three separate icons named freeIcon, everyDayIcon and soleIcon, bound to a
 * book list entry and an item click presenter. The constructor assigns the six views in the order
 * received, so a caller must pass them in that same order. getItem returns the item last assigned,
 * or null.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class BookstoreCardtitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView freeIcon;

  @NonNull
  public final ShapeableImageView bookPic;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final ImageView everyDayIcon;

  @NonNull
  public final ImageView soleIcon;

  @Bindable
  public BookStoreBookListBean item;

  @Bindable
  public ItemClickPresenter presenter;

  /**
   * The three ImageView parameters share a type, so swapping two of them compiles yet assigns each
   * view to another field.
   */
  public BookstoreCardtitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout booStoreCardView, ImageView bookStoreCardIsFreeIcon,
      ShapeableImageView bookStoreCardTitleBookPic, TextView bookStoreCardTitleBookTitle,
      ImageView bookStoreIsEveryDayIcon, ImageView bookStoreSoarIsSoleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = booStoreCardView;
    this.freeIcon = bookStoreCardIsFreeIcon;
    this.bookPic = bookStoreCardTitleBookPic;
    this.bookTitle = bookStoreCardTitleBookTitle;
    this.everyDayIcon = bookStoreIsEveryDayIcon;
    this.soleIcon = bookStoreSoarIsSoleIcon;
  }

  @Nullable
  public BookStoreBookListBean getItem() {
    return item;
  }
}
