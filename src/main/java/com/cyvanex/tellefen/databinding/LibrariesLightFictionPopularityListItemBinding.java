/*
 * Binds one entry of the popularity list layout, whose root is a LinearLayout, and exposes its
 * image and two text views as final fields. inflate leads into bind, which resolves the three
 * views in a fixed order and throws with the first missing ID's resource name. Otherwise the
 * private constructor just stores what bind found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class LibrariesLightFictionPopularityListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImageViewPopularityListImage;

  @NonNull
  public final TextView textViewPopularityListBookAuthorName;

  @NonNull
  public final TextView textViewPopularityListBookName;

  private LibrariesLightFictionPopularityListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeImageViewPopularityListImage,
      @NonNull TextView textViewPopularityListBookAuthorName,
      @NonNull TextView textViewPopularityListBookName) {
    this.rootView = rootView;
    this.shapeImageViewPopularityListImage = shapeImageViewPopularityListImage;
    this.textViewPopularityListBookAuthorName = textViewPopularityListBookAuthorName;
    this.textViewPopularityListBookName = textViewPopularityListBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesLightFictionPopularityListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no parent is ever touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesLightFictionPopularityListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams match it. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.libraries_light_fiction_popularity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesLightFictionPopularityListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so on a break it names exactly the view that was not found,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.shapeImageView_popularityListImage;
      ShapeableImageView shapeImageViewPopularityListImage = rootView.findViewById(id);
      if (shapeImageViewPopularityListImage == null) {
        break missingId;
      }

      id = R.id.textView_popularityListBookAuthorName;
      TextView textViewPopularityListBookAuthorName = rootView.findViewById(id);
      if (textViewPopularityListBookAuthorName == null) {
        break missingId;
      }

      id = R.id.textView_popularityListBookName;
      TextView textViewPopularityListBookName = rootView.findViewById(id);
      if (textViewPopularityListBookName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a root of another class, such
      // as one from a different layout, rather than the missing-view exception.
      return new LibrariesLightFictionPopularityListItemBinding((LinearLayout) rootView,
          shapeImageViewPopularityListImage, textViewPopularityListBookAuthorName,
          textViewPopularityListBookName);
    }
    // Example: without textView_popularityListBookName, the first two lookups pass and the third
    // breaks with id set to that ID, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
