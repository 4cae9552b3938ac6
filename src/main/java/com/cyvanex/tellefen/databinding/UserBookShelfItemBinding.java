/*
 * Wraps one inflated shelf-entry layout (a RelativeLayout root holding a shaped image, two plain
 * images and two text views) and exposes each of those views as a final field. Callers either use
 * one of the two inflate overloads, both of which end in bind, or pass an existing view tree
 * straight to bind. bind finds every child by ID in a fixed order and builds the instance only
 * when all of them are found. If any is absent, it throws an exception that names the first
 * missing ID. The fields are never reassigned after construction, so each binding stays tied to
 * the views it was made from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class UserBookShelfItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final ImageView imageViewBookSelect;

  @NonNull
  public final ImageView imageViewBookTag;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of
   * looking it up by ID.
   */
  @NonNull
  public final RelativeLayout relativeLayoutBookView;

  @NonNull
  public final TextView textViewBookReadChapter;

  @NonNull
  public final TextView textViewBookTitle;

  private UserBookShelfItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageViewBookPic, @NonNull ImageView imageViewBookSelect,
      @NonNull ImageView imageViewBookTag, @NonNull RelativeLayout relativeLayoutBookView,
      @NonNull TextView textViewBookReadChapter, @NonNull TextView textViewBookTitle) {
    this.rootView = rootView;
    this.imageViewBookPic = imageViewBookPic;
    this.imageViewBookSelect = imageViewBookSelect;
    this.imageViewBookTag = imageViewBookTag;
    this.relativeLayoutBookView = relativeLayoutBookView;
    this.textViewBookReadChapter = textViewBookReadChapter;
    this.textViewBookTitle = textViewBookTitle;
  }

  /**
   * Returns the root as the RelativeLayout that bind cast it to, so callers get the concrete type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not derived from any container.
   */
  @NonNull
  public static UserBookShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on
   * it.
   */
  @NonNull
  public static UserBookShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters for the root from the parent's type, while the actual adding is done separately
    // below.
    View root = inflater.inflate(R.layout.user_book_shelf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBookShelfItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still holding the ID that was not found.
    missingId: {
      id = R.id.imageView_bookPic;
      ShapeableImageView imageViewBookPic = rootView.findViewById(id);
      if (imageViewBookPic == null) {
        break missingId;
      }

      id = R.id.imageView_bookSelect;
      ImageView imageViewBookSelect = rootView.findViewById(id);
      if (imageViewBookSelect == null) {
        break missingId;
      }

      id = R.id.imageView_bookTag;
      ImageView imageViewBookTag = rootView.findViewById(id);
      if (imageViewBookTag == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a root of any other type throws
      // ClassCastException at this point instead of the missing-view exception.
      RelativeLayout relativeLayoutBookView = (RelativeLayout) rootView;

      id = R.id.textView_bookReadChapter;
      TextView textViewBookReadChapter = rootView.findViewById(id);
      if (textViewBookReadChapter == null) {
        break missingId;
      }

      id = R.id.textView_bookTitle;
      TextView textViewBookTitle = rootView.findViewById(id);
      if (textViewBookTitle == null) {
        break missingId;
      }

      return new UserBookShelfItemBinding((RelativeLayout) rootView, imageViewBookPic,
          imageViewBookSelect, imageViewBookTag, relativeLayoutBookView, textViewBookReadChapter,
          textViewBookTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
