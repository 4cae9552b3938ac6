/*
 * Abstract base for a layout with no id'd views. It holds only the viewModel and presenter
 * variables, with getters here and setters left to the Impl class.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.base.Presenter;
import com.tellefen.home.viewmodel.SplashViewModel;

/**
 * Binding of the splash_activity layout: a background only; viewModel and presenter are held.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
  /**
   * Both variables are public fields that read back null until they are set.
   */
  @Bindable
  public SplashViewModel mViewModel;

  @Bindable
  public Presenter mPresenter;

  /**
   * Takes no view arguments because the layout maps none.
   */
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
