/*
 * Binds the shelf_local_book_edit_activity layout to typed final fields. The root is a
 * MySmartRefreshLayout holding a CustomEmptyView, a RecyclerView, two ShadowLayouts and two
 * TextViews. inflate takes the layout from the tellefen resources and passes its root to bind.
 * bind looks up the six child views by id from the reading resources and reuses the root for the
 * refresh field. A missing view stops binding with a NullPointerException that names its id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class ShelfLocalBookEditActivityBinding implements ViewBinding {
  /**
   * This is the same object as shelfLocalBookRefresh, so getRoot and that field return one
   * MySmartRefreshLayout.
   */
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final CustomEmptyView customEmptyView;

  @NonNull
  public final RecyclerView recyclerViewBookShelfEdit;

  @NonNull
  public final ShadowLayout shadowLayoutAllText;

  @NonNull
  public final ShadowLayout shadowLayoutDelText;

  /**
   * This field is the root itself, not a child. It is set from rootView in bind without any id
   * lookup.
   */
  @NonNull
  public final MySmartRefreshLayout shelfLocalBookRefresh;

  @NonNull
  public final TextView textViewAllText;

  @NonNull
  public final TextView textViewDelText;

  /**
   * Stores the references in field order. The root is passed twice, once as rootView and once as
   * shelfLocalBookRefresh.
   */
  private ShelfLocalBookEditActivityBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull CustomEmptyView customEmptyView, @NonNull RecyclerView recyclerViewBookShelfEdit,
      @NonNull ShadowLayout shadowLayoutAllText, @NonNull ShadowLayout shadowLayoutDelText,
      @NonNull MySmartRefreshLayout shelfLocalBookRefresh, @NonNull TextView textViewAllText,
      @NonNull TextView textViewDelText) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.recyclerViewBookShelfEdit = recyclerViewBookShelfEdit;
    this.shadowLayoutAllText = shadowLayoutAllText;
    this.shadowLayoutDelText = shadowLayoutDelText;
    this.shelfLocalBookRefresh = shelfLocalBookRefresh;
    this.textViewAllText = textViewAllText;
    this.textViewDelText = textViewDelText;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfLocalBookEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfLocalBookEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and the root stays the
    // layout's own top view.
    View root = inflater.inflate(com.cyvanex.tellefen.R.layout.shelf_local_book_edit_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The refresh field sits between the ShadowLayout and TextView
   * lookups but takes no id, so it can never be the view reported as missing.
   */
  @NonNull
  public static ShelfLocalBookEditActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The layout comes from com.cyvanex.tellefen.R but these ids come from com.cyvanex.reading.R. Each
      // id must match the one in the inflated layout, or bind reports it as missing.
      id = R.id.customEmptyView;
      CustomEmptyView customEmptyView = rootView.findViewById(id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView_bookShelfEdit;
      RecyclerView recyclerViewBookShelfEdit = rootView.findViewById(id);
      if (recyclerViewBookShelfEdit == null) {
        break missingId;
      }

      id = R.id.shadowLayout_allText;
      ShadowLayout shadowLayoutAllText = rootView.findViewById(id);
      if (shadowLayoutAllText == null) {
        break missingId;
      }

      id = R.id.shadowLayout_delText;
      ShadowLayout shadowLayoutDelText = rootView.findViewById(id);
      if (shadowLayoutDelText == null) {
        break missingId;
      }

      // The cast runs before textView_allText is looked up. A root that is not a
      // MySmartRefreshLayout throws ClassCastException here, even if the remaining TextViews are
      // also missing.
      MySmartRefreshLayout shelfLocalBookRefresh = (MySmartRefreshLayout) rootView;

      id = R.id.textView_allText;
      TextView textViewAllText = rootView.findViewById(id);
      if (textViewAllText == null) {
        break missingId;
      }

      id = R.id.textView_delText;
      TextView textViewDelText = rootView.findViewById(id);
      if (textViewDelText == null) {
        break missingId;
      }

      // By this point the root has already passed the cast above, so casting it again here cannot
      // fail.
      return new ShelfLocalBookEditActivityBinding((MySmartRefreshLayout) rootView, customEmptyView,
          recyclerViewBookShelfEdit, shadowLayoutAllText, shadowLayoutDelText,
          shelfLocalBookRefresh, textViewAllText, textViewDelText);
    }
    // id is the id whose lookup returned null. getResourceName gives its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
