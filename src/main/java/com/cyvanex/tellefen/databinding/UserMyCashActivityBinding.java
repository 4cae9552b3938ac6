/*
 * Holds typed references to the views of the user_my_cash_activity layout: a ConstraintLayout root
 * with eight required children. Callers either inflate the layout through an inflate overload,
 * optionally attaching it to a parent, or wrap a view that is already inflated through bind. Both
 * paths end in bind's lookups. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so an instance is never built with a
 * missing view.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserMyCashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextInputCashNum;

  @NonNull
  public final ImageView imageViewInputMoneyDel;

  @NonNull
  public final TextView textViewCashBtn;

  @NonNull
  public final TextView textViewCashNum;

  @NonNull
  public final TextView textViewCashNumTitle;

  @NonNull
  public final TextView textViewCashTips;

  @NonNull
  public final TextView textViewChangeMoney;

  /**
   * Declared as a plain View, so bind casts nothing here and accepts any widget that carries
   * R.id.view_line1.
   */
  @NonNull
  public final View viewLine1;

  private UserMyCashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextInputCashNum, @NonNull ImageView imageViewInputMoneyDel,
      @NonNull TextView textViewCashBtn, @NonNull TextView textViewCashNum,
      @NonNull TextView textViewCashNumTitle, @NonNull TextView textViewCashTips,
      @NonNull TextView textViewChangeMoney, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.editTextInputCashNum = editTextInputCashNum;
    this.imageViewInputMoneyDel = imageViewInputMoneyDel;
    this.textViewCashBtn = textViewCashBtn;
    this.textViewCashNum = textViewCashNum;
    this.textViewCashNumTitle = textViewCashNumTitle;
    this.textViewCashTips = textViewCashTips;
    this.textViewChangeMoney = textViewChangeMoney;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMyCashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    // The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMyCashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to build layout params. Any
    // attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.user_my_cash_activity, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMyCashActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Each step stores the ID in id before looking it up, so a break leaves behind exactly the ID
    // that failed. For example, if textView_cashNum is absent, the message names it, and the three
    // views after it are never searched.
    missingId: {
      id = R.id.editText_input_cashNum;
      // Casting a null result succeeds in Java, so a missing view is caught by the null check
      // below. A view that exists but is of another class throws ClassCastException here instead.
      EditText editTextInputCashNum = (EditText) rootView.findViewById(id);
      if (editTextInputCashNum == null) {
        break missingId;
      }

      id = R.id.imageView_input_money_del;
      ImageView imageViewInputMoneyDel = (ImageView) rootView.findViewById(id);
      if (imageViewInputMoneyDel == null) {
        break missingId;
      }

      id = R.id.textView_cashBtn;
      TextView textViewCashBtn = (TextView) rootView.findViewById(id);
      if (textViewCashBtn == null) {
        break missingId;
      }

      id = R.id.textView_cashNum;
      TextView textViewCashNum = (TextView) rootView.findViewById(id);
      if (textViewCashNum == null) {
        break missingId;
      }

      id = R.id.textView_cashNumTitle;
      TextView textViewCashNumTitle = (TextView) rootView.findViewById(id);
      if (textViewCashNumTitle == null) {
        break missingId;
      }

      id = R.id.textView_cash_tips;
      TextView textViewCashTips = (TextView) rootView.findViewById(id);
      if (textViewCashTips == null) {
        break missingId;
      }

      id = R.id.textView_changeMoney;
      TextView textViewChangeMoney = (TextView) rootView.findViewById(id);
      if (textViewChangeMoney == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast only after all eight children have been found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view error.
      return new UserMyCashActivityBinding((ConstraintLayout) rootView, editTextInputCashNum,
          imageViewInputMoneyDel, textViewCashBtn, textViewCashNum, textViewCashNumTitle,
          textViewCashTips, textViewChangeMoney, viewLine1);
    }
    // getResourceName converts the failed numeric ID into a package:id/entry name, so the
    // exception shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
