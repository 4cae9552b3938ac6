/*
 * Holds a book list row: five TextViews, a ShapeableImageView, three ImageViews and the
 * ConstraintLayout bookStoreSoarItemView. All of them are non-null final fields assigned once by
 * the constructor, next to a bindable item and a bindable presenter that are read through getters.
 * No setters are declared here, and the getters return null until the fields are written.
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

public abstract class BookstoreCommonlistItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bookStoreIsEveryDayIcon;
    @NonNull
    public final TextView bookStoreScore;
    @NonNull
    public final TextView bookStoreSoarBookIntro;
    @NonNull
    public final TextView bookStoreSoarBookName;
    @NonNull
    public final ShapeableImageView bookStoreSoarBookPic;
    @NonNull
    public final TextView bookStoreSoarBookSort;
    @NonNull
    public final TextView bookStoreSoarBookState;
    @NonNull
    public final ImageView bookStoreSoarIsFreeIcon;
    @NonNull
    public final ImageView bookStoreSoarIsSoleIcon;
    @NonNull
    public final ConstraintLayout bookStoreSoarItemView;
    @Bindable
    public BookStoreBookListBean mItem;
    @Bindable
    public ItemClickPresenter mPresenter;

    /**
     * Parameters are assigned in declaration order, and several share the TextView or ImageView
     * type. A caller that swaps two of the same type still compiles but binds the wrong view.
     */
    public BookstoreCommonlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bookStoreIsEveryDayIcon, TextView bookStoreScore, TextView bookStoreSoarBookIntro, TextView bookStoreSoarBookName,
        com.google.android.material.imageview.ShapeableImageView bookStoreSoarBookPic, TextView bookStoreSoarBookSort, TextView bookStoreSoarBookState,
        ImageView bookStoreSoarIsFreeIcon, ImageView bookStoreSoarIsSoleIcon, androidx.constraintlayout.widget.ConstraintLayout bookStoreSoarItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookStoreIsEveryDayIcon = bookStoreIsEveryDayIcon;
        this.bookStoreScore = bookStoreScore;
        this.bookStoreSoarBookIntro = bookStoreSoarBookIntro;
        this.bookStoreSoarBookName = bookStoreSoarBookName;
        this.bookStoreSoarBookPic = bookStoreSoarBookPic;
        this.bookStoreSoarBookSort = bookStoreSoarBookSort;
        this.bookStoreSoarBookState = bookStoreSoarBookState;
        this.bookStoreSoarIsFreeIcon = bookStoreSoarIsFreeIcon;
        this.bookStoreSoarIsSoleIcon = bookStoreSoarIsSoleIcon;
        this.bookStoreSoarItemView = bookStoreSoarItemView;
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
