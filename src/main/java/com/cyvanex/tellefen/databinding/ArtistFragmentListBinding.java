/*
 * Binds the artist_fragment_list layout, whose root is a MySmartRefreshLayout holding an
 * empty-state view and a RecyclerView. inflate builds the tree and hands it to bind, which looks
 * up the two children by id and throws, naming the first one absent. The refresh-layout field is
 * filled from the root itself, not from a looked-up child.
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

public final class ArtistFragmentListBinding implements ViewBinding {
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RecyclerView recyclerViewArtistList;

  /**
   * Same object as rootView: bind fills both from the root and makes no id lookup for this field.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  private ArtistFragmentListBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull RecyclerView recyclerViewArtistList,
      @NonNull MySmartRefreshLayout smartRefreshLayoutBaseList) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.recyclerViewArtistList = recyclerViewArtistList;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with com.cyvanex.tellefen.R because the R imported here comes
    // from another package.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.artist_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistFragmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // This id is taken from com.cyvanex.reading.R, unlike the layout and list ids from
      // com.cyvanex.tellefen.R. The inflated layout must hold a view whose id matches that value.
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.recyclerView_artistList;
      RecyclerView recyclerViewArtistList = rootView.findViewById(id);
      if (recyclerViewArtistList == null) {
        break missingId;
      }

      // The root itself fills this field, so a root that is not a MySmartRefreshLayout fails here
      // with ClassCastException before the constructor runs.
      MySmartRefreshLayout smartRefreshLayoutBaseList = (MySmartRefreshLayout) rootView;

      return new ArtistFragmentListBinding((MySmartRefreshLayout) rootView, customEmptyView,
          recyclerViewArtistList, smartRefreshLayoutBaseList);
    }
    // Only the two lookups above lead here; a failed cast throws on its own and never reaches this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
