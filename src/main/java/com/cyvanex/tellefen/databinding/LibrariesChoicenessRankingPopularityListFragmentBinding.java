/*
 * Holds direct references to the views of the popularity ranking list layout, whose root must be a
 * FrameLayout. Both inflate methods create the view tree and then pass it to bind, and callers may
 * also call bind on a tree they already have. bind looks up the empty-state view, the list and the
 * refresh layout once each, in that order, and throws if any one of them is absent. The object
 * keeps no state beyond these references, so they stay tied to the tree they came from.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class LibrariesChoicenessRankingPopularityListFragmentBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout because bind casts the root to that type; getRoot hands it
   * out as the ViewBinding root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RecyclerView recyclerViewPopularityList;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutPopularityList;

  private LibrariesChoicenessRankingPopularityListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull RecyclerView recyclerViewPopularityList,
      @NonNull MySmartRefreshLayout smartRefreshLayoutPopularityList) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.recyclerViewPopularityList = recyclerViewPopularityList;
    this.smartRefreshLayoutPopularityList = smartRefreshLayoutPopularityList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesChoicenessRankingPopularityListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and attaching is off
    // because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesChoicenessRankingPopularityListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done below, so the view is added at most once.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.libraries_choiceness_ranking_popularity_list_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesChoicenessRankingPopularityListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // This id is resolved through com.cyvanex.reading.R, unlike the other two ids. It must still
      // match the id used in the inflated layout.
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.recyclerView_popularityList;
      RecyclerView recyclerViewPopularityList = rootView.findViewById(id);
      if (recyclerViewPopularityList == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.smartRefreshLayout_popularityList;
      MySmartRefreshLayout smartRefreshLayoutPopularityList = rootView.findViewById(id);
      if (smartRefreshLayoutPopularityList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LibrariesChoicenessRankingPopularityListFragmentBinding((FrameLayout) rootView,
          customEmptyView, recyclerViewPopularityList, smartRefreshLayoutPopularityList);
    }
    // id still holds the last value assigned before the break: if only the list is missing, the
    // message names the list's id, and if several views are missing, only the first checked is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
