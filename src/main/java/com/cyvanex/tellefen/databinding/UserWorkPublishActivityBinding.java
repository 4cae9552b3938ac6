/*
 * Binds the user_work_publish_activity layout, holding its RelativeLayout root and a nested
 * MainIncludeBaseTitleBinding for the included title view. bind finds the include's root by ID and
 * binds it through MainIncludeBaseTitleBinding.bind. Only after that does it build this binding.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserWorkPublishActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MainIncludeBaseTitleBinding workPublishTitleView;

  private UserWorkPublishActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MainIncludeBaseTitleBinding workPublishTitleView) {
    this.rootView = rootView;
    this.workPublishTitleView = workPublishTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWorkPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWorkPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.user_work_publish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWorkPublishActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.work_publish_title_view;
      // Fetched as a plain View; the typed children come from the nested bind call below.
      View workPublishTitleView = rootView.findViewById(id);
      if (workPublishTitleView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here, so it passes to the caller in
      // place of the missing-view message below.
      MainIncludeBaseTitleBinding binding_workPublishTitleView = MainIncludeBaseTitleBinding.bind(workPublishTitleView);

      return new UserWorkPublishActivityBinding((RelativeLayout) rootView,
          binding_workPublishTitleView);
    }
    // Only a missing work_publish_title_view reaches here, so the message always ends in
    // id/work_publish_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
