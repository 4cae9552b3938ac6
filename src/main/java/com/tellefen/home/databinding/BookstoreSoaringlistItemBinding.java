/*
 * Holds the views of one soaring-list book row: the ConstraintLayout root, a ShapeableImageView
 * cover, five text views (name, intro, state, score and sort) and three ImageView badges. It also
 * keeps the ItemClickPresenter and the BookStoreBookListBean for the row, which the subclass uses
 * for the row click.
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

public abstract class BookstoreSoaringlistItemBinding extends ViewDataBinding {
    @Bindable
    public ItemClickPresenter mPresenter;
    @Bindable
    public BookStoreBookListBean mItem;
    @NonNull
    public final ImageView everyDayIcon;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView intro;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final ShapeableImageView bookPic;
    @NonNull
    public final TextView sort;
    @NonNull
    public final TextView state;
    @NonNull
    public final ImageView freeIcon;
    @NonNull
    public final ImageView soleIcon;
    /**
     * itemView is the row's root view, and it is the view the subclass makes clickable.
     */
    @NonNull
    public final ConstraintLayout itemView;


    /**
     * Parameters come in alphabetical order of their names, not in layout order, and each is
     * stored under a shorter field name. The subclass passes slots from its bindings array in
     * exactly this order, so adding a view means keeping both lists aligned.
     */
    public BookstoreSoaringlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bookStoreIsEveryDayIcon
            , TextView bookStoreScore
            , TextView bookStoreSoarBookIntro
            , TextView bookStoreSoarBookName
            , ShapeableImageView bookStoreSoarBookPic
            , TextView bookStoreSoarBookSort
            , TextView bookStoreSoarBookState
            , ImageView bookStoreSoarIsFreeIcon
            , ImageView bookStoreSoarIsSoleIcon
            , ConstraintLayout bookStoreSoarItemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.everyDayIcon = bookStoreIsEveryDayIcon;
        this.score = bookStoreScore;
        this.intro = bookStoreSoarBookIntro;
        this.bookName = bookStoreSoarBookName;
        this.bookPic = bookStoreSoarBookPic;
        this.sort = bookStoreSoarBookSort;
        this.state = bookStoreSoarBookState;
        this.freeIcon = bookStoreSoarIsFreeIcon;
        this.soleIcon = bookStoreSoarIsSoleIcon;
        this.itemView = bookStoreSoarItemView;

    }

    /**
     * Returns the bound row data, which is null until setItem runs.
     */
    @Nullable
    public BookStoreBookListBean getItem() {
        return mItem;
    }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }
}
