/*
 * Abstract base that exposes the layout's one id'd view, a TouchFrameLayout, and the presenter
 * variable. The Impl class supplies the view and implements setPresenter.
 */
package com.tellefen.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyvanex.config.base.Presenter;
import com.tellefen.home.widget.TouchFrameLayout;

/**
 * Binding of the ks_video_fragment layout; presenter is its variable.
 */
public abstract class KsVideoFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped views in the constructor and never reassigned.
   */
  @NonNull
  public final TouchFrameLayout flRootView;

  @Bindable
  public Presenter mPresenter;

  public KsVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TouchFrameLayout flRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRootView = flRootView;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    // Returns whatever setPresenter last stored, or null until then.
    return mPresenter;
  }
}
