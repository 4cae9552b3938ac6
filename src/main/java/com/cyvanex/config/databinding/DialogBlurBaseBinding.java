/*
 * Binds the dialog_blur_base layout to typed view references, exposing its container and llRoot
 * views and no bindable variables. Every inflate overload and bind resolve to ViewDataBinding's
 * inflateInternal or bind with that layout id. When no component is passed, DataBindingUtil's
 * default component is filled in; the overloads that take a component are deprecated.
 */
package com.cyvanex.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.R;

public abstract class DialogBlurBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Stores the two views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public DialogBlurBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llRoot = llRoot;
  }

  @NonNull
  public static DialogBlurBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBlurBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogBlurBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlurBaseBinding>inflateInternal(inflater, R.layout.dialog_blur_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogBlurBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached and is not
    // added to any hierarchy.
    return ViewDataBinding.<DialogBlurBaseBinding>inflateInternal(inflater, R.layout.dialog_blur_base, null, false, component);
  }

  public static DialogBlurBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlurBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_blur_base layout; a view from another
    // layout does not yield this type.
    return (DialogBlurBaseBinding)bind(component, view, R.layout.dialog_blur_base);
  }
}
