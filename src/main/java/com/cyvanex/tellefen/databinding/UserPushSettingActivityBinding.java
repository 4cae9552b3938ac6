/*
 * Wraps the user_push_setting_activity layout so callers reach its four required child views
 * through final fields instead of repeated lookups. inflate builds the hierarchy, optionally
 * attaches it, and hands the root to bind. bind then either constructs the binding with every
 * child found or throws naming the first id it could not find.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class UserPushSettingActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewPushSettingCheck;

  @NonNull
  public final LinearLayout linearLayoutPushSettingBottomLayout;

  @NonNull
  public final ShadowLayout shadowLayoutMyWallet;

  @NonNull
  public final RelativeLayout viewPushSettingChecked;

  private UserPushSettingActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewPushSettingCheck,
      @NonNull LinearLayout linearLayoutPushSettingBottomLayout,
      @NonNull ShadowLayout shadowLayoutMyWallet,
      @NonNull RelativeLayout viewPushSettingChecked) {
    this.rootView = rootView;
    this.imageViewPushSettingCheck = imageViewPushSettingCheck;
    this.linearLayoutPushSettingBottomLayout = linearLayoutPushSettingBottomLayout;
    this.shadowLayoutMyWallet = shadowLayoutMyWallet;
    this.viewPushSettingChecked = viewPushSettingChecked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPushSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes from the XML are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPushSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent's type. Attaching is done separately below, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_push_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPushSettingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView_push_setting_check;
      // findViewById is generic, so the result is cast to ImageView on assignment. A view of
      // another type with this id throws ClassCastException rather than being reported as missing.
      ImageView imageViewPushSettingCheck = rootView.findViewById(id);
      if (imageViewPushSettingCheck == null) {
        break missingId;
      }

      id = R.id.linearLayout_push_setting_bottom_layout;
      LinearLayout linearLayoutPushSettingBottomLayout = rootView.findViewById(id);
      if (linearLayoutPushSettingBottomLayout == null) {
        break missingId;
      }

      id = R.id.shadowLayout_myWallet;
      ShadowLayout shadowLayoutMyWallet = rootView.findViewById(id);
      if (shadowLayoutMyWallet == null) {
        break missingId;
      }

      id = R.id.view_push_setting_checked;
      RelativeLayout viewPushSettingChecked = rootView.findViewById(id);
      if (viewPushSettingChecked == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a FrameLayout fails with
      // ClassCastException even when all four children were found.
      return new UserPushSettingActivityBinding((FrameLayout) rootView,
          imageViewPushSettingCheck, linearLayoutPushSettingBottomLayout, shadowLayoutMyWallet,
          viewPushSettingChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
