/*
 * Holds one category tab entry: a non-null ShapeableImageView and TextView given to the
 * constructor, plus a bindable item and presenter. The getters return the stored values, which are
 * null until a subclass setter runs.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.home.CategoryTabItemBean;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class BookstoreCategoryListItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView bookStoreCategoryPic;
    @NonNull
    public final TextView bookStoreCategoryText;
    @Bindable
    public CategoryTabItemBean mItem;
    @Bindable
    public ItemClickPresenter mPresenter;

    /**
     * The arguments go straight into the two final view fields, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public BookstoreCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.imageview.ShapeableImageView bookStoreCategoryPic, TextView bookStoreCategoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookStoreCategoryPic = bookStoreCategoryPic;
        this.bookStoreCategoryText = bookStoreCategoryText;
    }

    @Nullable
    public CategoryTabItemBean getItem() {
        return mItem;
    }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }
}
