/*
 * Wraps a LinearLayout root and the one TextView inside it, stored as labName. inflate creates the
 * tree and bind checks that the TextView exists before any instance is built.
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

public final class BookLabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labName;

  private BookLabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView labName) {
    this.rootView = rootView;
    this.labName = labName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookLabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookLabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with a null parent, as the one-argument overload does, leaves the root without
    // parent-derived layout params.
    View root = inflater.inflate(R.layout.book_lab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookLabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view, so on failure the message always names lab_name.
      id = R.id.lab_name;
      TextView labName = rootView.findViewById(id);
      if (labName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws after the TextView lookup
      // succeeded.
      return new BookLabItemBinding((LinearLayout) rootView, labName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
