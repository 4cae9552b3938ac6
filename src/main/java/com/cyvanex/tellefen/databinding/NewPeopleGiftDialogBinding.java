/*
 * Binds the three required views of the new_people_gift_dialog layout, two ImageViews and one
 * plain View, to final fields. Inflation hands the root to bind, which finds each view by ID in
 * order. It stops at the first missing one with a NullPointerException carrying its resource name.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class NewPeopleGiftDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewPeopleBg;

  @NonNull
  public final ImageView ivNewPeopleClose;

  /**
   * Typed as plain View, so any view class under v_get_currency_btn satisfies bind.
   */
  @NonNull
  public final View vGetCurrencyBtn;

  private NewPeopleGiftDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewPeopleBg, @NonNull ImageView ivNewPeopleClose,
      @NonNull View vGetCurrencyBtn) {
    this.rootView = rootView;
    this.ivNewPeopleBg = ivNewPeopleBg;
    this.ivNewPeopleClose = ivNewPeopleClose;
    this.vGetCurrencyBtn = vGetCurrencyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPeopleGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPeopleGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from the parent while
    // still returning the root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.new_people_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPeopleGiftDialogBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    // id holds the ID of the current lookup, so a break reports it. If iv_new_people_close is
    // missing, the message names iv_new_people_close.
    missingId: {
      id = R.id.iv_new_people_bg;
      ImageView ivNewPeopleBg = rootView.findViewById(id);
      if (ivNewPeopleBg == null) {
        break missingId;
      }

      id = R.id.iv_new_people_close;
      ImageView ivNewPeopleClose = rootView.findViewById(id);
      if (ivNewPeopleClose == null) {
        break missingId;
      }

      id = R.id.v_get_currency_btn;
      View vGetCurrencyBtn = rootView.findViewById(id);
      if (vGetCurrencyBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewPeopleGiftDialogBinding((ConstraintLayout) rootView, ivNewPeopleBg,
          ivNewPeopleClose, vGetCurrencyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
