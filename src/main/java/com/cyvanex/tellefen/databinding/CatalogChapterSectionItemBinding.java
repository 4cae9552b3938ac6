/*
 * Holds typed views for one row of the catalog_chapter_section_item layout, a RelativeLayout root
 * with two ImageViews and two TextViews. Either inflate overload creates the row and hands it to
 * bind. bind looks up imageView_isCache, imageView_isLock, then the section name and number views,
 * and builds the binding only if all four are found. The first absent view ends the search, and a
 * NullPointerException names its id.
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

public final class CatalogChapterSectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewIsCache;

  @NonNull
  public final ImageView imageViewIsLock;

  @NonNull
  public final TextView textViewCatalogSectionName;

  @NonNull
  public final TextView textViewCatalogSectionNum;

  private CatalogChapterSectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewIsCache, @NonNull ImageView imageViewIsLock,
      @NonNull TextView textViewCatalogSectionName, @NonNull TextView textViewCatalogSectionNum) {
    this.rootView = rootView;
    this.imageViewIsCache = imageViewIsCache;
    this.imageViewIsLock = imageViewIsLock;
    this.textViewCatalogSectionName = textViewCatalogSectionName;
    this.textViewCatalogSectionNum = textViewCatalogSectionNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogChapterSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogChapterSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. A true attachToParent adds the root afterwards and so
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.catalog_chapter_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogChapterSectionItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Example: a row missing only imageView_isLock exits with id set to that id. imageView_isCache
    // was found but is dropped, and the two TextViews are never searched.
    missingId: {
      id = R.id.imageView_isCache;
      ImageView imageViewIsCache = rootView.findViewById(id);
      if (imageViewIsCache == null) {
        break missingId;
      }

      id = R.id.imageView_isLock;
      ImageView imageViewIsLock = rootView.findViewById(id);
      if (imageViewIsLock == null) {
        break missingId;
      }

      id = R.id.textView_catalogSectionName;
      TextView textViewCatalogSectionName = rootView.findViewById(id);
      if (textViewCatalogSectionName == null) {
        break missingId;
      }

      id = R.id.textView_catalogSectionNum;
      TextView textViewCatalogSectionNum = rootView.findViewById(id);
      if (textViewCatalogSectionNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, or a ClassCastException is thrown.
      return new CatalogChapterSectionItemBinding((RelativeLayout) rootView, imageViewIsCache,
          imageViewIsLock, textViewCatalogSectionName, textViewCatalogSectionNum);
    }
    // The id left from the last assignment is the one that failed, so that is the id turned into a
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
