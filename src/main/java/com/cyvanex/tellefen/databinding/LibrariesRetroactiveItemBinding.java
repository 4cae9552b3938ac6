/*
 * Inflates or wraps the libraries_retroactive_item layout and exposes its RelativeLayout root, two
 * ImageViews and one TextView as final fields. Both inflate overloads hand off to bind, which
 * finds each child by ID. A missing child throws before construction, so an instance never exists
 * with one of these views absent.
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

public final class LibrariesRetroactiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so bind is the only way to get an instance, and each field has been checked for null
   * before a caller sees it.
   */
  private LibrariesRetroactiveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView circle, @NonNull ImageView select, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.circle = circle;
    this.select = select;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesRetroactiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesRetroactiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view; attachment happens by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.libraries_retroactive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesRetroactiveItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break out of this block reports exactly the first
    // view that was not found.
    missingId: {
      id = R.id.circle;
      ImageView circle = (ImageView) rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = (ImageView) rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new LibrariesRetroactiveItemBinding((RelativeLayout) rootView, circle, select,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
