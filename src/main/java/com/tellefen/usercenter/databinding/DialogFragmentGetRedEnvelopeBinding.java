/*
 * Exposes the background and close image views of the red-envelope dialog layout plus its
 * presenter variable. Static factories inflate R.layout.dialog_fragment_get_red_envelope or bind a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which do the work through ViewDataBinding. setPresenter is
 * left abstract for the concrete subclass, which records the change and schedules a rebind.
 */
package com.tellefen.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellefen.usercenter.R;
import com.cyvanex.config.base.Presenter;

public abstract class DialogFragmentGetRedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView closeIv;

  @Bindable
  public Presenter mPresenter;

  public DialogFragmentGetRedEnvelopeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgIv, ImageView closeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.closeIv = closeIv;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentGetRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentGetRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGetRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned view is not added to root; root then only supplies
    // layout parameters.
    return ViewDataBinding.<DialogFragmentGetRedEnvelopeBinding>inflateInternal(inflater, R.layout.dialog_fragment_get_red_envelope, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGetRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller attaches the returned root view.
    return ViewDataBinding.<DialogFragmentGetRedEnvelopeBinding>inflateInternal(inflater, R.layout.dialog_fragment_get_red_envelope, null, false, component);
  }

  public static DialogFragmentGetRedEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentGetRedEnvelopeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, whose id selects the
    // binding class.
    return (DialogFragmentGetRedEnvelopeBinding)bind(component, view, R.layout.dialog_fragment_get_red_envelope);
  }
}
