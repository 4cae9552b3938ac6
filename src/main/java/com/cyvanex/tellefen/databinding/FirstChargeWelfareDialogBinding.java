/*
 * Binds the first_charge_welfare_dialog layout: a ConstraintLayout root holding close and
 * background images, three currency text views, and two plain views named vAliPay and vWxPay.
 * inflate inflates the layout and hands its root to bind. bind looks up all seven children by
 * literal integer ids and constructs the binding only when every one is present. Otherwise it
 * throws naming the id that failed.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class FirstChargeWelfareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstChargeClose;

  @NonNull
  public final ImageView ivNewPeopleBg;

  @NonNull
  public final TextView tvCurrencyNum;

  @NonNull
  public final TextView tvCurrencyPrice;

  @NonNull
  public final TextView tvCurrencyPriceBefore;

  /**
   * Typed only as View, so bind accepts any view type under this id. The same holds for vWxPay.
   */
  @NonNull
  public final View vAliPay;

  @NonNull
  public final View vWxPay;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private FirstChargeWelfareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstChargeClose, @NonNull ImageView ivNewPeopleBg,
      @NonNull TextView tvCurrencyNum, @NonNull TextView tvCurrencyPrice,
      @NonNull TextView tvCurrencyPriceBefore, @NonNull View vAliPay, @NonNull View vWxPay) {
    this.rootView = rootView;
    this.ivFirstChargeClose = ivFirstChargeClose;
    this.ivNewPeopleBg = ivNewPeopleBg;
    this.tvCurrencyNum = tvCurrencyNum;
    this.tvCurrencyPrice = tvCurrencyPrice;
    this.tvCurrencyPriceBefore = tvCurrencyPriceBefore;
    this.vAliPay = vAliPay;
    this.vWxPay = vWxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstChargeWelfareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FirstChargeWelfareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below does the attaching, so bind gets this
    // layout's root.
    View root = inflater.inflate(R.layout.first_charge_welfare_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstChargeWelfareDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The id is a literal, not an R field, so the layout's view must carry this exact value. The
      // result must also be an ImageView, or the assignment throws ClassCastException.
      id = 2131297310;
      ImageView ivFirstChargeClose = rootView.findViewById(id);
      if (ivFirstChargeClose == null) {
        break missingId;
      }

      id = 2131297329;
      ImageView ivNewPeopleBg = rootView.findViewById(id);
      if (ivNewPeopleBg == null) {
        break missingId;
      }

      id = 2131298889;
      TextView tvCurrencyNum = rootView.findViewById(id);
      if (tvCurrencyNum == null) {
        break missingId;
      }

      id = 2131298891;
      TextView tvCurrencyPrice = rootView.findViewById(id);
      if (tvCurrencyPrice == null) {
        break missingId;
      }

      id = 2131298892;
      TextView tvCurrencyPriceBefore = rootView.findViewById(id);
      if (tvCurrencyPriceBefore == null) {
        break missingId;
      }

      // This lookup and the last one assign to View, so they check only that the view is present,
      // not its type.
      id = 2131299011;
      View vAliPay = rootView.findViewById(id);
      if (vAliPay == null) {
        break missingId;
      }

      id = 2131299019;
      View vWxPay = rootView.findViewById(id);
      if (vWxPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FirstChargeWelfareDialogBinding((ConstraintLayout) rootView, ivFirstChargeClose,
          ivNewPeopleBg, tvCurrencyNum, tvCurrencyPrice, tvCurrencyPriceBefore, vAliPay, vWxPay);
    }
    // For a literal id that names no resource, getResourceName throws Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
