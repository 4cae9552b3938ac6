/*
 * Gives typed access to eight views of the user_charge_money_continuous_renewal_item layout: a
 * ConstraintLayout, an ImageView, a LinearLayout and five TextViews, all under a ConstraintLayout
 * root. Both inflate overloads build the tree and hand it to bind. bind finds each view by id in a
 * fixed order and either returns a holder with every field set or throws naming the first id it
 * could not find. The private constructor is reached only from bind.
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

import com.cyvanex.tellefen.R;

public final class UserChargeMoneyContinuousRenewalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id, separately from rootView. findViewById also tests the view it is called on, so if
   * the root itself carries constraintLayout_chargeView, this field and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutChargeView;

  @NonNull
  public final TextView continuousRenewalNowPriceTv;

  @NonNull
  public final ImageView imageViewChargeIcon;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView textViewBeforPrice;

  @NonNull
  public final TextView textViewChargeMb;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvTypeText;

  private UserChargeMoneyContinuousRenewalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutChargeView,
      @NonNull TextView continuousRenewalNowPriceTv, @NonNull ImageView imageViewChargeIcon,
      @NonNull LinearLayout priceLl, @NonNull TextView textViewBeforPrice,
      @NonNull TextView textViewChargeMb, @NonNull TextView tipsTv, @NonNull TextView tvTypeText) {
    this.rootView = rootView;
    this.constraintLayoutChargeView = constraintLayoutChargeView;
    this.continuousRenewalNowPriceTv = continuousRenewalNowPriceTv;
    this.imageViewChargeIcon = imageViewChargeIcon;
    this.priceLl = priceLl;
    this.textViewBeforPrice = textViewBeforPrice;
    this.textViewChargeMb = textViewChargeMb;
    this.tipsTv = tipsTv;
    this.tvTypeText = tvTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChargeMoneyContinuousRenewalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and no
    // container-supplied layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChargeMoneyContinuousRenewalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done on the next line, and only when
    // asked. attachToParent true with a null parent therefore throws a NullPointerException there.
    View root = inflater.inflate(R.layout.user_charge_money_continuous_renewal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChargeMoneyContinuousRenewalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding the missing view. The lookups run in the order
    // listed, so with priceLl and tipsTv both absent, the error names priceLl.
    missingId: {
      id = R.id.constraintLayout_chargeView;
      // findViewById searches the root and its descendants, so nesting depth in the layout does
      // not matter to these lookups.
      ConstraintLayout constraintLayoutChargeView = rootView.findViewById(id);
      if (constraintLayoutChargeView == null) {
        break missingId;
      }

      id = R.id.continuous_renewal_nowPriceTv;
      TextView continuousRenewalNowPriceTv = rootView.findViewById(id);
      if (continuousRenewalNowPriceTv == null) {
        break missingId;
      }

      id = R.id.imageView_chargeIcon;
      ImageView imageViewChargeIcon = rootView.findViewById(id);
      if (imageViewChargeIcon == null) {
        break missingId;
      }

      id = R.id.priceLl;
      LinearLayout priceLl = rootView.findViewById(id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.textView_beforPrice;
      TextView textViewBeforPrice = rootView.findViewById(id);
      if (textViewBeforPrice == null) {
        break missingId;
      }

      id = R.id.textView_chargeMb;
      TextView textViewChargeMb = rootView.findViewById(id);
      if (textViewChargeMb == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = rootView.findViewById(id);
      if (tvTypeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; it is
      // reached only after all eight lookups return non-null.
      return new UserChargeMoneyContinuousRenewalItemBinding((ConstraintLayout) rootView,
          constraintLayoutChargeView, continuousRenewalNowPriceTv, imageViewChargeIcon, priceLl,
          textViewBeforPrice, textViewChargeMb, tipsTv, tvTypeText);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the NullPointerException message reads like the id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
