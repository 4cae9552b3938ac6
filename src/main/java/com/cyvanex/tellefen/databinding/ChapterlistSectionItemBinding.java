/*
 * Wraps the chapterlist_section_item layout, a RelativeLayout row with two image views and a title
 * text, in one object with typed fields. inflate creates the tree and passes it to bind, and bind
 * can also be called directly on a row inflated elsewhere. bind looks up the three ids in field
 * order and stops at the first one that is missing.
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

public final class ChapterlistSectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewDrawerCatalogPay;

  @NonNull
  public final ImageView imageViewDrawerCatalogRead;

  @NonNull
  public final TextView textViewDrawerCatalogTitle;

  private ChapterlistSectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewDrawerCatalogPay, @NonNull ImageView imageViewDrawerCatalogRead,
      @NonNull TextView textViewDrawerCatalogTitle) {
    this.rootView = rootView;
    this.imageViewDrawerCatalogPay = imageViewDrawerCatalogPay;
    this.imageViewDrawerCatalogRead = imageViewDrawerCatalogRead;
    this.textViewDrawerCatalogTitle = textViewDrawerCatalogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The returned root is the row view that holds the two images and the title.
    return rootView;
  }

  @NonNull
  public static ChapterlistSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterlistSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is a separate explicit step so
    // the returned binding always wraps the row itself.
    View root = inflater.inflate(R.layout.chapterlist_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterlistSectionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so if both image ids are absent only
      // imageView_drawerCatalogPay is reported.
      id = R.id.imageView_drawerCatalogPay;
      ImageView imageViewDrawerCatalogPay = rootView.findViewById(id);
      if (imageViewDrawerCatalogPay == null) {
        break missingId;
      }

      id = R.id.imageView_drawerCatalogRead;
      ImageView imageViewDrawerCatalogRead = rootView.findViewById(id);
      if (imageViewDrawerCatalogRead == null) {
        break missingId;
      }

      id = R.id.textView_drawerCatalogTitle;
      TextView textViewDrawerCatalogTitle = rootView.findViewById(id);
      if (textViewDrawerCatalogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a RelativeLayout.
      return new ChapterlistSectionItemBinding((RelativeLayout) rootView, imageViewDrawerCatalogPay,
          imageViewDrawerCatalogRead, textViewDrawerCatalogTitle);
    }
    // getResourceName turns the integer id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
