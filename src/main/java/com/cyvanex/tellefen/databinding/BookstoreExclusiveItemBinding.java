/*
 * Holds typed references to the views of the bookstore_exclusive_item layout, so callers need no
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. A bound instance never changes, since every field is final and set once
 * by the private constructor.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.BookReadErrorLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.cardpage.CardPageView;

public final class BookstoreExclusiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BookReadErrorLayout bookStoreErrorLayout;

  @NonNull
  public final TextView bookStoreLeftView;

  @NonNull
  public final CardPageView bookStoreReadPageView;

  @NonNull
  public final TextView bookStoreRightView;

  /**
   * This field is not looked up by id. bind fills it with the root view itself, so it and getRoot
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bookStoreShadowLayout;

  private BookstoreExclusiveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BookReadErrorLayout bookStoreErrorLayout, @NonNull TextView bookStoreLeftView,
      @NonNull CardPageView bookStoreReadPageView, @NonNull TextView bookStoreRightView,
      @NonNull RelativeLayout bookStoreShadowLayout) {
    this.rootView = rootView;
    this.bookStoreErrorLayout = bookStoreErrorLayout;
    this.bookStoreLeftView = bookStoreLeftView;
    this.bookStoreReadPageView = bookStoreReadPageView;
    this.bookStoreRightView = bookStoreRightView;
    this.bookStoreShadowLayout = bookStoreShadowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookstoreExclusiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookstoreExclusiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root. Adding the view happens
    // in the next step instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bookstore_exclusive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookstoreExclusiveItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if the left view is
    // absent, id still holds R.id.bookStore_leftView when the block exits, and the later views are
    // never searched.
    missingId: {
      id = R.id.bookStore_errorLayout;
      BookReadErrorLayout bookStoreErrorLayout = rootView.findViewById(id);
      if (bookStoreErrorLayout == null) {
        break missingId;
      }

      id = R.id.bookStore_leftView;
      TextView bookStoreLeftView = rootView.findViewById(id);
      if (bookStoreLeftView == null) {
        break missingId;
      }

      id = R.id.bookStore_readPageView;
      CardPageView bookStoreReadPageView = rootView.findViewById(id);
      if (bookStoreReadPageView == null) {
        break missingId;
      }

      id = R.id.bookStore_rightView;
      TextView bookStoreRightView = rootView.findViewById(id);
      if (bookStoreRightView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      RelativeLayout bookStoreShadowLayout = (RelativeLayout) rootView;

      return new BookstoreExclusiveItemBinding((RelativeLayout) rootView, bookStoreErrorLayout,
          bookStoreLeftView, bookStoreReadPageView, bookStoreRightView, bookStoreShadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
