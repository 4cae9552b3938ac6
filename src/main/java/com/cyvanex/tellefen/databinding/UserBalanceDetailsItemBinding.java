/*
 * Binding for user_balance_details_item, a ConstraintLayout row with three TextViews for balance
 * type, date and title. Both inflate overloads finish in bind. bind finds the three views in order
 * and builds the binding, or throws naming the first ID not found.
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

public final class UserBalanceDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewBalanceType;

  @NonNull
  public final TextView textViewDetailsDate;

  @NonNull
  public final TextView textViewTitle;

  private UserBalanceDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewBalanceType, @NonNull TextView textViewDetailsDate,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewBalanceType = textViewBalanceType;
    this.textViewDetailsDate = textViewDetailsDate;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBalanceDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBalanceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while bind still receives the row root. addView attaches it only when asked.
    View root = inflater.inflate(R.layout.user_balance_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBalanceDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order balanceType, detailsDate, title, and the first null breaks out with
    // id still set to that view's ID. For example, if only textView_title is missing, the first
    // two lookups succeed and the exception names textView_title.
    missingId: {
      id = R.id.textView_balanceType;
      TextView textViewBalanceType = rootView.findViewById(id);
      if (textViewBalanceType == null) {
        break missingId;
      }

      id = R.id.textView_detailsDate;
      TextView textViewDetailsDate = rootView.findViewById(id);
      if (textViewDetailsDate == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new UserBalanceDetailsItemBinding((ConstraintLayout) rootView, textViewBalanceType,
          textViewDetailsDate, textViewTitle);
    }
    // Runs only after a break, turning the failing int ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
