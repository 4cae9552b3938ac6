/*
 * Wraps the other_login_hint_layout layout: a LinearLayout root with one required TextView,
 * lable_text. Inflation hands the root to bind, which finds that view or throws a
 * NullPointerException naming its ID.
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

public final class OtherLoginHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lableText;

  private OtherLoginHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lableText) {
    this.rootView = rootView;
    this.lableText = lableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherLoginHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherLoginHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns the layout's own root. Attaching happens by hand below,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.other_login_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherLoginHintLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is set before the lookup, so the error after the block can name it if the break is taken.
    missingId: {
      id = R.id.lable_text;
      TextView lableText = rootView.findViewById(id);
      if (lableText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new OtherLoginHintLayoutBinding((LinearLayout) rootView, lableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
