/*
 * Wraps a view tree whose root is a LinearLayout and exposes the one ShapeableImageView inside it
 * as a final field. Both inflate overloads end in bind, which finds the image view by ID once, so
 * callers read the field instead of searching the tree again.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class BookDetailsIllustratorSetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImageViewBookeDetails;

  private BookDetailsIllustratorSetItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeImageViewBookeDetails) {
    this.rootView = rootView;
    this.shapeImageViewBookeDetails = shapeImageViewBookeDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailsIllustratorSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailsIllustratorSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens in the explicit addView below, which runs only when attachToParent is true and so
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.book_details_illustrator_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailsIllustratorSetItemBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the code after this block by break means a lookup returned null, and id still holds
    // the ID that failed.
    missingId: {
      id = R.id.shapeImageView_bookeDetails;
      ShapeableImageView shapeImageViewBookeDetails = rootView.findViewById(id);
      if (shapeImageViewBookeDetails == null) {
        break missingId;
      }

      return new BookDetailsIllustratorSetItemBinding((LinearLayout) rootView,
          shapeImageViewBookeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
