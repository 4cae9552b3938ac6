/*
 * Binding for user_book_shelf_add_item, whose RelativeLayout root also serves as
 * frameLayoutAddBook and contains one child exposed as a plain View. bind takes the root directly,
 * looks up only imageView_bookPic, and throws if it is missing.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserBookShelfAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frameLayoutAddBook;

  /**
   * Typed as View, so callers get no ImageView methods without casting it themselves.
   */
  @NonNull
  public final View imageViewBookPic;

  private UserBookShelfAddItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayoutAddBook, @NonNull View imageViewBookPic) {
    this.rootView = rootView;
    this.frameLayoutAddBook = frameLayoutAddBook;
    this.imageViewBookPic = imageViewBookPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBookShelfAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBookShelfAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_book_shelf_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBookShelfAddItemBinding bind(@NonNull View rootView) {
    // The root is cast first and used as the add-book container; a root that is not a
    // RelativeLayout throws ClassCastException before any lookup.
    RelativeLayout frameLayoutAddBook = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.imageView_bookPic;
      View imageViewBookPic = rootView.findViewById(id);
      if (imageViewBookPic == null) {
        break missingId;
      }

      return new UserBookShelfAddItemBinding((RelativeLayout) rootView, frameLayoutAddBook,
          imageViewBookPic);
    }
    // Only one lookup can break, so the message always names imageView_bookPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
