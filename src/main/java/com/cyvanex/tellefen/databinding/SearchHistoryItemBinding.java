/*
 * Binds a search history row: a RelativeLayout root holding a hotItem TextView and a
 * search_history_delete ImageView. inflate passes the inflated row to bind, which looks up both
 * views in that order and throws NullPointerException with the first missing ID. The root is also
 * exposed as searchItem, so getRoot and searchItem return the same object.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotItem;

  @NonNull
  public final ImageView searchHistoryDelete;

  @NonNull
  public final RelativeLayout searchItem;

  private SearchHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView hotItem,
      @NonNull ImageView searchHistoryDelete, @NonNull RelativeLayout searchItem) {
    this.rootView = rootView;
    this.hotItem = hotItem;
    this.searchHistoryDelete = searchHistoryDelete;
    this.searchItem = searchItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller, for example a list adapter, attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hotItem;
      TextView hotItem = rootView.findViewById(id);
      if (hotItem == null) {
        // If hotItem is absent, search_history_delete is not looked up and id still holds
        // R.id.hotItem.
        break missingId;
      }

      id = R.id.search_history_delete;
      ImageView searchHistoryDelete = rootView.findViewById(id);
      if (searchHistoryDelete == null) {
        break missingId;
      }

      // The root layout itself is the searchItem view
      RelativeLayout searchItem = (RelativeLayout) rootView;

      // Only the two looked-up views can be missing; the root needs no lookup, but a root that is
      // not a RelativeLayout throws ClassCastException at these casts.
      return new SearchHistoryItemBinding((RelativeLayout) rootView, hotItem, searchHistoryDelete,
          searchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
