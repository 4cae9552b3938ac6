/*
 * Holds the seven views of the close-ad dialog and a bindable presenter, leaving setPresenter to a
 * subclass. The constructor passes the binding component, root and local field count up to
 * ViewDataBinding and keeps each view handed to it, so callers reach the views as final fields
 * without looking them up.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variables that DialogFragmentClonseAdBindingImpl binds.
 */
public abstract class DialogFragmentClonseAdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView adTypeText;

  @NonNull
  public final android.widget.LinearLayout btnLayout;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView contentTv;

  @NonNull
  public final android.widget.TextView leftButton;

  @NonNull
  public final android.widget.TextView rightButton;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  public com.cyvanex.config.base.Presenter mPresenter;

  /**
   * Each view argument is stored exactly as given; the fields are final, so no view can be swapped
   * after construction.
   */
  public DialogFragmentClonseAdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView adTypeText, android.widget.LinearLayout btnLayout, android.widget.ImageView closeButton, android.widget.TextView contentTv, android.widget.TextView leftButton, android.widget.TextView rightButton, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTypeText = adTypeText;
    this.btnLayout = btnLayout;
    this.closeButton = closeButton;
    this.contentTv = contentTv;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
  }

  /**
   * The subclass supplies how the presenter is stored and whether that asks for a rebind;
   * getPresenter only reads the field back, null until one is set.
   */
  public abstract void setPresenter(@Nullable com.cyvanex.config.base.Presenter presenter);

  @Nullable
  public com.cyvanex.config.base.Presenter getPresenter() {
    return mPresenter;
  }
}
