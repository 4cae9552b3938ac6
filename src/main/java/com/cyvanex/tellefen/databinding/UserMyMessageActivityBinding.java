/*
 * Holds typed references to the views of the user_my_message_activity layout: a LinearLayout root
 * and one required ViewPager. Both inflate overloads inflate the layout and then pass the root to
 * bind. bind looks up the pager by ID and throws a NullPointerException naming that ID if it is
 * absent.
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

public final class UserMyMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPagerMyMessage;

  private UserMyMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPagerMyMessage) {
    this.rootView = rootView;
    this.viewPagerMyMessage = viewPagerMyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMyMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMyMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the addView below does any attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_my_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMyMessageActivityBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.viewPager_my_message;
      // A null result survives the cast and is caught by the check below. A view of another class
      // under this ID throws ClassCastException instead.
      ViewPager viewPagerMyMessage = (ViewPager) rootView.findViewById(id);
      if (viewPagerMyMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the pager is found.
      return new UserMyMessageActivityBinding((LinearLayout) rootView, viewPagerMyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
