/*
 * Typed binding for the item_base layout, exposing no view references and only two bindable
 * variables: a String item and an ItemClickPresenter. Its inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind with that layout id, filling in DataBindingUtil's
 * default component when none is passed. The getters read the public fields, while the abstract
 * setters must be supplied by a subclass.
 */
package com.cyvanex.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.R;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class ItemBaseBinding extends ViewDataBinding {
  /**
   * Public, so it can be read or written without going through setItem; only the setter path is
   * left to a subclass.
   */
  @Bindable
  public String mItem;

  @Bindable
  public ItemClickPresenter mPresenter;

  /**
   * Unlike the dialog bindings, no view references are taken; only the component, root and local
   * field count reach ViewDataBinding.
   */
  public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseBinding>inflateInternal(inflater, R.layout.item_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the item view is returned detached, and the caller
    // adds it to a container.
    return ViewDataBinding.<ItemBaseBinding>inflateInternal(inflater, R.layout.item_base, null, false, component);
  }

  public static ItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_base layout.
    return (ItemBaseBinding)bind(component, view, R.layout.item_base);
  }

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Abstract: a subclass decides how the string is stored and how it reaches the views.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract: a subclass stores the presenter so that getPresenter returns it.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);
}
