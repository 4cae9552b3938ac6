/*
 * Binds the user_sex_dialog layout, whose root must be a LinearLayout, to its two text views.
 * inflate inflates unattached and adds the root to the parent only when asked, then bind finds
 * both views by ID and returns the holder, or throws naming the one that is missing.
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

public final class UserSexDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewFemale;

  @NonNull
  public final TextView textViewMale;

  private UserSexDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewFemale,
      @NonNull TextView textViewMale) {
    this.rootView = rootView;
    this.textViewFemale = textViewFemale;
    this.textViewMale = textViewMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_sex_dialog, parent, false);
    // With attachToParent true, a null parent makes this addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSexDialogBinding bind(@NonNull View rootView) {
    // Lookups run female first, then male; if both are absent, id still holds the female ID when
    // the block is left, so only that one is reported.
    int id;
    missingId: {
      id = R.id.textView_female;
      TextView textViewFemale = rootView.findViewById(id);
      if (textViewFemale == null) {
        break missingId;
      }

      id = R.id.textView_male;
      TextView textViewMale = rootView.findViewById(id);
      if (textViewMale == null) {
        break missingId;
      }

      return new UserSexDialogBinding((LinearLayout) rootView, textViewFemale, textViewMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
