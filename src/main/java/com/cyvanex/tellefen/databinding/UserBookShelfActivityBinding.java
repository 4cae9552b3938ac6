/*
 * Binding for user_book_shelf_activity, whose root is a NestedScrollView holding an empty-state
 * view, an indicator LinearLayout, a RecyclerView and a ViewPager. inflate inflates the layout and
 * passes the root to bind. bind looks up four children by ID and reuses the root itself as
 * scrollViewBookShelf. A missing child ends in a NullPointerException naming its ID, and a root of
 * another type ends in a ClassCastException.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;

/**
 * Binding for user_book_shelf_activity. The layout ID and most view IDs come from
 * com.cyvanex.tellefen.R, while customEmptyView's ID comes from the imported com.cyvanex.reading.R.
 */
public final class UserBookShelfActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final LinearLayout linearLayoutIndicatorView;

  @NonNull
  public final RecyclerView recyclerViewBookShelf;

  /**
   * Same object as rootView; bind fills both from the root rather than from a lookup.
   */
  @NonNull
  public final NestedScrollView scrollViewBookShelf;

  @NonNull
  public final ViewPager viewPageBookShelf;

  private UserBookShelfActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull LinearLayout linearLayoutIndicatorView,
      @NonNull RecyclerView recyclerViewBookShelf, @NonNull NestedScrollView scrollViewBookShelf,
      @NonNull ViewPager viewPageBookShelf) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.linearLayoutIndicatorView = linearLayoutIndicatorView;
    this.recyclerViewBookShelf = recyclerViewBookShelf;
    this.scrollViewBookShelf = scrollViewBookShelf;
    this.viewPageBookShelf = viewPageBookShelf;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBookShelfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBookShelfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; the parent
    // only contributes layout params.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.user_book_shelf_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBookShelfActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is resolved through com.cyvanex.reading.R, unlike the fully qualified IDs below.
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, a layout lacking linearLayout_indicatorView
      // reports that ID and is never searched for the RecyclerView or ViewPager.
      id = com.cyvanex.tellefen.R.id.linearLayout_indicatorView;
      LinearLayout linearLayoutIndicatorView = rootView.findViewById(id);
      if (linearLayoutIndicatorView == null) {
        break missingId;
      }

      id = com.cyvanex.tellefen.R.id.recyclerView_bookShelf;
      RecyclerView recyclerViewBookShelf = rootView.findViewById(id);
      if (recyclerViewBookShelf == null) {
        break missingId;
      }

      // The scroll view is not looked up; the root is reused. This cast runs between two lookups,
      // so a root of another type throws ClassCastException before viewPage_bookShelf is checked.
      NestedScrollView scrollViewBookShelf = (NestedScrollView) rootView;

      id = com.cyvanex.tellefen.R.id.viewPage_bookShelf;
      ViewPager viewPageBookShelf = rootView.findViewById(id);
      if (viewPageBookShelf == null) {
        break missingId;
      }

      return new UserBookShelfActivityBinding((NestedScrollView) rootView, customEmptyView,
          linearLayoutIndicatorView, recyclerViewBookShelf, scrollViewBookShelf,
          viewPageBookShelf);
    }
    // Reached only via a break. id holds the failing ID, which may come from either R class, and
    // getResourceName resolves it through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
