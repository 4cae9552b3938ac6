/*
 * Binds the shelf_import_book_dialog layout, whose root is a ConstraintLayout holding a
 * RecyclerView and a TextView, to typed final fields. inflate builds the layout and hands its root
 * to bind. bind looks up both views by id and fails with a NullPointerException naming the first
 * one it cannot find.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ShelfImportBookDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewImportBook;

  @NonNull
  public final TextView textViewDialogTitle;

  /**
   * Only stores the references. Null checks happen in bind.
   */
  private ShelfImportBookDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewImportBook, @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.recyclerViewImportBook = recyclerViewImportBook;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfImportBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfImportBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params and the root stays the
    // layout's own top view.
    View root = inflater.inflate(R.layout.shelf_import_book_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recyclerView_importBook is checked first, so when both ids are absent, only that one appears
   * in the exception.
   */
  @NonNull
  public static ShelfImportBookDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView_importBook;
      RecyclerView recyclerViewImportBook = rootView.findViewById(id);
      if (recyclerViewImportBook == null) {
        break missingId;
      }

      id = R.id.textView_dialogTitle;
      TextView textViewDialogTitle = rootView.findViewById(id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens after both lookups and throws ClassCastException
      // if the top view is of another type.
      return new ShelfImportBookDialogBinding((ConstraintLayout) rootView, recyclerViewImportBook,
          textViewDialogTitle);
    }
    // id holds the failed id here, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
