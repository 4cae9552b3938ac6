/*
 * Binds the artist_details_head_book_item layout and exposes its picture and three tag text views
 * as final fields. Its ConstraintLayout root also serves as the constraintLayoutBook field. Both
 * inflate overloads go through bind, which resolves the four child ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class ArtistDetailsHeadBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBook;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final TextView textViewTagDes;

  @NonNull
  public final TextView textViewTagMood;

  @NonNull
  public final TextView textViewTagTitle;

  private ArtistDetailsHeadBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBook,
      @NonNull ShapeableImageView imageViewBookPic, @NonNull TextView textViewTagDes,
      @NonNull TextView textViewTagMood, @NonNull TextView textViewTagTitle) {
    this.rootView = rootView;
    this.constraintLayoutBook = constraintLayoutBook;
    this.imageViewBookPic = imageViewBookPic;
    this.textViewTagDes = textViewTagDes;
    this.textViewTagMood = textViewTagMood;
    this.textViewTagTitle = textViewTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistDetailsHeadBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistDetailsHeadBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to shape LayoutParams, and attachment happens below. That requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.artist_details_head_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistDetailsHeadBookItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so this step can never break out. A root of another type throws
      // ClassCastException here, before any child is searched.
      ConstraintLayout constraintLayoutBook = (ConstraintLayout) rootView;

      id = R.id.imageView_bookPic;
      ShapeableImageView imageViewBookPic = rootView.findViewById(id);
      if (imageViewBookPic == null) {
        break missingId;
      }

      id = R.id.textView_tagDes;
      TextView textViewTagDes = rootView.findViewById(id);
      if (textViewTagDes == null) {
        break missingId;
      }

      id = R.id.textView_tagMood;
      TextView textViewTagMood = rootView.findViewById(id);
      if (textViewTagMood == null) {
        break missingId;
      }

      id = R.id.textView_tagTitle;
      TextView textViewTagTitle = rootView.findViewById(id);
      if (textViewTagTitle == null) {
        break missingId;
      }

      return new ArtistDetailsHeadBookItemBinding((ConstraintLayout) rootView,
          constraintLayoutBook, imageViewBookPic, textViewTagDes, textViewTagMood,
          textViewTagTitle);
    }
    // Reached only through a break, so id holds the first failed lookup. For example, it is
    // R.id.textView_tagMood when that view is absent, even though the picture and tagDes were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
