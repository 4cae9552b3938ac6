/*
 * Binds the views of the dynamic_publish_relation_book_layout layout into final fields. inflate
 * builds the view tree and passes its root to bind, which looks up each required child by ID and
 * hands them to the private constructor. The root must be a RelativeLayout, and that one object
 * fills both rootView and relativeLayoutRelationBook. A missing child makes bind throw, so no
 * binding is ever returned partly filled.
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

public final class DynamicPublishRelationBookLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBookDel;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final RelativeLayout relativeLayoutRelationBook;

  @NonNull
  public final TextView textViewBookAuthor;

  @NonNull
  public final TextView textViewBookTitle;

  private DynamicPublishRelationBookLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewBookDel, @NonNull ShapeableImageView imageViewBookPic,
      @NonNull RelativeLayout relativeLayoutRelationBook, @NonNull TextView textViewBookAuthor,
      @NonNull TextView textViewBookTitle) {
    this.rootView = rootView;
    this.imageViewBookDel = imageViewBookDel;
    this.imageViewBookPic = imageViewBookPic;
    this.relativeLayoutRelationBook = relativeLayoutRelationBook;
    this.textViewBookAuthor = textViewBookAuthor;
    this.textViewBookTitle = textViewBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPublishRelationBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPublishRelationBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while still
    // returning the inflated root. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_publish_relation_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPublishRelationBookLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so a break leaves the first missing view's
    // ID for the message below. For example, if imageView_bookPic is absent, id holds that ID and
    // the two text-view lookups never run.
    missingId: {
      id = R.id.imageView_bookDel;
      ImageView imageViewBookDel = (ImageView) rootView.findViewById(id);
      if (imageViewBookDel == null) {
        break missingId;
      }

      id = R.id.imageView_bookPic;
      ShapeableImageView imageViewBookPic = (ShapeableImageView) rootView.findViewById(id);
      if (imageViewBookPic == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout relativeLayoutRelationBook = (RelativeLayout) rootView;

      id = R.id.textView_bookAuthor;
      TextView textViewBookAuthor = (TextView) rootView.findViewById(id);
      if (textViewBookAuthor == null) {
        break missingId;
      }

      id = R.id.textView_bookTitle;
      TextView textViewBookTitle = (TextView) rootView.findViewById(id);
      if (textViewBookTitle == null) {
        break missingId;
      }

      return new DynamicPublishRelationBookLayoutBinding((RelativeLayout) rootView, imageViewBookDel,
          imageViewBookPic, relativeLayoutRelationBook, textViewBookAuthor, textViewBookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
