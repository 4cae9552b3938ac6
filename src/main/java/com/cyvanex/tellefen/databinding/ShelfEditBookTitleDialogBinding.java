/*
 * Binds the dialog layout for editing a book title: a LinearLayout root holding an EditText input
 * and four TextViews. inflate creates the layout and passes its root to bind. bind finds the five
 * children by id in order, stops at the first missing one and throws with that id's resource name.
 * The private constructor runs only when all five exist, so every public field is non-null. The
 * class only holds the references; it sets no text and registers no listeners.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ShelfEditBookTitleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextInputBookTitle;

  @NonNull
  public final TextView textViewDialogLeftBtn;

  @NonNull
  public final TextView textViewDialogRightBtn;

  @NonNull
  public final TextView textViewDialogTitle;

  @NonNull
  public final TextView textViewLocalTitleLimit;

  private ShelfEditBookTitleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextInputBookTitle, @NonNull TextView textViewDialogLeftBtn,
      @NonNull TextView textViewDialogRightBtn, @NonNull TextView textViewDialogTitle,
      @NonNull TextView textViewLocalTitleLimit) {
    this.rootView = rootView;
    this.editTextInputBookTitle = editTextInputBookTitle;
    this.textViewDialogLeftBtn = textViewDialogLeftBtn;
    this.textViewDialogRightBtn = textViewDialogRightBtn;
    this.textViewDialogTitle = textViewDialogTitle;
    this.textViewLocalTitleLimit = textViewLocalTitleLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfEditBookTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach or display getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfEditBookTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.shelf_edit_book_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached when
    // attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static ShelfEditBookTitleDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id tracks the current lookup. Example: if editText_input_bookTitle is found but
      // textView_dialogLeftBtn is not, the break leaves id equal to R.id.textView_dialogLeftBtn
      // and the three later lookups are skipped.
      id = R.id.editText_input_bookTitle;
      EditText editTextInputBookTitle = rootView.findViewById(id);
      if (editTextInputBookTitle == null) {
        break missingId;
      }

      id = R.id.textView_dialogLeftBtn;
      TextView textViewDialogLeftBtn = rootView.findViewById(id);
      if (textViewDialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.textView_dialogRightBtn;
      TextView textViewDialogRightBtn = rootView.findViewById(id);
      if (textViewDialogRightBtn == null) {
        break missingId;
      }

      id = R.id.textView_dialogTitle;
      TextView textViewDialogTitle = rootView.findViewById(id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      id = R.id.textView_localTitleLimit;
      TextView textViewLocalTitleLimit = rootView.findViewById(id);
      if (textViewLocalTitleLimit == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ShelfEditBookTitleDialogBinding((LinearLayout) rootView, editTextInputBookTitle,
          textViewDialogLeftBtn, textViewDialogRightBtn, textViewDialogTitle,
          textViewLocalTitleLimit);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
