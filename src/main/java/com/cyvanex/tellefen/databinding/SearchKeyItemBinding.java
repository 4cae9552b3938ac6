/*
 * Binds a search key row: a LinearLayout root with a content TextView, an imageView_search
 * ImageView and a TextView looked up under an ID from com.tellefen.home.R. bind tries the three
 * IDs in that order, stops at the first one that is absent and throws NullPointerException with
 * its resource name. The root is stored twice, as rootView and as linearLayoutSearchView.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class SearchKeyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageViewSearch;

  /**
   * Typed TextView; bind fills it from the lookup under
   * com.tellefen.home.R.id.imageView_userStatusDraw.
   */
  @NonNull
  public final TextView imageViewUserStatusDraw;

  @NonNull
  public final LinearLayout linearLayoutSearchView;

  private SearchKeyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView imageViewSearch, @NonNull TextView imageViewUserStatusDraw,
      @NonNull LinearLayout linearLayoutSearchView) {
    this.rootView = rootView;
    this.content = content;
    this.imageViewSearch = imageViewSearch;
    this.imageViewUserStatusDraw = imageViewUserStatusDraw;
    this.linearLayoutSearchView = linearLayoutSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent true requires a non-null
    // parent and inflate still returns the row's own root.
    View root = inflater.inflate(R.layout.search_key_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchKeyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        // A missing content view ends the lookups before imageView_search or the home-module ID
        // are tried.
        break missingId;
      }

      id = R.id.imageView_search;
      ImageView imageViewSearch = rootView.findViewById(id);
      if (imageViewSearch == null) {
        break missingId;
      }

      // This ID is taken from com.tellefen.home.R, not this module's R. The view is bound as a
      // TextView, so any other view type under this ID throws ClassCastException.
      id = com.tellefen.home.R.id.imageView_userStatusDraw;
      TextView imageViewUserStatusDraw = rootView.findViewById(id);
      if (imageViewUserStatusDraw == null) {
        break missingId;
      }

      // The root layout itself is the linearLayoutSearchView view
      LinearLayout linearLayoutSearchView = (LinearLayout) rootView;

      // getRoot and linearLayoutSearchView return the same object; a root that is not a
      // LinearLayout throws ClassCastException at these casts.
      return new SearchKeyItemBinding((LinearLayout) rootView, content, imageViewSearch,
          imageViewUserStatusDraw, linearLayoutSearchView);
    }
    // For a break after the third lookup, id holds the home-module ID value, and that value is
    // what gets converted to a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
