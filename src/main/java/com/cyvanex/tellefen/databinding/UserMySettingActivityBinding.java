/*
 * Holds typed references to the views of the user_my_setting_activity layout: a ConstraintLayout
 * root and one required RecyclerView. The inflate overloads inflate the layout and hand its root
 * to bind. bind is also usable on a view that is already inflated. bind throws a
 * NullPointerException naming the ID if the RecyclerView cannot be found under the root.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserMySettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSetting;

  private UserMySettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewSetting) {
    this.rootView = rootView;
    this.recyclerViewSetting = recyclerViewSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. A null parent with
    // attachToParent true fails at the addView below.
    View root = inflater.inflate(R.layout.user_my_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMySettingActivityBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.recyclerView_setting;
      // The cast lets a null result through to the check below. A view of another class under this
      // ID throws ClassCastException here.
      RecyclerView recyclerViewSetting = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewSetting == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a non-ConstraintLayout root fails with
      // ClassCastException, not with the missing-view message.
      return new UserMySettingActivityBinding((ConstraintLayout) rootView, recyclerViewSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
