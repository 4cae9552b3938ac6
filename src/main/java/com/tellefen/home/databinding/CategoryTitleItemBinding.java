/*
 * Declares a title row with a root layout and a title text view, plus a presenter and a plain
 * String item that a subclass binds and reads through the getters.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class CategoryTitleItemBinding extends ViewDataBinding {

    @Bindable
    public ItemClickPresenter mPresenter;
    @Bindable
    public String mItem;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * The first argument, bookStoreSoarItemView, is stored as rootLayout and the second as
     * tvTitle.
     */
    public CategoryTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bookStoreSoarItemView
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = bookStoreSoarItemView;
        this.tvTitle = tvTitle;
    }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Null until a title string has been set.
   */
  @Nullable
  public String getItem() {
    return mItem;
  }
}
