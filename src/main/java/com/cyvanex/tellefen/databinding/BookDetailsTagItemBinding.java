/*
 * Binds a LinearLayout-rooted tree that holds one TextView, found by ID once in bind. Either
 * inflate overload builds the tree and then delegates to bind. bind can also wrap a tree the
 * caller inflated some other way.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class BookDetailsTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewBookDetailsTag;

  private BookDetailsTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewBookDetailsTag) {
    this.rootView = rootView;
    this.textViewBookDetailsTag = textViewBookDetailsTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller owns the returned root and must add it to a parent
    // itself.
    View root = inflater.inflate(R.layout.book_details_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailsTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById is generic, so a view with this ID that is not a TextView fails with
      // ClassCastException at this assignment, not with the null check below.
      id = R.id.textView_bookDetailsTag;
      TextView textViewBookDetailsTag = rootView.findViewById(id);
      if (textViewBookDetailsTag == null) {
        break missingId;
      }

      return new BookDetailsTagItemBinding((LinearLayout) rootView, textViewBookDetailsTag);
    }
    // Only a missing view leads here. id names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
