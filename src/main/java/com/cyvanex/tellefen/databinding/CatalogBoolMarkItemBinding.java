/*
 * Wraps the catalog_bool_mark_item layout, whose root is a LinearLayout with no child views
 * exposed, so the binding carries only that root.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

import java.util.Objects;

public final class CatalogBoolMarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CatalogBoolMarkItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogBoolMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogBoolMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_bool_mark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogBoolMarkItemBinding bind(@NonNull View rootView) {
    // There are no ids to look up here, so the only check is that rootView is non-null. A null
    // throws a NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new CatalogBoolMarkItemBinding((LinearLayout) rootView);
  }
}
