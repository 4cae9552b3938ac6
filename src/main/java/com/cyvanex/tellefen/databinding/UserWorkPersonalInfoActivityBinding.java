/*
 * Binds the user_work_personal_info_activity layout, whose only typed reference is its
 * ConstraintLayout root; inflate builds the tree and bind wraps its root without looking up any
 * child.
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

public final class UserWorkPersonalInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UserWorkPersonalInfoActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWorkPersonalInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWorkPersonalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.user_work_personal_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWorkPersonalInfoActivityBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to report, so a null root is named by its parameter
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new UserWorkPersonalInfoActivityBinding((ConstraintLayout) rootView);
  }
}
