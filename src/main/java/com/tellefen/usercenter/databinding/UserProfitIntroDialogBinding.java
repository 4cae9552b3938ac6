/*
 * Holds the earnings-intro dialog's two text views and a presenter variable.
 * UserProfitIntroDialogBindingImpl builds it from the inflated view tree and implements
 * setPresenter. getPresenter only reads the field back.
 */
package com.tellefen.usercenter.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyvanex.config.base.Presenter;

/**
 * Binding of the user_profit_intro_dialog layout: the earnings rules and a close button.
 */
public abstract class UserProfitIntroDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewProfitIntro;

  @NonNull
  public final TextView textViewProfitIntroClose;

  /**
   * Null until setPresenter runs; ProfitIntroDialogFragment sets it to the fragment itself.
   */
  @Bindable
  public Presenter mPresenter;

  /**
   * The views arrive already found, so only the component, root and local field count go to
   * ViewDataBinding.
   */
  public UserProfitIntroDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewProfitIntro, TextView textViewProfitIntroClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewProfitIntro = textViewProfitIntro;
    this.textViewProfitIntroClose = textViewProfitIntroClose;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
