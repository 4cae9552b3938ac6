/*
 * Declares the fields for the dialog_fragment_money_charge_success2 layout, which are one
 * ImageView, five TextViews and a bindable Presenter, plus the static inflate and bind factories.
 * The constructor only stores the views it is handed and passes the observed-field count on to
 * ViewDataBinding. The factory overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the component overloads hand the layout id to
 * ViewDataBinding to get the binding instance.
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

public abstract class DialogFragmentMoneyChargeSuccess2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChargeSuccessBg;

  @NonNull
  public final TextView textViewDialogNoLoginBtn1;

  @NonNull
  public final TextView textViewDialogNoLoginBtn2;

  @NonNull
  public final TextView textViewDialogNoLoginContent1;

  @NonNull
  public final TextView textViewDialogNoLoginContent2;

  @NonNull
  public final TextView textViewDialogNoLoginTitle;

  /**
   * Set through the abstract setPresenter; getPresenter returns whatever was last stored, or null
   * if none was.
   */
  @Bindable
  public Presenter mPresenter;

  public DialogFragmentMoneyChargeSuccess2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChargeSuccessBg, TextView textViewDialogNoLoginBtn1,
      TextView textViewDialogNoLoginBtn2, TextView textViewDialogNoLoginContent1,
      TextView textViewDialogNoLoginContent2, TextView textViewDialogNoLoginTitle) {
    // The base class takes the component, the root and the number of fields the subclass will
    // observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChargeSuccessBg = ivChargeSuccessBg;
    this.textViewDialogNoLoginBtn1 = textViewDialogNoLoginBtn1;
    this.textViewDialogNoLoginBtn2 = textViewDialogNoLoginBtn2;
    this.textViewDialogNoLoginContent1 = textViewDialogNoLoginContent1;
    this.textViewDialogNoLoginContent2 = textViewDialogNoLoginContent2;
    this.textViewDialogNoLoginTitle = textViewDialogNoLoginTitle;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentMoneyChargeSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentMoneyChargeSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMoneyChargeSuccess2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as children.
    return ViewDataBinding.<DialogFragmentMoneyChargeSuccess2Binding>inflateInternal(inflater, R.layout.dialog_fragment_money_charge_success2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMoneyChargeSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, as the root-less inflate overload does.
    return ViewDataBinding.<DialogFragmentMoneyChargeSuccess2Binding>inflateInternal(inflater, R.layout.dialog_fragment_money_charge_success2, null, false, component);
  }

  public static DialogFragmentMoneyChargeSuccess2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMoneyChargeSuccess2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_fragment_money_charge_success2.
    return (DialogFragmentMoneyChargeSuccess2Binding)bind(component, view, R.layout.dialog_fragment_money_charge_success2);
  }
}
