/*
 * Binds the dynamic_search_book_item layout, whose RelativeLayout root also serves as
 * relativeLayoutSearchBookItem, together with one child text view for the book title. inflate
 * inflates the layout and hands the root to bind. bind casts the root and then requires the single
 * title lookup to succeed before constructing the binding.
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

import com.cyvanex.tellefen.R;

public final class DynamicSearchBookItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because both are set from the one root in bind.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSearchBookItem;

  @NonNull
  public final TextView textViewBookTitle;

  private DynamicSearchBookItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutSearchBookItem, @NonNull TextView textViewBookTitle) {
    this.rootView = rootView;
    this.relativeLayoutSearchBookItem = relativeLayoutSearchBookItem;
    this.textViewBookTitle = textViewBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicSearchBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DynamicSearchBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, so bind receives this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.dynamic_search_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicSearchBookItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    RelativeLayout relativeLayoutSearchBookItem = (RelativeLayout) rootView;

    // The root was cast above, before this block, so a root of the wrong type fails with
    // ClassCastException before the title id is checked.
    int id;
    missingId: {
      id = R.id.textView_bookTitle;
      TextView textViewBookTitle = rootView.findViewById(id);
      if (textViewBookTitle == null) {
        break missingId;
      }

      return new DynamicSearchBookItemBinding((RelativeLayout) rootView,
          relativeLayoutSearchBookItem, textViewBookTitle);
    }
    // A missing title gives a message ending in id/textView_bookTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
