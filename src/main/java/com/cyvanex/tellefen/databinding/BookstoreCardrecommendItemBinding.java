/*
 * Binds the bookstore_cardrecommend_item layout to final fields holding eight child views found by
 * id, plus the root itself. The inflate overloads create the tree and pass its root to bind. bind
 * checks the ids in order and either builds the binding or throws, naming the first absent id.
 * bookStoreCardRecommendBookView is not looked up: it is the root cast to ConstraintLayout, so it
 * and getRoot refer to the same view.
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

public final class BookstoreCardrecommendItemBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot or bookStoreCardRecommendBookView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookStoreCardRecommendBookIntro;

  @NonNull
  public final ShapeableImageView bookStoreCardRecommendBookPic;

  @NonNull
  public final TextView bookStoreCardRecommendBookSort;

  @NonNull
  public final TextView bookStoreCardRecommendBookState;

  @NonNull
  public final TextView bookStoreCardRecommendBookTitle;

  /**
   * Set from the root rather than from a findViewById call, so it has no null check and can never
   * be the id reported as missing.
   */
  @NonNull
  public final ConstraintLayout bookStoreCardRecommendBookView;

  @NonNull
  public final ImageView bookStoreCardRecommendIsFreeIcon;

  @NonNull
  public final ImageView bookStoreCardRecommendIsSoleIcon;

  @NonNull
  public final TextView bookStoreScore;

  private BookstoreCardrecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookStoreCardRecommendBookIntro,
      @NonNull ShapeableImageView bookStoreCardRecommendBookPic,
      @NonNull TextView bookStoreCardRecommendBookSort,
      @NonNull TextView bookStoreCardRecommendBookState,
      @NonNull TextView bookStoreCardRecommendBookTitle,
      @NonNull ConstraintLayout bookStoreCardRecommendBookView,
      @NonNull ImageView bookStoreCardRecommendIsFreeIcon,
      @NonNull ImageView bookStoreCardRecommendIsSoleIcon, @NonNull TextView bookStoreScore) {
    this.rootView = rootView;
    this.bookStoreCardRecommendBookIntro = bookStoreCardRecommendBookIntro;
    this.bookStoreCardRecommendBookPic = bookStoreCardRecommendBookPic;
    this.bookStoreCardRecommendBookSort = bookStoreCardRecommendBookSort;
    this.bookStoreCardRecommendBookState = bookStoreCardRecommendBookState;
    this.bookStoreCardRecommendBookTitle = bookStoreCardRecommendBookTitle;
    this.bookStoreCardRecommendBookView = bookStoreCardRecommendBookView;
    this.bookStoreCardRecommendIsFreeIcon = bookStoreCardRecommendIsFreeIcon;
    this.bookStoreCardRecommendIsSoleIcon = bookStoreCardRecommendIsSoleIcon;
    this.bookStoreScore = bookStoreScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookstoreCardrecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives back a detached root with no parent layout params; the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookstoreCardrecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to the check below, so this
    // method adds the view at most once.
    View root = inflater.inflate(R.layout.bookstore_cardrecommend_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookstoreCardrecommendItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The block label gives all failed lookups one exit to the throw, with id left at the failing
    // value.
    missingId: {
      id = R.id.bookStore_cardRecommendBookIntro;
      TextView bookStoreCardRecommendBookIntro = rootView.findViewById(id);
      if (bookStoreCardRecommendBookIntro == null) {
        break missingId;
      }

      id = R.id.bookStore_cardRecommendBookPic;
      ShapeableImageView bookStoreCardRecommendBookPic = rootView.findViewById(id);
      if (bookStoreCardRecommendBookPic == null) {
        break missingId;
      }

      id = R.id.bookStore_cardRecommendBookSort;
      TextView bookStoreCardRecommendBookSort = rootView.findViewById(id);
      if (bookStoreCardRecommendBookSort == null) {
        break missingId;
      }

      id = R.id.bookStore_cardRecommendBookState;
      TextView bookStoreCardRecommendBookState = rootView.findViewById(id);
      if (bookStoreCardRecommendBookState == null) {
        break missingId;
      }

      id = R.id.bookStore_cardRecommendBookTitle;
      TextView bookStoreCardRecommendBookTitle = rootView.findViewById(id);
      if (bookStoreCardRecommendBookTitle == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here after the first five ids are found, before the last three are
      // checked.
      ConstraintLayout bookStoreCardRecommendBookView = (ConstraintLayout) rootView;

      id = R.id.bookStore_cardRecommendIsFreeIcon;
      ImageView bookStoreCardRecommendIsFreeIcon = rootView.findViewById(id);
      if (bookStoreCardRecommendIsFreeIcon == null) {
        break missingId;
      }

      id = R.id.bookStore_cardRecommendIsSoleIcon;
      ImageView bookStoreCardRecommendIsSoleIcon = rootView.findViewById(id);
      if (bookStoreCardRecommendIsSoleIcon == null) {
        break missingId;
      }

      id = R.id.bookStore_score;
      TextView bookStoreScore = rootView.findViewById(id);
      if (bookStoreScore == null) {
        break missingId;
      }

      // The root is cast a second time here; this cast cannot fail once the earlier one has
      // passed.
      return new BookstoreCardrecommendItemBinding((ConstraintLayout) rootView,
          bookStoreCardRecommendBookIntro, bookStoreCardRecommendBookPic,
          bookStoreCardRecommendBookSort, bookStoreCardRecommendBookState,
          bookStoreCardRecommendBookTitle, bookStoreCardRecommendBookView,
          bookStoreCardRecommendIsFreeIcon, bookStoreCardRecommendIsSoleIcon, bookStoreScore);
    }
    // Example: if bookStore_score is the only absent id, the first seven lookups and the cast all
    // pass, and id still holds R.id.bookStore_score when the name is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
