/*
 * Binds the catalog_book_mark_fragment layout, a ConstraintLayout root with one required
 * RecyclerView. inflate creates the tree and calls bind. bind returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class CatalogBookMarkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCatalogBookMarkList;

  private CatalogBookMarkFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewCatalogBookMarkList) {
    this.rootView = rootView;
    this.recyclerViewCatalogBookMarkList = recyclerViewCatalogBookMarkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogBookMarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogBookMarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. When attachToParent is true the root is
    // added by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_book_mark_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogBookMarkFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // With a single required view, id is always R.id.recyclerView_catalogBookMarkList when the
    // block is left by break.
    missingId: {
      id = R.id.recyclerView_catalogBookMarkList;
      RecyclerView recyclerViewCatalogBookMarkList = rootView.findViewById(id);
      if (recyclerViewCatalogBookMarkList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // is some other type.
      return new CatalogBookMarkFragmentBinding((ConstraintLayout) rootView,
          recyclerViewCatalogBookMarkList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
