/*
 * Binds the shelf_imprt_book_item layout, whose FrameLayout root holds a ShapeableImageView and a
 * TextView, to typed final fields. bind reuses the root itself as one of the bound views instead
 * of looking it up. It then finds the image and the text by id, failing with a
 * NullPointerException on the first one that is absent. inflate builds the layout and passes its
 * root straight to bind.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class ShelfImprtBookItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and rootView refer to the same FrameLayout object, so a change made through either
   * one shows through the other.
   */
  @NonNull
  public final FrameLayout frameLayouShelfImportBook;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final TextView textViewFileName;

  private ShelfImprtBookItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayouShelfImportBook,
      @NonNull ShapeableImageView imageViewBookPic, @NonNull TextView textViewFileName) {
    this.rootView = rootView;
    this.frameLayouShelfImportBook = frameLayouShelfImportBook;
    this.imageViewBookPic = imageViewBookPic;
    this.textViewFileName = textViewFileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfImprtBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfImprtBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by hand below, so the
    // binding's root is always the layout's top view.
    View root = inflater.inflate(R.layout.shelf_imprt_book_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShelfImprtBookItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This view is the root, so it needs no lookup and no null check. The cast throws
      // ClassCastException before any id is checked if the root is not a FrameLayout.
      FrameLayout frameLayouShelfImportBook = (FrameLayout) rootView;

      id = R.id.imageView_bookPic;
      ShapeableImageView imageViewBookPic = rootView.findViewById(id);
      if (imageViewBookPic == null) {
        break missingId;
      }

      id = R.id.textView_fileName;
      TextView textViewFileName = rootView.findViewById(id);
      if (textViewFileName == null) {
        break missingId;
      }

      return new ShelfImprtBookItemBinding((FrameLayout) rootView, frameLayouShelfImportBook,
          imageViewBookPic, textViewFileName);
    }
    // At this point id is whichever of the two lookups failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
