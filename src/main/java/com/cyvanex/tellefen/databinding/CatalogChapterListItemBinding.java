/*
 * Binds the catalog_chapter_list_item layout, a LinearLayout root with one required TextView.
 * inflate builds the row and calls bind. bind returns the binding or throws a NullPointerException
 * naming the missing id.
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

public final class CatalogChapterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCatalogChapterName;

  private CatalogChapterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCatalogChapterName) {
    this.rootView = rootView;
    this.textViewCatalogChapterName = textViewCatalogChapterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogChapterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogChapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent for layout params only. The add below runs
    // only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_chapter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogChapterListItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // There is only one lookup, so a failure always reports R.id.textView_catalogChapterName.
    missingId: {
      id = R.id.textView_catalogChapterName;
      TextView textViewCatalogChapterName = rootView.findViewById(id);
      if (textViewCatalogChapterName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new CatalogChapterListItemBinding((LinearLayout) rootView,
          textViewCatalogChapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
