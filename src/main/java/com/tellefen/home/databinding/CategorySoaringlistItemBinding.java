/*
 * Declares the views and bound variables of a book row. There are ten non-null view references,
 * each assigned once in the constructor, plus a presenter and a BookStoreBookListBean item. A
 * subclass supplies the views in the constructor's parameter order and keeps mPresenter and mItem
 * current; the getters only return those fields.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class CategorySoaringlistItemBinding extends ViewDataBinding {

    @Bindable
    public ItemClickPresenter mPresenter;
    @Bindable
    public BookStoreBookListBean mItem;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView bookIntro;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final TextView bookNum;
    @NonNull
    public final ShapeableImageView bookPic;
    @NonNull
    public final TextView bookSort;
    @NonNull
    public final TextView bookState;
    @NonNull
    public final ImageView isFreeIcon;
    @NonNull
    public final ImageView isSoleIcon;
    @NonNull
    public final ConstraintLayout itemView;

    /**
     * Views are matched by position. For example, the first argument is stored in score and the
     * tenth in itemView, so a caller must follow this exact order.
     */
    public CategorySoaringlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bookStoreScore
        , TextView bookStoreSoarBookIntro
        , TextView bookStoreSoarBookName
        , TextView bookStoreSoarBookNum
        , ShapeableImageView bookStoreSoarBookPic
        , TextView bookStoreSoarBookSort
        , TextView bookStoreSoarBookState
        , ImageView bookStoreSoarIsFreeIcon
        , ImageView bookStoreSoarIsSoleIcon
        , ConstraintLayout bookStoreSoarItemView
    ) {
        // ViewDataBinding receives the local field count unchanged; subclasses here pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.score = bookStoreScore;
        this.bookIntro = bookStoreSoarBookIntro;
        this.bookName = bookStoreSoarBookName;
        this.bookNum = bookStoreSoarBookNum;
        this.bookPic = bookStoreSoarBookPic;
        this.bookSort = bookStoreSoarBookSort;
        this.bookState = bookStoreSoarBookState;
        this.isFreeIcon = bookStoreSoarIsFreeIcon;
        this.isSoleIcon = bookStoreSoarIsSoleIcon;
        this.itemView = bookStoreSoarItemView;
    }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Returns the last item assigned, or null before any has been set.
   */
  @Nullable
  public BookStoreBookListBean getItem() {
    return mItem;
  }
}
