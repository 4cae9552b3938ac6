/*
 * Typed binding for dialog_fragment_select, a general choice dialog with a title, a content text
 * and left and right buttons. The static inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or bind with that layout id, and fall back to the default binding component when
 * none is given. A Presenter and a SelectDialogViewModel are held in mPresenter and mVm. The
 * getters read these fields directly, while the abstract setters are left to a subclass, which
 * stores the value and schedules a rebind.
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
import com.cyvanex.config.dialog.viewmodel.SelectDialogViewModel;

/**
 * 通用选择弹窗
 */
public abstract class DialogFragmentSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDialogContent;

  @NonNull
  public final TextView textViewDialogLeftBtn;

  @NonNull
  public final TextView textViewDialogRightBtn;

  @NonNull
  public final TextView title;

  /**
   * Public, but a direct write here skips setPresenter, so the binding is not marked dirty.
   */
  @Bindable
  public Presenter mPresenter;

  /**
   * Source of the title, content and button texts; it is written through setVm so that the views
   * are refreshed.
   */
  @Bindable
  public SelectDialogViewModel mVm;

  /**
   * The four TextViews come from the subclass after it maps the layout; ViewDataBinding receives
   * only the component, the root and the local field count.
   */
  public DialogFragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDialogContent, TextView textViewDialogLeftBtn,
      TextView textViewDialogRightBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDialogContent = textViewDialogContent;
    this.textViewDialogLeftBtn = textViewDialogLeftBtn;
    this.textViewDialogRightBtn = textViewDialogRightBtn;
    this.title = title;
  }

  @NonNull
  public static DialogFragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogFragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSelectBinding>inflateInternal(inflater, R.layout.dialog_fragment_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogFragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSelectBinding>inflateInternal(inflater, R.layout.dialog_fragment_select, null, false, component);
  }

  public static DialogFragmentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentSelectBinding)bind(component, view, R.layout.dialog_fragment_select);
  }

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations must store the argument in mPresenter, or getPresenter returns a stale value.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public SelectDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations must store the argument in mVm, or getVm returns a stale value.
   */
  public abstract void setVm(@Nullable SelectDialogViewModel vm);
}
