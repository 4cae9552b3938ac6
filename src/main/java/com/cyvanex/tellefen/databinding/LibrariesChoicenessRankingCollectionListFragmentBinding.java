/*
 * Binds a fragment layout rooted in a FrameLayout to a CustomEmptyView, a RecyclerView and a
 * MySmartRefreshLayout, in the same shape as the black-horse list binding but with its own layout
 * and list IDs. inflate produces the root and hands it to bind. bind checks the empty view, the
 * list and the refresh layout in that order and throws naming the first absent one.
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

public final class LibrariesChoicenessRankingCollectionListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RecyclerView recyclerViewCollectionList;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutCollectionList;

  private LibrariesChoicenessRankingCollectionListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull RecyclerView recyclerViewCollectionList,
      @NonNull MySmartRefreshLayout smartRefreshLayoutCollectionList) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.recyclerViewCollectionList = recyclerViewCollectionList;
    this.smartRefreshLayoutCollectionList = smartRefreshLayoutCollectionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesChoicenessRankingCollectionListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesChoicenessRankingCollectionListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attachment follows below when
    // attachToParent is true.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.libraries_choiceness_ranking_collection_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesChoicenessRankingCollectionListFragmentBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      // Only this ID comes from the imported com.cyvanex.reading.R. The layout and the other two IDs
      // are qualified with com.cyvanex.tellefen.R, so removing those prefixes changes which R class
      // they resolve against.
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.recyclerView_collectionList;
      RecyclerView recyclerViewCollectionList = rootView.findViewById(id);
      if (recyclerViewCollectionList == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.smartRefreshLayout_collectionList;
      MySmartRefreshLayout smartRefreshLayoutCollectionList = rootView.findViewById(id);
      if (smartRefreshLayoutCollectionList == null) {
        break missingId;
      }

      // Runs only when all three views were found; the unchecked FrameLayout cast throws
      // ClassCastException if the root is some other type.
      return new LibrariesChoicenessRankingCollectionListFragmentBinding((FrameLayout) rootView,
          customEmptyView, recyclerViewCollectionList, smartRefreshLayoutCollectionList);
    }
    // For example, a layout without recyclerView_collectionList stops at the second lookup, and
    // the message carries that ID's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
