/*
 * Holds the two views of the pay-success dialog layout and the presenter variable bound to it, and
 * offers static factories that either inflate that layout or bind a view already inflated from it.
 * Each inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart does the work through ViewDataBinding
 * with R.layout.dialog_fragment_activities_pay_success. The concrete subclass implements
 * setPresenter and wires the click listener.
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

import com.tellefen.usercenter.R;
import com.cyvanex.config.base.Presenter;

public abstract class DialogFragmentActivitiesPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final View bgV;

  @NonNull
  public final TextView getRedEnvelopeTv;

  @Bindable
  public Presenter mPresenter;

  public DialogFragmentActivitiesPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgV, TextView getRedEnvelopeTv) {
    // The base class is set up with the root and the count of observed local fields before the two
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgV = bgV;
    this.getRedEnvelopeTv = getRedEnvelopeTv;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentActivitiesPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentActivitiesPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentActivitiesPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentActivitiesPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_fragment_activities_pay_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentActivitiesPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<DialogFragmentActivitiesPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_fragment_activities_pay_success, null, false, component);
  }

  public static DialogFragmentActivitiesPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentActivitiesPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, since the layout id
    // tells the data binding library which binding class to build.
    return (DialogFragmentActivitiesPaySuccessBinding)bind(component, view, R.layout.dialog_fragment_activities_pay_success);
  }
}
