/*
 * Holds direct references to the views of the reward ranking list layout: an empty-state view, a
 * list and a refresh layout under a FrameLayout root. The inflate overloads both end in bind, and
 * bind can also be used on an existing tree. bind resolves each child once, stops at the first one
 * it cannot find and reports that view's id in the exception. Nothing else is stored, so the
 * fields are only as current as the tree they were found in.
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

public final class LibrariesChoicenessRankingRewardListFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind; only getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RecyclerView recyclerViewRewardList;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutRewardList;

  private LibrariesChoicenessRankingRewardListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull RecyclerView recyclerViewRewardList,
      @NonNull MySmartRefreshLayout smartRefreshLayoutRewardList) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.recyclerViewRewardList = recyclerViewRewardList;
    this.smartRefreshLayoutRewardList = smartRefreshLayoutRewardList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesChoicenessRankingRewardListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload has no parent, so attachToParent is forced to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesChoicenessRankingRewardListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; with attachToParent false the parent only supplies
    // layout params for the root.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.libraries_choiceness_ranking_reward_list_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesChoicenessRankingRewardListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // This id comes from com.cyvanex.reading.R, while the list and refresh layout ids come from
      // com.cyvanex.tellefen.R.
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.recyclerView_rewardList;
      RecyclerView recyclerViewRewardList = rootView.findViewById(id);
      if (recyclerViewRewardList == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.smartRefreshLayout_rewardList;
      MySmartRefreshLayout smartRefreshLayoutRewardList = rootView.findViewById(id);
      if (smartRefreshLayoutRewardList == null) {
        break missingId;
      }

      // All three lookups found a view by now; a root that is not a FrameLayout makes the cast
      // throw ClassCastException.
      return new LibrariesChoicenessRankingRewardListFragmentBinding((FrameLayout) rootView,
          customEmptyView, recyclerViewRewardList, smartRefreshLayoutRewardList);
    }
    // Because id is overwritten before each lookup, it names the view that failed; if the
    // empty-state view and the list are both missing, only the empty-state id appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
