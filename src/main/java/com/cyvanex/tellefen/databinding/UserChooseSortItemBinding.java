/*
 * Wraps the user_choose_sort_item layout, whose root is itself a TextView. bind does no lookup by
 * id: it casts the root and stores it as both rootView and textViewSortName, so the two fields are
 * the same object.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserChooseSortItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewSortName;

  private UserChooseSortItemBinding(@NonNull TextView rootView,
      @NonNull TextView textViewSortName) {
    this.rootView = rootView;
    this.textViewSortName = textViewSortName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChooseSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChooseSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_choose_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChooseSortItemBinding bind(@NonNull View rootView) {
    // There is no findViewById call here to fail. A null root would pass the cast and be stored as
    // both fields, so this check is what rejects it, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView textViewSortName = (TextView) rootView;

    return new UserChooseSortItemBinding((TextView) rootView, textViewSortName);
  }
}
