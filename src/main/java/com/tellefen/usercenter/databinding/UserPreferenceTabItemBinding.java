/*
 * Declares the binding type for the preference tab item layout: one title TextView plus two
 * bindable variables, a click presenter and the item bean, whose setters a subclass implements.
 * All the static inflate and bind methods go through ViewDataBinding with
 * R.layout.user_preference_tab_item and return the concrete binding typed as this class.
 */
package com.tellefen.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.user.UserPreferenceInfoBean;
import com.tellefen.usercenter.R;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class UserPreferenceTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookStoreRankingTabText;

  @Bindable
  public ItemClickPresenter mPresenter;

  @Bindable
  public UserPreferenceInfoBean mItem;

  /**
   * The TextView is final and set once here; the subclass passes it in from its bindings array.
   */
  public UserPreferenceTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookStoreRankingTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookStoreRankingTabText = bookStoreRankingTabText;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable UserPreferenceInfoBean item);

  @Nullable
  public UserPreferenceInfoBean getItem() {
    return mItem;
  }

  @NonNull
  public static UserPreferenceTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes the component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static UserPreferenceTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserPreferenceTabItemBinding>inflateInternal(inflater, R.layout.user_preference_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserPreferenceTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPreferenceTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserPreferenceTabItemBinding>inflateInternal(inflater, R.layout.user_preference_tab_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static UserPreferenceTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UserPreferenceTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserPreferenceTabItemBinding)bind(component, view, R.layout.user_preference_tab_item);
  }
}
