/*
 * Wraps the dynamic_follow_fragment view tree, whose root is a MySmartRefreshLayout, and holds an
 * empty-state view, two RecyclerViews and an ObservableScrollView as typed fields. inflate creates
 * the tree, attaches it to the parent only on request, and passes it to bind. bind resolves the
 * four children by ID in a fixed order and either returns a filled instance or throws on the first
 * absent one.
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
import com.cyvanex.ksgb.fastread.model.view.ObservableScrollView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class DynamicFollowFragmentBinding implements ViewBinding {
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RecyclerView recyclerViewFollow;

  @NonNull
  public final RecyclerView recyclerViewFollowHead;

  @NonNull
  public final ObservableScrollView scrollViewFollow;

  /**
   * Refers to the same object as rootView; bind sets both from a cast of the root.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  private DynamicFollowFragmentBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull RecyclerView recyclerViewFollow,
      @NonNull RecyclerView recyclerViewFollowHead, @NonNull ObservableScrollView scrollViewFollow,
      @NonNull MySmartRefreshLayout smartRefreshLayoutBaseList) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.recyclerViewFollow = recyclerViewFollow;
    this.recyclerViewFollowHead = recyclerViewFollowHead;
    this.scrollViewFollow = scrollViewFollow;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.cyvanex.tellefen.R, while the IDs in bind come from the
    // imported com.cyvanex.reading.R.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.dynamic_follow_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFollowFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, skipping the
    // constructor call. A successful pass returns from inside the block.
    missingId: {
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view_follow;
      RecyclerView recyclerViewFollow = rootView.findViewById(id);
      if (recyclerViewFollow == null) {
        break missingId;
      }

      id = R.id.recyclerView_follow_head;
      RecyclerView recyclerViewFollowHead = rootView.findViewById(id);
      if (recyclerViewFollowHead == null) {
        break missingId;
      }

      id = R.id.scrollView_follow;
      ObservableScrollView scrollViewFollow = rootView.findViewById(id);
      if (scrollViewFollow == null) {
        break missingId;
      }

      // Cast after the four lookups. If the root is not a MySmartRefreshLayout, this throws
      // ClassCastException rather than the missing-view error.
      MySmartRefreshLayout smartRefreshLayoutBaseList = (MySmartRefreshLayout) rootView;

      return new DynamicFollowFragmentBinding((MySmartRefreshLayout) rootView, customEmptyView,
          recyclerViewFollow, recyclerViewFollowHead, scrollViewFollow, smartRefreshLayoutBaseList);
    }
    // For example, a tree lacking only the scroll view passes three lookups, breaks at
    // scrollView_follow, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
