/*
 * Abstract base that exposes the layout's one id'd view and the presenter variable. The Impl class
 * supplies the view through the constructor and implements setPresenter.
 */
package com.tellefen.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyvanex.config.base.Presenter;
import android.widget.FrameLayout;

/**
 * Binding of the ks_feed_fragment layout; presenter is its variable.
 */
public abstract class KsFeedFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; the final field never changes afterwards.
   */
  @NonNull
  public final FrameLayout flRootView;

  @Bindable
  public Presenter mPresenter;

  public KsFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRootView) {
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
