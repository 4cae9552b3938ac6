/*
 * Binds one book shelf item layout. inflate builds R.layout.user_fragment_book_shelf_item and
 * passes the root to bind. bind looks up five required child views by id in order and either
 * returns a binding holding them all or throws. The root must be a FrameLayout, or the cast in
 * bind fails.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class UserFragmentBookShelfItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final ImageView imageViewBookSelect;

  @NonNull
  public final ImageView imageViewBookTag;

  @NonNull
  public final RelativeLayout relativeLayoutBookView;

  @NonNull
  public final TextView textViewBookTitle;

  private UserFragmentBookShelfItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imageViewBookPic, @NonNull ImageView imageViewBookSelect,
      @NonNull ImageView imageViewBookTag, @NonNull RelativeLayout relativeLayoutBookView,
      @NonNull TextView textViewBookTitle) {
    this.rootView = rootView;
    this.imageViewBookPic = imageViewBookPic;
    this.imageViewBookSelect = imageViewBookSelect;
    this.imageViewBookTag = imageViewBookTag;
    this.relativeLayoutBookView = relativeLayoutBookView;
    this.textViewBookTitle = textViewBookTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBookShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBookShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the item's own FrameLayout; a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.user_fragment_book_shelf_item, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBookShelfItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out at once. If both imageView_bookPic
    // and textView_bookTitle were missing, only imageView_bookPic would be named.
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

      id = R.id.relativeLayout_bookView;
      RelativeLayout relativeLayoutBookView = rootView.findViewById(id);
      if (relativeLayoutBookView == null) {
        break missingId;
      }

      id = R.id.textView_bookTitle;
      TextView textViewBookTitle = rootView.findViewById(id);
      if (textViewBookTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the item root is not a FrameLayout.
      return new UserFragmentBookShelfItemBinding((FrameLayout) rootView, imageViewBookPic,
          imageViewBookSelect, imageViewBookTag, relativeLayoutBookView, textViewBookTitle);
    }
    // Converts the failing int id into its package:type/entry name for the message. A missing view
    // surfaces as NullPointerException, not a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
