/*
 * Binds the libraries_word_count_item layout, a LinearLayout root with a single TextView. inflate
 * creates the tree and bind finds the one child by ID. bind throws a NullPointerException naming
 * the ID if the child is absent, or a ClassCastException if the root or the child has a different
 * type.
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

public final class LibrariesWordCountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewnWordCountSelect;

  private LibrariesWordCountItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewnWordCountSelect) {
    this.rootView = rootView;
    this.textViewnWordCountSelect = textViewnWordCountSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesWordCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesWordCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.libraries_word_count_item, parent, false);
    // attachToParent set to true with a null parent fails here with a NullPointerException, since
    // the view is added by hand rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesWordCountItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one view, the labeled block has a single exit: a break can only mean
    // textViewn_wordCountSelect is missing.
    missingId: {
      id = R.id.textViewn_wordCountSelect;
      TextView textViewnWordCountSelect = (TextView) rootView.findViewById(id);
      if (textViewnWordCountSelect == null) {
        break missingId;
      }

      return new LibrariesWordCountItemBinding((LinearLayout) rootView,
          textViewnWordCountSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
