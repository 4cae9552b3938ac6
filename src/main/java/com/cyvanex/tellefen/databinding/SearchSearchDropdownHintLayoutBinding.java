/*
 * Adds the search dropdown hint layout straight into a caller's parent and keeps that parent as
 * its root, so getRoot() returns the parent rather than a view of its own. Its only child
 * reference is a LinearLayout found by id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class SearchSearchDropdownHintLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout linearLayoutSearchHint;

  private SearchSearchDropdownHintLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout linearLayoutSearchHint) {
    this.rootView = rootView;
    this.linearLayoutSearchHint = linearLayoutSearchHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSearchDropdownHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null here, because the layout is always attached to it and then searched
    // through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why the child is
    // searched for in parent afterwards.
    inflater.inflate(R.layout.search_search_dropdown_hint_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchSearchDropdownHintLayoutBinding bind(@NonNull View rootView) {
    // When reached from inflate, this search covers all of parent, not only the views just
    // inflated.
    LinearLayout linearLayoutSearchHint = rootView.findViewById(R.id.linearLayout_searchHint);
    if (linearLayoutSearchHint == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.linearLayout_searchHint)));
    }

    return new SearchSearchDropdownHintLayoutBinding(rootView,
        linearLayoutSearchHint);
  }
}
