/*
 * Binds the search history layout by inflating it into a parent supplied by the caller and then
 * reading its views from that parent. There is no detached inflate overload: the parent is
 * required and becomes the binding's root. bind finds hot_search and linearLayout_searchHint
 * anywhere below the given view and throws NullPointerException with the first missing ID.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

import java.util.Objects;

public final class SearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView hotSearch;

  @NonNull
  public final LinearLayout linearLayoutSearchHint;

  private SearchHistoryLayoutBinding(@NonNull View rootView, @NonNull RecyclerView hotSearch,
      @NonNull LinearLayout linearLayoutSearchHint) {
    this.rootView = rootView;
    this.hotSearch = hotSearch;
    this.linearLayoutSearchHint = linearLayoutSearchHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before the inflater
    // runs.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent adds the inflated views to parent, so they
    // are already in the hierarchy when bind searches it.
    inflater.inflate(R.layout.search_history_layout, parent);
    // bind receives parent, not the inflated view, so getRoot returns the caller's parent.
    return bind(parent);
  }

  @NonNull
  public static SearchHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hot_search;
      RecyclerView hotSearch = rootView.findViewById(id);
      if (hotSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout_searchHint;
      LinearLayout linearLayoutSearchHint = rootView.findViewById(id);
      if (linearLayoutSearchHint == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any view type as root.
      return new SearchHistoryLayoutBinding(rootView, hotSearch, linearLayoutSearchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
