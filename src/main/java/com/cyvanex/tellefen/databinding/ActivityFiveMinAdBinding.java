/*
 * Inflates or wraps the activity_five_min_ad layout and keeps typed references to its FrameLayout
 * root, the FrameLayout fiveMinAdContent and the TextView fiveMinSkipView. A binding is built only
 * when both children are found by id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ActivityFiveMinAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fiveMinAdContent;

  @NonNull
  public final TextView fiveMinSkipView;

  private ActivityFiveMinAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fiveMinAdContent, @NonNull TextView fiveMinSkipView) {
    this.rootView = rootView;
    this.fiveMinAdContent = fiveMinAdContent;
    this.fiveMinSkipView = fiveMinSkipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiveMinAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiveMinAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated view but is attached to only by the addView
    // call below. A null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_five_min_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiveMinAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // fiveMinAdContent is checked before fiveMinSkipView, so when both are missing the error names
    // fiveMinAdContent. After a break, id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.fiveMinAdContent;
      FrameLayout fiveMinAdContent = rootView.findViewById(id);
      if (fiveMinAdContent == null) {
        break missingId;
      }

      id = R.id.fiveMinSkipView;
      TextView fiveMinSkipView = rootView.findViewById(id);
      if (fiveMinSkipView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of any type other than FrameLayout throws
      // ClassCastException at this point.
      return new ActivityFiveMinAdBinding((FrameLayout) rootView, fiveMinAdContent, fiveMinSkipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
