/*
 * Binds the views of the libraries_choiceness_great_potential_item layout. inflate creates the
 * tree, and bind finds the book image and then the book name by id, throwing a
 * NullPointerException that names the first id it cannot find. The root LinearLayout doubles as
 * linearLayoutBookView, so that field and getRoot refer to one view.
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

public final class LibrariesChoicenessGreatPotentialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutBookView;

  @NonNull
  public final ShapeableImageView shapeImageViewBookImage;

  @NonNull
  public final TextView textViewBookName;

  private LibrariesChoicenessGreatPotentialItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutBookView,
      @NonNull ShapeableImageView shapeImageViewBookImage, @NonNull TextView textViewBookName) {
    this.rootView = rootView;
    this.linearLayoutBookView = linearLayoutBookView;
    this.shapeImageViewBookImage = shapeImageViewBookImage;
    this.textViewBookName = textViewBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesChoicenessGreatPotentialItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesChoicenessGreatPotentialItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.libraries_choiceness_great_potential_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesChoicenessGreatPotentialItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup, so it needs no null check; a root of another
      // type throws ClassCastException here, before any child lookup.
      LinearLayout linearLayoutBookView = (LinearLayout) rootView;

      id = R.id.shapeImageView_bookImage;
      ShapeableImageView shapeImageViewBookImage = (ShapeableImageView) rootView.findViewById(id);
      if (shapeImageViewBookImage == null) {
        break missingId;
      }

      id = R.id.textView_bookName;
      TextView textViewBookName = (TextView) rootView.findViewById(id);
      if (textViewBookName == null) {
        break missingId;
      }

      return new LibrariesChoicenessGreatPotentialItemBinding((LinearLayout) rootView,
          linearLayoutBookView, shapeImageViewBookImage, textViewBookName);
    }
    // id still holds the lookup that failed, for example R.id.textView_bookName when only the
    // image was found, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
