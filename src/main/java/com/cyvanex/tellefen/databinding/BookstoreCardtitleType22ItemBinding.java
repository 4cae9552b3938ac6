/*
 * Binds the bookstore_cardtitle_type22_item layout to its ConstraintLayout root and four child
 * views found by id. The inflate overloads create the tree and hand its root to bind. bind checks
 * the ids in order and either builds the binding or throws with the first absent id.
 * booStoreCardView is the root itself, so it and getRoot refer to one view.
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

public final class BookstoreCardtitleType22ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Has no null check in bind, so it can never be the id reported as missing.
   */
  @NonNull
  public final ConstraintLayout booStoreCardView;

  @NonNull
  public final ImageView bookStoreCardIsFreeIcon;

  @NonNull
  public final ShapeableImageView bookStoreCardTitleBookPic;

  @NonNull
  public final TextView bookStoreCardTitleBookTitle;

  @NonNull
  public final ImageView bookStoreSoarIsSoleIcon;

  private BookstoreCardtitleType22ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout booStoreCardView, @NonNull ImageView bookStoreCardIsFreeIcon,
      @NonNull ShapeableImageView bookStoreCardTitleBookPic,
      @NonNull TextView bookStoreCardTitleBookTitle, @NonNull ImageView bookStoreSoarIsSoleIcon) {
    this.rootView = rootView;
    this.booStoreCardView = booStoreCardView;
    this.bookStoreCardIsFreeIcon = bookStoreCardIsFreeIcon;
    this.bookStoreCardTitleBookPic = bookStoreCardTitleBookPic;
    this.bookStoreCardTitleBookTitle = bookStoreCardTitleBookTitle;
    this.bookStoreSoarIsSoleIcon = bookStoreSoarIsSoleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookstoreCardtitleType22ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookstoreCardtitleType22ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens after inflation, and only if
    // asked for.
    View root = inflater.inflate(R.layout.bookstore_cardtitle_type22_item, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookstoreCardtitleType22ItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked and never reaches the missing-id message.
      ConstraintLayout booStoreCardView = (ConstraintLayout) rootView;

      id = R.id.bookStore_cardIsFreeIcon;
      ImageView bookStoreCardIsFreeIcon = rootView.findViewById(id);
      if (bookStoreCardIsFreeIcon == null) {
        break missingId;
      }

      id = R.id.bookStore_cardTitleBookPic;
      ShapeableImageView bookStoreCardTitleBookPic = rootView.findViewById(id);
      if (bookStoreCardTitleBookPic == null) {
        break missingId;
      }

      id = R.id.bookStore_cardTitleBookTitle;
      TextView bookStoreCardTitleBookTitle = rootView.findViewById(id);
      if (bookStoreCardTitleBookTitle == null) {
        break missingId;
      }

      id = R.id.bookStore_soarIsSoleIcon;
      ImageView bookStoreSoarIsSoleIcon = rootView.findViewById(id);
      if (bookStoreSoarIsSoleIcon == null) {
        break missingId;
      }

      // rootView and booStoreCardView receive the same view, so both fields and getRoot share it.
      return new BookstoreCardtitleType22ItemBinding((ConstraintLayout) rootView, booStoreCardView,
          bookStoreCardIsFreeIcon, bookStoreCardTitleBookPic, bookStoreCardTitleBookTitle,
          bookStoreSoarIsSoleIcon);
    }
    // Example: if bookStore_cardTitleBookTitle is absent, the first two lookups pass and id still
    // holds R.id.bookStore_cardTitleBookTitle, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
