/*
 * Binds the user_push_setting_bottom_item layout, a ConstraintLayout root holding an ImageView,
 * two TextViews and a plain View, to final fields. inflate builds the hierarchy and delegates to
 * bind. bind looks up the four ids in order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserPushSettingBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoPayCheckIv;

  @NonNull
  public final TextView autoPayTipsTv;

  @NonNull
  public final TextView autoPayTitleTv;

  @NonNull
  public final View viewBottomLine;

  private UserPushSettingBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoPayCheckIv, @NonNull TextView autoPayTipsTv,
      @NonNull TextView autoPayTitleTv, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.autoPayCheckIv = autoPayCheckIv;
    this.autoPayTipsTv = autoPayTipsTv;
    this.autoPayTitleTv = autoPayTitleTv;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPushSettingBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPushSettingBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw, so the one-argument inflate
    // always passes false.
    View root = inflater.inflate(R.layout.user_push_setting_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPushSettingBottomItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three autoPay ids and view_bottomLine are the same R.id constants that
      // UserReadSettingActivityBinding looks up, so this item and that screen depend on the same
      // id names.
      id = R.id.autoPayCheckIv;
      ImageView autoPayCheckIv = rootView.findViewById(id);
      if (autoPayCheckIv == null) {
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

      id = R.id.view_bottomLine;
      // Declared as plain View, so any widget type carrying view_bottomLine satisfies the lookup.
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new UserPushSettingBottomItemBinding((ConstraintLayout) rootView, autoPayCheckIv,
          autoPayTipsTv, autoPayTitleTv, viewBottomLine);
    }
    // Reached only through a break, with id still holding the value of the failed lookup.
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
