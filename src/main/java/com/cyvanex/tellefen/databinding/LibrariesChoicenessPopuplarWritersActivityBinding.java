/*
 * Binds a layout whose root is a LinearLayout to its RecyclerView and MySmartRefreshLayout. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds the RecyclerView and
 * then the refresh layout by ID and throws naming the first one not found, so it never returns a
 * partly filled binding.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class LibrariesChoicenessPopuplarWritersActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPopuplarWriters;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutPopuplarWriters;

  private LibrariesChoicenessPopuplarWritersActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPopuplarWriters,
      @NonNull MySmartRefreshLayout smartRefreshLayoutPopuplarWriters) {
    this.rootView = rootView;
    this.recyclerViewPopuplarWriters = recyclerViewPopuplarWriters;
    this.smartRefreshLayoutPopuplarWriters = smartRefreshLayoutPopuplarWriters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesChoicenessPopuplarWritersActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesChoicenessPopuplarWritersActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; the root is attached just below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.libraries_choiceness_popuplar_writers_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesChoicenessPopuplarWritersActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the return at the end of this block means both lookups succeeded; any break leaves
    // id set to the lookup that failed.
    missingId: {
      id = R.id.recyclerView_popuplarWriters;
      RecyclerView recyclerViewPopuplarWriters = rootView.findViewById(id);
      if (recyclerViewPopuplarWriters == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_popuplarWriters;
      MySmartRefreshLayout smartRefreshLayoutPopuplarWriters = rootView.findViewById(id);
      if (smartRefreshLayoutPopuplarWriters == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, after both children were found.
      return new LibrariesChoicenessPopuplarWritersActivityBinding((LinearLayout) rootView,
          recyclerViewPopuplarWriters, smartRefreshLayoutPopuplarWriters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
