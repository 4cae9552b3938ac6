/*
 * Gives typed access to nine views of the user_charge_money_item layout: a ConstraintLayout, two
 * ImageViews, a LinearLayout and five TextViews under a ConstraintLayout root. inflate builds the
 * tree and calls bind. bind walks the ids in a fixed order, stops at the first view that is absent
 * and throws with its resource name; otherwise it returns a holder whose fields are all non-null.
 * Only bind calls the private constructor.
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

public final class UserChargeMoneyItemBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot; bind stores the
   * view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id like the other children. If the root itself has constraintLayout_chargeView,
   * findViewById returns the root, and this field then refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutChargeView;

  @NonNull
  public final ImageView imageViewChargeIcon;

  @NonNull
  public final LinearLayout newPriceLl;

  @NonNull
  public final TextView textViewBeforPrice;

  @NonNull
  public final TextView textViewChargeMb;

  @NonNull
  public final TextView textViewGiveMb;

  @NonNull
  public final TextView textViewNowPrice;

  @NonNull
  public final TextView tvTypeText;

  @NonNull
  public final ImageView vFirstChargeIcon;

  private UserChargeMoneyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutChargeView, @NonNull ImageView imageViewChargeIcon,
      @NonNull LinearLayout newPriceLl, @NonNull TextView textViewBeforPrice,
      @NonNull TextView textViewChargeMb, @NonNull TextView textViewGiveMb,
      @NonNull TextView textViewNowPrice, @NonNull TextView tvTypeText,
      @NonNull ImageView vFirstChargeIcon) {
    this.rootView = rootView;
    this.constraintLayoutChargeView = constraintLayoutChargeView;
    this.imageViewChargeIcon = imageViewChargeIcon;
    this.newPriceLl = newPriceLl;
    this.textViewBeforPrice = textViewBeforPrice;
    this.textViewChargeMb = textViewChargeMb;
    this.textViewGiveMb = textViewGiveMb;
    this.textViewNowPrice = textViewNowPrice;
    this.tvTypeText = tvTypeText;
    this.vFirstChargeIcon = vFirstChargeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChargeMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChargeMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it shape the root's layout params. The view
    // is added on the next line only when attachToParent is true, and a null parent there throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_charge_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChargeMoneyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id still set, so the code after it knows which
    // view was missing. The fixed order means that, with both newPriceLl and vFirstChargeIcon
    // absent, newPriceLl is reported.
    missingId: {
      id = R.id.constraintLayout_chargeView;
      // findViewById checks rootView and then its descendants, so these ids may sit at any depth
      // in the layout.
      ConstraintLayout constraintLayoutChargeView = rootView.findViewById(id);
      if (constraintLayoutChargeView == null) {
        break missingId;
      }

      id = R.id.imageView_chargeIcon;
      ImageView imageViewChargeIcon = rootView.findViewById(id);
      if (imageViewChargeIcon == null) {
        break missingId;
      }

      id = R.id.newPriceLl;
      LinearLayout newPriceLl = rootView.findViewById(id);
      if (newPriceLl == null) {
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

      id = R.id.textView_giveMb;
      TextView textViewGiveMb = rootView.findViewById(id);
      if (textViewGiveMb == null) {
        break missingId;
      }

      id = R.id.textView_nowPrice;
      TextView textViewNowPrice = rootView.findViewById(id);
      if (textViewNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = rootView.findViewById(id);
      if (tvTypeText == null) {
        break missingId;
      }

      id = R.id.v_first_charge_icon;
      ImageView vFirstChargeIcon = rootView.findViewById(id);
      if (vFirstChargeIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only once all nine lookups have succeeded.
      return new UserChargeMoneyItemBinding((ConstraintLayout) rootView, constraintLayoutChargeView,
          imageViewChargeIcon, newPriceLl, textViewBeforPrice, textViewChargeMb, textViewGiveMb,
          textViewNowPrice, tvTypeText, vFirstChargeIcon);
    }
    // For example, if only v_first_charge_icon is missing, the eight earlier lookups pass, id
    // holds R.id.v_first_charge_icon, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
