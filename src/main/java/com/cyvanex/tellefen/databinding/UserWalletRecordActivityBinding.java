/*
 * Binds the user_wallet_record_activity layout, a LinearLayout root that holds one ViewPager.
 * inflate feeds the freshly inflated root to bind. bind finds the pager by id and either returns
 * the binding or throws a NullPointerException naming the missing id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.tellefen.R;

public final class UserWalletRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child view exposed; it is looked up by the viewPager_user_wallet_record id.
   */
  @NonNull
  public final ViewPager viewPagerUserWalletRecord;

  private UserWalletRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPagerUserWalletRecord) {
    this.rootView = rootView;
    this.viewPagerUserWalletRecord = viewPagerUserWalletRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWalletRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWalletRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and adding happens separately, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_wallet_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWalletRecordActivityBinding bind(@NonNull View rootView) {
    // The id is recorded before the lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.viewPager_user_wallet_record;
      ViewPager viewPagerUserWalletRecord = rootView.findViewById(id);
      if (viewPagerUserWalletRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the pager
      // was found.
      return new UserWalletRecordActivityBinding((LinearLayout) rootView,
          viewPagerUserWalletRecord);
    }
    // Only viewPager_user_wallet_record can be named here, since it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
