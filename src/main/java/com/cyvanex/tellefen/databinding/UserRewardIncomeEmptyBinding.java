/*
 * Wraps the user_reward_income_empty layout, whose root must be a ConstraintLayout, in a holder
 * that exposes only that root. The one-argument inflate calls the three-argument inflate, which
 * inflates without attaching, adds the root to the parent only when asked, and then passes it to
 * bind.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserRewardIncomeEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UserRewardIncomeEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRewardIncomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRewardIncomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself rather than the parent, so bind receives the
    // ConstraintLayout; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.user_reward_income_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRewardIncomeEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserRewardIncomeEmptyBinding((ConstraintLayout) rootView);
  }
}
