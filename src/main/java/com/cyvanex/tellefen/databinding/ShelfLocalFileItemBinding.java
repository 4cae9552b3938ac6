/*
 * Binds the shelf_local_file_item layout to typed final fields. The ConstraintLayout root holds a
 * ShapeableImageView, an ImageView and three TextViews. inflate builds the layout and passes the
 * root to bind. bind stores the root itself as one field, finds the five child views by id in
 * field order, and throws a NullPointerException naming the first id it cannot find.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class ShelfLocalFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so getRoot and this field return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutLocalFileItem;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final ImageView imageViewBookSelect;

  @NonNull
  public final TextView textViewFileSize;

  @NonNull
  public final TextView textViewReadProgress;

  @NonNull
  public final TextView textViewTagTitle;

  /**
   * Only stores the references, with the root passed both as rootView and as
   * constraintLayoutLocalFileItem.
   */
  private ShelfLocalFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutLocalFileItem,
      @NonNull ShapeableImageView imageViewBookPic, @NonNull ImageView imageViewBookSelect,
      @NonNull TextView textViewFileSize, @NonNull TextView textViewReadProgress,
      @NonNull TextView textViewTagTitle) {
    this.rootView = rootView;
    this.constraintLayoutLocalFileItem = constraintLayoutLocalFileItem;
    this.imageViewBookPic = imageViewBookPic;
    this.imageViewBookSelect = imageViewBookSelect;
    this.textViewFileSize = textViewFileSize;
    this.textViewReadProgress = textViewReadProgress;
    this.textViewTagTitle = textViewTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfLocalFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfLocalFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching by hand below keeps the binding's root
    // equal to the layout's top view.
    View root = inflater.inflate(R.layout.shelf_local_file_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imageView_bookPic, imageView_bookSelect, textView_fileSize, textView_readProgress and
   * textView_tagTitle in that order. If the last two are both missing, only textView_readProgress
   * is reported.
   */
  @NonNull
  public static ShelfLocalFileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This view is the root itself, so it needs no lookup. The cast throws ClassCastException
      // before any id is checked if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayoutLocalFileItem = (ConstraintLayout) rootView;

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

      id = R.id.textView_fileSize;
      TextView textViewFileSize = rootView.findViewById(id);
      if (textViewFileSize == null) {
        break missingId;
      }

      id = R.id.textView_readProgress;
      TextView textViewReadProgress = rootView.findViewById(id);
      if (textViewReadProgress == null) {
        break missingId;
      }

      id = R.id.textView_tagTitle;
      TextView textViewTagTitle = rootView.findViewById(id);
      if (textViewTagTitle == null) {
        break missingId;
      }

      // The root passed the cast at the start of bind, so this second cast cannot fail.
      return new ShelfLocalFileItemBinding((ConstraintLayout) rootView, constraintLayoutLocalFileItem,
          imageViewBookPic, imageViewBookSelect, textViewFileSize, textViewReadProgress,
          textViewTagTitle);
    }
    // id holds the id whose lookup failed, and its full resource name is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
