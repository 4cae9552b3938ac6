/*
 * Holds typed references to one row built from catalog_book_mark_item, a ConstraintLayout root
 * with one ImageView and four TextViews. The inflate overloads build the row and pass its root to
 * bind, which looks the five children up in a fixed order and stops at the first one missing. On
 * success the private constructor stores them all in final fields. On failure a
 * NullPointerException names that one id and no binding is created.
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

import com.cyvanex.tellefen.R;

public final class CatalogBookMarkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBookCatalogMarkDelete;

  @NonNull
  public final TextView textViewBookCatalogMarkContentDec;

  @NonNull
  public final TextView textViewBookCatalogMarkCreateTime;

  @NonNull
  public final TextView textViewBookCatalogMarkReadTotal;

  @NonNull
  public final TextView textViewBookCatalogMarkTitle;

  private CatalogBookMarkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBookCatalogMarkDelete,
      @NonNull TextView textViewBookCatalogMarkContentDec,
      @NonNull TextView textViewBookCatalogMarkCreateTime,
      @NonNull TextView textViewBookCatalogMarkReadTotal,
      @NonNull TextView textViewBookCatalogMarkTitle) {
    this.rootView = rootView;
    this.imageViewBookCatalogMarkDelete = imageViewBookCatalogMarkDelete;
    this.textViewBookCatalogMarkContentDec = textViewBookCatalogMarkContentDec;
    this.textViewBookCatalogMarkCreateTime = textViewBookCatalogMarkCreateTime;
    this.textViewBookCatalogMarkReadTotal = textViewBookCatalogMarkReadTotal;
    this.textViewBookCatalogMarkTitle = textViewBookCatalogMarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogBookMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogBookMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. With attachToParent true the root is added next, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.catalog_book_mark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogBookMarkItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The order decides what gets reported. If both the create-time and title views are absent, id
    // is set to the create-time id first and the break happens there, so only that name appears in
    // the message.
    missingId: {
      id = R.id.imageView_bookCatalogMarkDelete;
      ImageView imageViewBookCatalogMarkDelete = rootView.findViewById(id);
      if (imageViewBookCatalogMarkDelete == null) {
        break missingId;
      }

      id = R.id.textView_bookCatalogMarkContentDec;
      TextView textViewBookCatalogMarkContentDec = rootView.findViewById(id);
      if (textViewBookCatalogMarkContentDec == null) {
        break missingId;
      }

      id = R.id.textView_bookCatalogMarkCreateTime;
      TextView textViewBookCatalogMarkCreateTime = rootView.findViewById(id);
      if (textViewBookCatalogMarkCreateTime == null) {
        break missingId;
      }

      id = R.id.textView_bookCatalogMarkReadTotal;
      TextView textViewBookCatalogMarkReadTotal = rootView.findViewById(id);
      if (textViewBookCatalogMarkReadTotal == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all five children were found.
      id = R.id.textView_bookCatalogMarkTitle;
      TextView textViewBookCatalogMarkTitle = rootView.findViewById(id);
      if (textViewBookCatalogMarkTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Otherwise a ClassCastException is
      // thrown, even though all lookups succeeded.
      return new CatalogBookMarkItemBinding((ConstraintLayout) rootView,
          imageViewBookCatalogMarkDelete, textViewBookCatalogMarkContentDec,
          textViewBookCatalogMarkCreateTime, textViewBookCatalogMarkReadTotal,
          textViewBookCatalogMarkTitle);
    }
    // getResourceName gives the full resource name of the failing id, which the message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
