/*
 * Wraps one inflated user_follow_fragment layout, whose MySmartRefreshLayout root holds a
 * CustomEmptyView and a RecyclerView. The inflate overloads load the layout and pass the root to
 * bind. bind looks up the two children by id, using ids from two different R classes, and then
 * reuses the root as smartRefreshLayoutBaseList. A child missing from the layout makes bind throw
 * a NullPointerException naming its id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class UserFollowFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; smartRefreshLayoutBaseList is the same object.
   */
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RecyclerView recyclerViewFollowFragment;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  private UserFollowFragmentBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull RecyclerView recyclerViewFollowFragment,
      @NonNull MySmartRefreshLayout smartRefreshLayoutBaseList) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.recyclerViewFollowFragment = recyclerViewFollowFragment;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent leaves the root detached and without container layout params.
   */
  @NonNull
  public static UserFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.cyvanex.tellefen.R, while the customEmptyView id comes from the
    // imported com.cyvanex.reading.R. Ids from both must match views in this layout.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.user_follow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFollowFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The customEmptyView lookup runs first, so if both children are absent, its id is the one
      // reported.
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      // Fully qualified because the short name R refers to the imported com.cyvanex.reading.R.
      id = com.cyvanex.tellefen.R.id.recyclerView_follow_fragment;
      RecyclerView recyclerViewFollowFragment = rootView.findViewById(id);
      if (recyclerViewFollowFragment == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type throws
      // ClassCastException rather than the missing-view error.
      MySmartRefreshLayout smartRefreshLayoutBaseList = (MySmartRefreshLayout) rootView;

      return new UserFollowFragmentBinding((MySmartRefreshLayout) rootView, customEmptyView,
          recyclerViewFollowFragment, smartRefreshLayoutBaseList);
    }
    // id holds whichever of the two ids failed, since each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
