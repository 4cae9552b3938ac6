/*
 * Wraps the user_hot_tag_item layout, whose root is itself a TextView, so the binding needs no id
 * lookup. inflate builds the view and bind casts it, storing the same object both as the root and
 * as textViewTagName.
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

public final class UserHotTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewTagName;

  private UserHotTagItemBinding(@NonNull TextView rootView, @NonNull TextView textViewTagName) {
    this.rootView = rootView;
    this.textViewTagName = textViewTagName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHotTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHotTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_hot_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHotTagItemBinding bind(@NonNull View rootView) {
    // An explicit check is needed here because bind makes no call on rootView that would otherwise
    // reject null; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView; both fields then refer to
    // this one object.
    TextView textViewTagName = (TextView) rootView;

    return new UserHotTagItemBinding((TextView) rootView, textViewTagName);
  }
}
