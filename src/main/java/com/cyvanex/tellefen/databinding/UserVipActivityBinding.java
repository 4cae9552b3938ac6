/*
 * Binds the user_vip_activity layout, whose root must be a LinearLayout, to a back image, a
 * MagicIndicator and a ViewPager. inflate inflates unattached, adds the root to the parent only
 * when asked, and hands it to bind. bind finds the three views by ID in order and returns the
 * holder, or throws naming the first one missing.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.magicindicator.MagicIndicator;

public final class UserVipActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * This class only looks the indicator and pager up; nothing here links them to each other or
   * sets an adapter.
   */
  @NonNull
  public final MagicIndicator userVipMagicIndicator;

  @NonNull
  public final ViewPager userVipViewPager;

  private UserVipActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBack,
      @NonNull MagicIndicator userVipMagicIndicator, @NonNull ViewPager userVipViewPager) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.userVipMagicIndicator = userVipMagicIndicator;
    this.userVipViewPager = userVipViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the LinearLayout root; attachment is done explicitly, so
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.user_vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVipActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.userVip_magicIndicator;
      MagicIndicator userVipMagicIndicator = rootView.findViewById(id);
      if (userVipMagicIndicator == null) {
        break missingId;
      }

      id = R.id.userVip_viewPager;
      ViewPager userVipViewPager = rootView.findViewById(id);
      if (userVipViewPager == null) {
        break missingId;
      }

      return new UserVipActivityBinding((LinearLayout) rootView, imageViewBack,
          userVipMagicIndicator, userVipViewPager);
    }
    // id holds the ID that failed, e.g. R.id.userVip_viewPager when the first two views exist but
    // the pager does not, giving a message ending in ":id/userVip_viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
