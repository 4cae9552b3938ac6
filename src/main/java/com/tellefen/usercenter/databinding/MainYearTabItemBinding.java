/*
 * Declares the data-binding class for one age option tab. It exposes the tab's text view and
 * shadow container, and holds the item and the click presenter as bindable variables. The setters
 * are abstract, so the subclass both stores each value and schedules the rebind; the getters
 * return only what that subclass stored in mItem and mPresenter.
 */
package com.tellefen.usercenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.shadow.ShadowLayout;
import com.tellefen.model.user.UserPreferenceInfoBean;

/**
 * Binding of the main_year_tab_item layout: one age option; item and presenter are its variables.
 */
public abstract class MainYearTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView yearChoiceTabText;

  @NonNull
  public final ShadowLayout yearChoiceTabView;

  @Bindable
  public ItemClickPresenter mPresenter;

  @Bindable
  public UserPreferenceInfoBean mItem;

  /**
   * Stores the two views once in final fields, so they cannot be replaced afterwards.
   */
  public MainYearTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView yearChoiceTabText, ShadowLayout yearChoiceTabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yearChoiceTabText = yearChoiceTabText;
    this.yearChoiceTabView = yearChoiceTabView;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  public abstract void setItem(@Nullable UserPreferenceInfoBean item);

  @Nullable
  public UserPreferenceInfoBean getItem() {
    return mItem;
  }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }
}
