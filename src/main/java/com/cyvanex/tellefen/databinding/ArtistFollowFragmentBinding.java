/*
 * Binds the artist_follow_fragment layout, whose root is a MySmartRefreshLayout holding an
 * empty-state view and a RecyclerView. bind looks up those two children by id and reuses the root
 * itself as smartRefreshLayoutBaseList. As a result, that field and getRoot return the same
 * object.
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

public final class ArtistFollowFragmentBinding implements ViewBinding {
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RecyclerView recyclerViewFollow;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  /**
   * Private, so only bind can create an instance, and only after both child views are found.
   */
  private ArtistFollowFragmentBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull RecyclerView recyclerViewFollow,
      @NonNull MySmartRefreshLayout smartRefreshLayoutBaseList) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.recyclerViewFollow = recyclerViewFollow;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.cyvanex.tellefen.R, while the child ids in bind come from
    // com.cyvanex.reading.R. Both must resolve to this one layout's views.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.artist_follow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistFollowFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the RecyclerView, so if both views are absent the message names
      // customEmptyView.
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView_follow;
      RecyclerView recyclerViewFollow = rootView.findViewById(id);
      if (recyclerViewFollow == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is the refresh layout. A root of
      // another type fails this cast with ClassCastException.
      MySmartRefreshLayout smartRefreshLayoutBaseList = (MySmartRefreshLayout) rootView;

      return new ArtistFollowFragmentBinding((MySmartRefreshLayout) rootView, customEmptyView,
          recyclerViewFollow, smartRefreshLayoutBaseList);
    }
    // Reached only through a break, so id is whichever of the two child lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
