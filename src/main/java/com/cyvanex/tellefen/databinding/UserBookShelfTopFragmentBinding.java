/*
 * Binds the top-of-shelf fragment layout (a ConstraintLayout root with one shaped image and two
 * text views) to typed final fields. Both inflate overloads inflate the layout and pass its root
 * to bind. bind is also the entry point for a view tree that is already inflated. It finds the
 * three children by ID in declaration order, stops at the first absent one to throw an exception
 * naming it, and builds the instance only when all three are found.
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

public final class UserBookShelfTopFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final TextView textViewBookDes;

  @NonNull
  public final TextView textViewBookTitle;

  private UserBookShelfTopFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewBookPic, @NonNull TextView textViewBookDes,
      @NonNull TextView textViewBookTitle) {
    this.rootView = rootView;
    this.imageViewBookPic = imageViewBookPic;
    this.textViewBookDes = textViewBookDes;
    this.textViewBookTitle = textViewBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBookShelfTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBookShelfTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but with a parent still lets the inflater assign layout
    // parameters from that parent. The explicit addView then attaches the root when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_book_shelf_top_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBookShelfTopFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out here, so control skips the return and reaches the throw while id
    // still names the lookup that failed.
    missingId: {
      id = R.id.imageView_bookPic;
      ShapeableImageView imageViewBookPic = rootView.findViewById(id);
      if (imageViewBookPic == null) {
        break missingId;
      }

      id = R.id.textView_bookDes;
      TextView textViewBookDes = rootView.findViewById(id);
      if (textViewBookDes == null) {
        break missingId;
      }

      id = R.id.textView_bookTitle;
      TextView textViewBookTitle = rootView.findViewById(id);
      if (textViewBookTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new UserBookShelfTopFragmentBinding((ConstraintLayout) rootView, imageViewBookPic,
          textViewBookDes, textViewBookTitle);
    }
    // Expands the failing numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
