/*
 * Declares the view fields and presenter variable for the dialog_fragment_money_charge_success1
 * layout, plus static factories that build a binding for it. Each inflate or bind overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes
 * one. Those overloads hand the layout id to ViewDataBinding, which returns the matching binding
 * instance.
 */
package com.tellefen.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellefen.usercenter.R;
import com.cyvanex.config.base.Presenter;

public abstract class DialogFragmentMoneyChargeSuccess1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChargeSuccessBg;

  @NonNull
  public final TextView tvYesBTn;

  /**
   * The implementation's setPresenter stores the value here and getPresenter reads it back.
   */
  @Bindable
  public Presenter mPresenter;

  public DialogFragmentMoneyChargeSuccess1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChargeSuccessBg, TextView tvYesBTn) {
    // _localFieldCount tells the base class how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChargeSuccessBg = ivChargeSuccessBg;
    this.tvYesBTn = tvYesBTn;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentMoneyChargeSuccess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentMoneyChargeSuccess1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMoneyChargeSuccess1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated views are added to root.
    return ViewDataBinding.<DialogFragmentMoneyChargeSuccess1Binding>inflateInternal(inflater, R.layout.dialog_fragment_money_charge_success1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMoneyChargeSuccess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogFragmentMoneyChargeSuccess1Binding>inflateInternal(inflater, R.layout.dialog_fragment_money_charge_success1, null, false, component);
  }

  public static DialogFragmentMoneyChargeSuccess1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMoneyChargeSuccess1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_fragment_money_charge_success1 layout.
    return (DialogFragmentMoneyChargeSuccess1Binding)bind(component, view, R.layout.dialog_fragment_money_charge_success1);
  }
}
