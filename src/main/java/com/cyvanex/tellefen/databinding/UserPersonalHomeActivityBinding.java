/*
 * Gives typed access to the user_personal_home_activity layout: a CoordinatorLayout root holding a
 * SmoothAppBarLayout, a CollapsingToolbarLayout and a ViewPager, each found by ID. inflate creates
 * the tree and hands the root to bind. bind builds an instance only when all three lookups
 * succeed; otherwise it throws NullPointerException naming the first missing ID.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyvanex.config.tool.appbarlayout.SmoothAppBarLayout;
import com.cyvanex.tellefen.R;

public final class UserPersonalHomeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as SmoothAppBarLayout from com.cyvanex.config.tool.appbarlayout, so the view with this
   * ID must be of that class or a subclass.
   */
  @NonNull
  public final SmoothAppBarLayout appBarLayoutHeaderView;

  @NonNull
  public final CollapsingToolbarLayout collapseingToolbarLayout;

  @NonNull
  public final ViewPager viewPagerUserPresonalHomeDetails;

  private UserPersonalHomeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothAppBarLayout appBarLayoutHeaderView,
      @NonNull CollapsingToolbarLayout collapseingToolbarLayout,
      @NonNull ViewPager viewPagerUserPresonalHomeDetails) {
    this.rootView = rootView;
    this.appBarLayoutHeaderView = appBarLayoutHeaderView;
    this.collapseingToolbarLayout = collapseingToolbarLayout;
    this.viewPagerUserPresonalHomeDetails = viewPagerUserPresonalHomeDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPersonalHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPersonalHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below only when asked. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_personal_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPersonalHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after a break reports the ID that failed.
    missingId: {
      id = R.id.appBarLayout_headerView;
      SmoothAppBarLayout appBarLayoutHeaderView = rootView.findViewById(id);
      if (appBarLayoutHeaderView == null) {
        break missingId;
      }

      id = R.id.collapseing_toolbar_layout;
      CollapsingToolbarLayout collapseingToolbarLayout = rootView.findViewById(id);
      if (collapseingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager_user_presonal_home_details;
      ViewPager viewPagerUserPresonalHomeDetails = rootView.findViewById(id);
      if (viewPagerUserPresonalHomeDetails == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout.
      return new UserPersonalHomeActivityBinding((CoordinatorLayout) rootView,
          appBarLayoutHeaderView, collapseingToolbarLayout, viewPagerUserPresonalHomeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
