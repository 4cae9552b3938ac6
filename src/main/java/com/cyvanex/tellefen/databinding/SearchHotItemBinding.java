/*
 * Binds a hot-search item: a LinearLayout root with one hotItem TextView. Both inflate overloads
 * go through bind, which looks up hotItem and throws NullPointerException with that ID's resource
 * name if it is absent.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class SearchHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotItem;

  private SearchHotItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hotItem) {
    this.rootView = rootView;
    this.hotItem = hotItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and addView runs separately, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hotItem;
      TextView hotItem = rootView.findViewById(id);
      if (hotItem == null) {
        break missingId;
      }

      // Reached only when hotItem was found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new SearchHotItemBinding((LinearLayout) rootView, hotItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
