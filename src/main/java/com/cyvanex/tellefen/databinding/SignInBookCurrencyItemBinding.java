/*
 * Binds the sign_in_book_currency_item layout's nine required child views to typed public fields
 * on a ConstraintLayout root. Either inflate overload inflates the layout and hands the root to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind looks the ids up
 * in a fixed order and builds an instance only when all of them are found; otherwise it throws,
 * naming the first id it could not find.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvanex.tellefen.R;

public final class SignInBookCurrencyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGetCurrencyType;

  @NonNull
  public final LinearLayout llCurrencyType;

  @NonNull
  public final LottieAnimationView lvGetCurrencyType;

  @NonNull
  public final TextView tvCurrencyNumber;

  /**
   * Typed as ImageView even though bind finds it under tv_currency_type, so a view of another
   * class under that id fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView tvCurrencyType;

  @NonNull
  public final TextView tvGetCurrencyMinute;

  @NonNull
  public final View vCenterCircle;

  @NonNull
  public final View vLeftLine;

  @NonNull
  public final View vRightLine;

  private SignInBookCurrencyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGetCurrencyType, @NonNull LinearLayout llCurrencyType,
      @NonNull LottieAnimationView lvGetCurrencyType, @NonNull TextView tvCurrencyNumber,
      @NonNull ImageView tvCurrencyType, @NonNull TextView tvGetCurrencyMinute,
      @NonNull View vCenterCircle, @NonNull View vLeftLine, @NonNull View vRightLine) {
    this.rootView = rootView;
    this.ivGetCurrencyType = ivGetCurrencyType;
    this.llCurrencyType = llCurrencyType;
    this.lvGetCurrencyType = lvGetCurrencyType;
    this.tvCurrencyNumber = tvCurrencyNumber;
    this.tvCurrencyType = tvCurrencyType;
    this.tvGetCurrencyMinute = tvGetCurrencyMinute;
    this.vCenterCircle = vCenterCircle;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInBookCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBookCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent but
    // still return the root rather than parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.sign_in_book_currency_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInBookCurrencyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view. For
    // example, if ll_currency_type is missing, the block exits after the second lookup, the seven
    // later lookups never run, and the message names that id.
    missingId: {
      id = R.id.iv_get_currency_type;
      ImageView ivGetCurrencyType = rootView.findViewById(id);
      if (ivGetCurrencyType == null) {
        break missingId;
      }

      id = R.id.ll_currency_type;
      LinearLayout llCurrencyType = rootView.findViewById(id);
      if (llCurrencyType == null) {
        break missingId;
      }

      id = R.id.lv_get_currency_type;
      LottieAnimationView lvGetCurrencyType = rootView.findViewById(id);
      if (lvGetCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_currency_number;
      TextView tvCurrencyNumber = rootView.findViewById(id);
      if (tvCurrencyNumber == null) {
        break missingId;
      }

      id = R.id.tv_currency_type;
      ImageView tvCurrencyType = rootView.findViewById(id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_get_currency_minute;
      TextView tvGetCurrencyMinute = rootView.findViewById(id);
      if (tvGetCurrencyMinute == null) {
        break missingId;
      }

      id = R.id.v_center_circle;
      View vCenterCircle = rootView.findViewById(id);
      if (vCenterCircle == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      View vLeftLine = rootView.findViewById(id);
      if (vLeftLine == null) {
        break missingId;
      }

      id = R.id.v_right_line;
      View vRightLine = rootView.findViewById(id);
      if (vRightLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SignInBookCurrencyItemBinding((ConstraintLayout) rootView, ivGetCurrencyType,
          llCurrencyType, lvGetCurrencyType, tvCurrencyNumber, tvCurrencyType, tvGetCurrencyMinute,
          vCenterCircle, vLeftLine, vRightLine);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
