/*
 * Binds the light fiction search result layout, whose root is a MySmartRefreshLayout holding a
 * CustomEmptyView and a RecyclerView. The root is returned by getRoot and also exposed as
 * smartRefreshLayoutBaseList, so both name the same object. bind checks the two child ids in order
 * and builds the object only when both are found. Otherwise it throws with the missing id's
 * resource name.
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

public final class SearchResultLightFictionFragmentBinding implements ViewBinding {
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RecyclerView fictionRecycleView;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  private SearchResultLightFictionFragmentBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull RecyclerView fictionRecycleView,
      @NonNull MySmartRefreshLayout smartRefreshLayoutBaseList) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.fictionRecycleView = fictionRecycleView;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultLightFictionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultLightFictionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and fictionRecycleView come from com.cyvanex.tellefen.R, while customEmptyView comes
    // from the imported com.cyvanex.reading.R. Each id must match the one the layout assigns.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.search_result_light_fiction_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, and a child missing from the layout
    // throws only after root has been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultLightFictionFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If this view is absent, the break leaves id at this value so the message below names it;
      // fictionRecycleView is checked only after this lookup succeeds.
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.fictionRecycleView;
      RecyclerView fictionRecycleView = rootView.findViewById(id);
      if (fictionRecycleView == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root of another type throws ClassCastException here,
      // after both children have been found.
      MySmartRefreshLayout smartRefreshLayoutBaseList = (MySmartRefreshLayout) rootView;

      return new SearchResultLightFictionFragmentBinding((MySmartRefreshLayout) rootView,
          customEmptyView, fictionRecycleView, smartRefreshLayoutBaseList);
    }
    // Reports whichever of the two ids was tried last, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
