/*
 * Binds the user_setting_item layout, whose root must be a ConstraintLayout, to a title text view,
 * an arrow image and a second text view. The inflate overloads inflate unattached, add the root to
 * the parent only when asked, then call bind, which checks those three children by ID and throws
 * naming the first one missing.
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

public final class UserSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoPayTitleTv;

  @NonNull
  public final ConstraintLayout constraintSetting;

  @NonNull
  public final ImageView imageViewRightArrow;

  @NonNull
  public final TextView textViewCacheNum;

  private UserSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoPayTitleTv, @NonNull ConstraintLayout constraintSetting,
      @NonNull ImageView imageViewRightArrow, @NonNull TextView textViewCacheNum) {
    this.rootView = rootView;
    this.autoPayTitleTv = autoPayTitleTv;
    this.constraintSetting = constraintSetting;
    this.imageViewRightArrow = imageViewRightArrow;
    this.textViewCacheNum = textViewCacheNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root itself; attaching to a non-null parent is then
    // done explicitly below.
    View root = inflater.inflate(R.layout.user_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoPayTitleTv;
      TextView autoPayTitleTv = rootView.findViewById(id);
      if (autoPayTitleTv == null) {
        break missingId;
      }

      // constraintSetting is not looked up by ID: it is the root view itself, so this field and
      // getRoot() return the same object and no missing-view check applies to it.
      ConstraintLayout constraintSetting = (ConstraintLayout) rootView;

      id = R.id.imageView_right_arrow;
      ImageView imageViewRightArrow = rootView.findViewById(id);
      if (imageViewRightArrow == null) {
        break missingId;
      }

      id = R.id.textView_cacheNum;
      TextView textViewCacheNum = rootView.findViewById(id);
      if (textViewCacheNum == null) {
        break missingId;
      }

      return new UserSettingItemBinding((ConstraintLayout) rootView, autoPayTitleTv,
          constraintSetting, imageViewRightArrow, textViewCacheNum);
    }
    // id still holds the last ID tried, so the message names the first of the three looked-up
    // views that was absent, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
