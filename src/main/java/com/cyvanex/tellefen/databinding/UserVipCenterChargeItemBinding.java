/*
 * Binds the user_vip_center_charge_item layout to typed final fields so callers can reach its
 * views without their own lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up seven child views in a fixed order and builds the instance only when every
 * one is found. The first missing id ends the search and is reported by resource name in a
 * NullPointerException, so a built binding never holds a null field.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserVipCenterChargeItemBinding implements ViewBinding {
  /**
   * This is the inflated layout's root, kept private and exposed only through getRoot; bind
   * requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shadowLayoutVipChargeItem;

  @NonNull
  public final TextView textViewLinePrice;

  @NonNull
  public final TextView textViewVipChargeAllMoney;

  @NonNull
  public final TextView textViewVipChargeDur;

  @NonNull
  public final TextView textViewVipChargeMeanMoney;

  @NonNull
  public final TextView textViewVipTag;

  @NonNull
  public final View viewTopLine;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * each argument.
   */
  private UserVipCenterChargeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shadowLayoutVipChargeItem, @NonNull TextView textViewLinePrice,
      @NonNull TextView textViewVipChargeAllMoney, @NonNull TextView textViewVipChargeDur,
      @NonNull TextView textViewVipChargeMeanMoney, @NonNull TextView textViewVipTag,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.shadowLayoutVipChargeItem = shadowLayoutVipChargeItem;
    this.textViewLinePrice = textViewLinePrice;
    this.textViewVipChargeAllMoney = textViewVipChargeAllMoney;
    this.textViewVipChargeDur = textViewVipChargeDur;
    this.textViewVipChargeMeanMoney = textViewVipChargeMeanMoney;
    this.textViewVipTag = textViewVipTag;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVipCenterChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVipCenterChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is done just below; attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.user_vip_center_charge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVipCenterChargeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it, and a
    // successful run leaves through the return inside.
    missingId: {
      id = R.id.shadowLayout_vip_charge_item;
      RelativeLayout shadowLayoutVipChargeItem = rootView.findViewById(id);
      if (shadowLayoutVipChargeItem == null) {
        break missingId;
      }

      id = R.id.textView_linePrice;
      TextView textViewLinePrice = rootView.findViewById(id);
      if (textViewLinePrice == null) {
        break missingId;
      }

      id = R.id.textView_vipCharge_allMoney;
      TextView textViewVipChargeAllMoney = rootView.findViewById(id);
      if (textViewVipChargeAllMoney == null) {
        break missingId;
      }

      id = R.id.textView_vipChargeDur;
      TextView textViewVipChargeDur = rootView.findViewById(id);
      if (textViewVipChargeDur == null) {
        break missingId;
      }

      id = R.id.textView_vipCharge_meanMoney;
      TextView textViewVipChargeMeanMoney = rootView.findViewById(id);
      if (textViewVipChargeMeanMoney == null) {
        break missingId;
      }

      id = R.id.textView_vipTag;
      TextView textViewVipTag = rootView.findViewById(id);
      if (textViewVipTag == null) {
        break missingId;
      }

      // This id comes from the com.tellefen.home R class, not this package's, so the layout's view
      // must carry that resource id.
      id = com.tellefen.home.R.id.view_topLine;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind gets a view that is not a RelativeLayout,
      // even when all seven children were found.
      return new UserVipCenterChargeItemBinding((RelativeLayout) rootView,
          shadowLayoutVipChargeItem, textViewLinePrice, textViewVipChargeAllMoney,
          textViewVipChargeDur, textViewVipChargeMeanMoney, textViewVipTag, viewTopLine);
    }
    // At this point id still holds the lookup that failed: a missing textView_vipTag arrives here
    // with id equal to R.id.textView_vipTag, and that id's full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
