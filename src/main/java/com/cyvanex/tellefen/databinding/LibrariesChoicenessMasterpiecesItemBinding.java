/*
 * Binds the libraries_choiceness_masterpieces_item layout, whose LinearLayout root holds one
 * ShapeableImageView and one TextView. bind looks up both by id and throws a NullPointerException
 * naming the first missing id; only after that does it cast the root.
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

public final class LibrariesChoicenessMasterpiecesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImageViewIntoThePit;

  @NonNull
  public final TextView textViewIntoThePit;

  private LibrariesChoicenessMasterpiecesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeImageViewIntoThePit,
      @NonNull TextView textViewIntoThePit) {
    this.rootView = rootView;
    this.shapeImageViewIntoThePit = shapeImageViewIntoThePit;
    this.textViewIntoThePit = textViewIntoThePit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesChoicenessMasterpiecesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesChoicenessMasterpiecesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.libraries_choiceness_masterpieces_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesChoicenessMasterpiecesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path after the block can name the view that
      // failed.
      id = R.id.shapeImageView_intoThePit;
      ShapeableImageView shapeImageViewIntoThePit = (ShapeableImageView) rootView.findViewById(id);
      if (shapeImageViewIntoThePit == null) {
        break missingId;
      }

      id = R.id.textView_intoThePit;
      TextView textViewIntoThePit = (TextView) rootView.findViewById(id);
      if (textViewIntoThePit == null) {
        break missingId;
      }

      // Here the root is cast only at this point, after both lookups. A root of another type
      // therefore passes the id checks and fails with ClassCastException here.
      return new LibrariesChoicenessMasterpiecesItemBinding((LinearLayout) rootView,
          shapeImageViewIntoThePit, textViewIntoThePit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
