/*
 * Holds the share sheet's eleven text views, two plain views and a bindable presenter, leaving
 * setPresenter to a subclass. Thirteen views arrive through the constructor and are stored as
 * given, while the switch text view is looked up in the root by id.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variables that MainShareBottomDialogBindingImpl binds.
 */
public abstract class MainShareBottomDialogBinding extends ViewDataBinding {
  /**
   * line1 and line2 are typed as plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.widget.TextView shareCancel;

  @NonNull
  public final android.widget.TextView shareCopyLink;

  @NonNull
  public final android.widget.TextView shareFeedback;

  @NonNull
  public final android.widget.TextView shareMoments;

  @NonNull
  public final android.widget.TextView shareMore;

  @NonNull
  public final android.widget.TextView shareQq;

  @NonNull
  public final android.widget.TextView shareQzone;

  @NonNull
  public final android.widget.TextView shareReport;

  @NonNull
  public final android.widget.TextView shareSave;

  @NonNull
  public final android.widget.TextView shareWechat;

  @NonNull
  public final android.widget.TextView shareWeibo;

  /**
   * Unlike the other views this one is not a constructor argument; the constructor sets it from
   * the root.
   */
  @NonNull
  public final android.widget.TextView textViewDmSwitch;

  @Bindable
  public com.cyvanex.config.base.Presenter mPresenter;

  public MainShareBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line1, android.view.View line2, android.widget.TextView shareCancel, android.widget.TextView shareCopyLink, android.widget.TextView shareFeedback, android.widget.TextView shareMoments, android.widget.TextView shareMore, android.widget.TextView shareQq, android.widget.TextView shareQzone, android.widget.TextView shareReport, android.widget.TextView shareSave, android.widget.TextView shareWechat, android.widget.TextView shareWeibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.shareCancel = shareCancel;
    this.shareCopyLink = shareCopyLink;
    this.shareFeedback = shareFeedback;
    this.shareMoments = shareMoments;
    this.shareMore = shareMore;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareReport = shareReport;
    this.shareSave = shareSave;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
    // findViewById searches the root's subtree and returns null when no view there has the
    // textView_dm_switch id, so code using this field gets null for such a root.
    this.textViewDmSwitch = _root.findViewById(com.cyvanex.reading.R.id.textView_dm_switch);
  }

  /**
   * The subclass supplies the storing; the getter below only returns the stored field.
   */
  public abstract void setPresenter(@Nullable com.cyvanex.config.base.Presenter presenter);

  @Nullable
  public com.cyvanex.config.base.Presenter getPresenter() {
    return mPresenter;
  }
}
