/*
 * Binds user_read_setting_activity, whose FrameLayout root must contain eleven required children,
 * to final fields. inflate builds the hierarchy and calls bind, which looks the ids up one after
 * another. bind either constructs the binding with all of them or throws a NullPointerException
 * naming the first missing id. Several of these ids are the same R.id constants used by
 * UserPushSettingActivityBinding and UserPushSettingBottomItemBinding, so all three bindings
 * depend on those names.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class UserReadSettingActivityBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView autoPayCheckIv;

  /**
   * bind finds the autoPay views by searching the whole tree from rootView, so this field does not
   * constrain where they are nested.
   */
  @NonNull
  public final ConstraintLayout autoPayCl;

  @NonNull
  public final TextView autoPayTipsTv;

  @NonNull
  public final TextView autoPayTitleTv;

  @NonNull
  public final ImageView imageViewAutoReadCheck;

  @NonNull
  public final ImageView imageViewReadLightCheck;

  @NonNull
  public final ShadowLayout shadowLayoutMyWallet;

  @NonNull
  public final TextView textViewAutoRead;

  @NonNull
  public final TextView textViewOrderTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final RelativeLayout viewPushSettingChecked;

  /**
   * Takes the root followed by the eleven children in the same order bind looks them up; bind is
   * the only caller.
   */
  private UserReadSettingActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView autoPayCheckIv, @NonNull ConstraintLayout autoPayCl,
      @NonNull TextView autoPayTipsTv, @NonNull TextView autoPayTitleTv,
      @NonNull ImageView imageViewAutoReadCheck, @NonNull ImageView imageViewReadLightCheck,
      @NonNull ShadowLayout shadowLayoutMyWallet, @NonNull TextView textViewAutoRead,
      @NonNull TextView textViewOrderTitle, @NonNull View viewBottomLine,
      @NonNull RelativeLayout viewPushSettingChecked) {
    this.rootView = rootView;
    this.autoPayCheckIv = autoPayCheckIv;
    this.autoPayCl = autoPayCl;
    this.autoPayTipsTv = autoPayTipsTv;
    this.autoPayTitleTv = autoPayTitleTv;
    this.imageViewAutoReadCheck = imageViewAutoReadCheck;
    this.imageViewReadLightCheck = imageViewReadLightCheck;
    this.shadowLayoutMyWallet = shadowLayoutMyWallet;
    this.textViewAutoRead = textViewAutoRead;
    this.textViewOrderTitle = textViewOrderTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewPushSettingChecked = viewPushSettingChecked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReadSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReadSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_read_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReadSettingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each generic findViewById result is cast to the declared type on assignment, so an id on a
      // view of a different class throws ClassCastException rather than breaking out.
      id = R.id.autoPayCheckIv;
      ImageView autoPayCheckIv = rootView.findViewById(id);
      if (autoPayCheckIv == null) {
        break missingId;
      }

      id = R.id.autoPayCl;
      ConstraintLayout autoPayCl = rootView.findViewById(id);
      if (autoPayCl == null) {
        break missingId;
      }

      id = R.id.autoPayTipsTv;
      TextView autoPayTipsTv = rootView.findViewById(id);
      if (autoPayTipsTv == null) {
        break missingId;
      }

      id = R.id.autoPayTitleTv;
      TextView autoPayTitleTv = rootView.findViewById(id);
      if (autoPayTitleTv == null) {
        break missingId;
      }

      id = R.id.imageView_autoReadCheck;
      ImageView imageViewAutoReadCheck = rootView.findViewById(id);
      if (imageViewAutoReadCheck == null) {
        break missingId;
      }

      id = R.id.imageView_readLightCheck;
      ImageView imageViewReadLightCheck = rootView.findViewById(id);
      if (imageViewReadLightCheck == null) {
        break missingId;
      }

      // shadowLayout_myWallet and view_push_setting_checked are also required by
      // UserPushSettingActivityBinding, so both layouts must keep these ids.
      id = R.id.shadowLayout_myWallet;
      ShadowLayout shadowLayoutMyWallet = rootView.findViewById(id);
      if (shadowLayoutMyWallet == null) {
        break missingId;
      }

      id = R.id.textView_autoRead;
      TextView textViewAutoRead = rootView.findViewById(id);
      if (textViewAutoRead == null) {
        break missingId;
      }

      id = R.id.textView_orderTitle;
      TextView textViewOrderTitle = rootView.findViewById(id);
      if (textViewOrderTitle == null) {
        break missingId;
      }

      // Declared as View, so any widget type carrying view_bottomLine passes.
      id = R.id.view_bottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_push_setting_checked;
      RelativeLayout viewPushSettingChecked = rootView.findViewById(id);
      if (viewPushSettingChecked == null) {
        break missingId;
      }

      // Only reached after all eleven checks pass; the FrameLayout cast is the last thing that can
      // fail.
      return new UserReadSettingActivityBinding((FrameLayout) rootView, autoPayCheckIv, autoPayCl,
          autoPayTipsTv, autoPayTitleTv, imageViewAutoReadCheck, imageViewReadLightCheck,
          shadowLayoutMyWallet, textViewAutoRead, textViewOrderTitle, viewBottomLine,
          viewPushSettingChecked);
    }
    // For example, when autoPayTipsTv is missing, bind has already found autoPayCheckIv and
    // autoPayCl and stops there without checking the later ids. The message then names
    // autoPayTipsTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
