/*
 * Declares a permission prompt layout with agree and disagree buttons, a tip text and a click
 * presenter; the presenter setter is left to the subclass.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.base.Presenter;

public abstract class PermissionAlertDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView tip;

  /**
   * Receives clicks from both buttons and is read when each click happens.
   */
  @Bindable
  public Presenter mPresenter;

  public PermissionAlertDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agree, TextView disagree, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.disagree = disagree;
    this.tip = tip;
  }

  /**
   * Implementations store the presenter that both buttons report to.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
