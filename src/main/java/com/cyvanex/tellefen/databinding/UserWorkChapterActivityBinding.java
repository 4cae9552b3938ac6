/*
 * Turns the user_work_chapter_activity layout into a typed holder for its root, its header app bar
 * and its view pager. inflate builds the view tree and passes its root to bind. bind finds both
 * children by ID and then calls the private constructor, so a binding exists only once every
 * lookup has succeeded.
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

import com.cyvanex.config.tool.appbarlayout.SmoothAppBarLayout;
import com.cyvanex.tellefen.R;

public final class UserWorkChapterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothAppBarLayout appBarLayoutHeaderView;

  @NonNull
  public final ViewPager viewPagerWorkChapterDetails;

  private UserWorkChapterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothAppBarLayout appBarLayoutHeaderView,
      @NonNull ViewPager viewPagerWorkChapterDetails) {
    this.rootView = rootView;
    this.appBarLayoutHeaderView = appBarLayoutHeaderView;
    this.viewPagerWorkChapterDetails = viewPagerWorkChapterDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWorkChapterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWorkChapterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and attaching is left to the flag,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_work_chapter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWorkChapterActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout_headerView;
      SmoothAppBarLayout appBarLayoutHeaderView = rootView.findViewById(id);
      if (appBarLayoutHeaderView == null) {
        break missingId;
      }

      id = R.id.viewPager_work_chapter_details;
      ViewPager viewPagerWorkChapterDetails = rootView.findViewById(id);
      if (viewPagerWorkChapterDetails == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new UserWorkChapterActivityBinding((LinearLayout) rootView, appBarLayoutHeaderView,
          viewPagerWorkChapterDetails);
    }
    // Reached only by a break, so id still holds the ID that failed: if just the view pager is
    // absent, the message ends in its resource name, id/viewPager_work_chapter_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
