/*
 * Wraps the search result light fiction item layout, whose LinearLayout root is its only view
 * reference, so the class exposes no child fields. inflate builds the layout and passes it to
 * bind, which checks for null and casts.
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

public final class SearchResultLightFicationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SearchResultLightFicationItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultLightFicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultLightFicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.search_result_light_fication_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultLightFicationItemBinding bind(@NonNull View rootView) {
    // Guards a null view passed despite the annotation and throws an exception naming rootView. A
    // root that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchResultLightFicationItemBinding((LinearLayout) rootView);
  }
}
