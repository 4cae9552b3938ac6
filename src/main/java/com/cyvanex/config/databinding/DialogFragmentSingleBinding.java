/*
 * Typed binding for dialog_fragment_single, a notice dialog with one content text and a single
 * bottom button. The static inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or bind with that layout id, and substitute DataBindingUtil's default component
 * when none is passed. A Presenter and a SingleDialogViewModel are held as bindable fields. The
 * getters return these fields, while the abstract setters leave storing the value and scheduling a
 * refresh to the subclass.
 */
package com.cyvanex.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.R;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.config.dialog.viewmodel.SingleDialogViewModel;

/**
 * 单个按钮 通知弹窗
 */
public abstract class DialogFragmentSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDialogBottomBtn;

  @NonNull
  public final TextView textViewDialogContent;

  /**
   * Public, but a direct write here bypasses setPresenter and does not mark the binding dirty.
   */
  @Bindable
  public Presenter mPresenter;

  /**
   * Supplies the content and the button text; it is written through setVm so that the views are
   * refreshed.
   */
  @Bindable
  public SingleDialogViewModel mVm;

  /**
   * The subclass passes the two TextViews it found in the layout, the button first and then the
   * content.
   */
  public DialogFragmentSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDialogBottomBtn, TextView textViewDialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDialogBottomBtn = textViewDialogBottomBtn;
    this.textViewDialogContent = textViewDialogContent;
  }

  @NonNull
  public static DialogFragmentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogFragmentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSingleBinding>inflateInternal(inflater, R.layout.dialog_fragment_single, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogFragmentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached and attachToRoot is fixed at
    // false.
    return ViewDataBinding.<DialogFragmentSingleBinding>inflateInternal(inflater, R.layout.dialog_fragment_single, null, false, component);
  }

  public static DialogFragmentSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_fragment_single layout.
    return (DialogFragmentSingleBinding)bind(component, view, R.layout.dialog_fragment_single);
  }

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations must store the argument in mPresenter so that getPresenter returns it.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public SingleDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations must store the argument in mVm so that getVm returns it.
   */
  public abstract void setVm(@Nullable SingleDialogViewModel vm);
}
