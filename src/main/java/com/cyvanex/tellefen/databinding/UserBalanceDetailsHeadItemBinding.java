/*
 * Binding for user_balance_details_head_item, holding the ConstraintLayout root and the single
 * TextView inside it. inflate inflates the layout and hands the root to bind, which looks up the
 * text view and throws if it is absent.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserBalanceDetailsHeadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutYearText;

  @NonNull
  public final TextView textViewCurrentYear;

  private UserBalanceDetailsHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutYearText, @NonNull TextView textViewCurrentYear) {
    this.rootView = rootView;
    // constraintLayoutYearText and rootView refer to the same object, because bind passes the root
    // for both.
    this.constraintLayoutYearText = constraintLayoutYearText;
    this.textViewCurrentYear = textViewCurrentYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBalanceDetailsHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBalanceDetailsHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_balance_details_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBalanceDetailsHeadItemBinding bind(@NonNull View rootView) {
    // No lookup is made for this field: the root itself is used as the year-text container. The
    // cast throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout constraintLayoutYearText = (ConstraintLayout) rootView;

    int id;
    // Only one child is required here, so when the break is taken the message always names
    // textView_currentYear.
    missingId: {
      id = R.id.textView_currentYear;
      TextView textViewCurrentYear = rootView.findViewById(id);
      if (textViewCurrentYear == null) {
        break missingId;
      }

      return new UserBalanceDetailsHeadItemBinding((ConstraintLayout) rootView,
          constraintLayoutYearText, textViewCurrentYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
