/*
 * Declares the view handles and bindable variables for a category list item: a ShapeableImageView
 * picture and a text label. The subclass passes in both mapped views and keeps a presenter and a
 * CategoryTabItemBean for the getters.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.home.CategoryTabItemBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class CategoryListItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView pic;

    @NonNull
    public final TextView categoryText;

    @Bindable
    public ItemClickPresenter mPresenter;

    @Bindable
    public CategoryTabItemBean mItem;

    /**
     * The two views have different types, so a swapped argument fails to compile. Each view is
     * stored once in its final field.
     */
    public CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView bookStoreCategoryPic, TextView bookStoreCategoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pic = bookStoreCategoryPic;
        this.categoryText = bookStoreCategoryText;
    }

    /**
     * Returns the stored category item, or null before one is set.
     */
    @Nullable
    public CategoryTabItemBean getItem() {
        return mItem;
    }

  /**
   * Returns the stored presenter, or null before one is set.
   */
  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }
}
