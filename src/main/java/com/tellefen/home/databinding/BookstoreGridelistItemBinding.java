/*
 * Holds the views of a grid-style book cell together with its bindable item and presenter. The
 * constructor takes nine views in a fixed order and stores them under shorter names. The subclass
 * passes these views by position from its bindings array and writes item and presenter directly.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BookstoreGridelistItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bookNameText;
    @NonNull
    public final android.widget.TextView bottomText;
    @NonNull
    public final android.widget.TextView centerText;
    @NonNull
    public final android.widget.ImageView everyDayIcon;
    @Bindable
    public com.tellefen.model.bookstore.BookStoreBookListBean item;
    @Bindable
    public com.cyvanex.config.adapter.ItemClickPresenter presenter;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView soarBookPic;
    @NonNull
    public final android.widget.ImageView soarIsFreeIcon;
    @NonNull
    public final android.widget.ImageView soarIsSoleIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout soarItemView;

    /**
     * Order matters because several parameters share the TextView or ImageView type, so a swapped
     * argument would compile yet bind the wrong view.
     */
    public BookstoreGridelistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bookStoreGrideBookName, android.widget.TextView bookStoreGrideBottomText, android.widget.TextView bookStoreGrideCenterText, android.widget.ImageView bookStoreIsEveryDayIcon, android.widget.TextView bookStoreScore, com.google.android.material.imageview.ShapeableImageView bookStoreSoarBookPic, android.widget.ImageView bookStoreSoarIsFreeIcon, android.widget.ImageView bookStoreSoarIsSoleIcon, androidx.constraintlayout.widget.ConstraintLayout bookStoreSoarItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookNameText = bookStoreGrideBookName;
        this.bottomText = bookStoreGrideBottomText;
        this.centerText = bookStoreGrideCenterText;
        this.everyDayIcon = bookStoreIsEveryDayIcon;
        this.scoreText = bookStoreScore;
        this.soarBookPic = bookStoreSoarBookPic;
        this.soarIsFreeIcon = bookStoreSoarIsFreeIcon;
        this.soarIsSoleIcon = bookStoreSoarIsSoleIcon;
        // In the subclass this is the cell's root layout and the view that receives clicks.
        this.soarItemView = bookStoreSoarItemView;
    }

    @Nullable
    public com.tellefen.model.bookstore.BookStoreBookListBean getItem() {
        return item;
    }

}
