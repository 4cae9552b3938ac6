/*
 * Holds typed references to the views of the user_my_wallet_activity layout, whose root must be a
 * ConstraintLayout. It binds nineteen required children: TextViews, a RecyclerView, four
 * ShadowLayouts, a MySmartRefreshLayout, a ReboundScrollView and the app's own
 * LimitedTimePreferentialFloatView. Both inflate overloads inflate the layout and then call bind,
 * which is also the entry point for a view that is already inflated. bind checks the children one
 * by one in field order and throws a NullPointerException naming the first ID it cannot find, so a
 * returned binding always has every field set.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.view.LimitedTimePreferentialFloatView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.widget.shadow.ShadowLayout;
import com.cyvanex.widget.view.ReboundScrollView;

public final class UserMyWalletActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinTipsTv;

  /**
   * Its type is an app class from the tellefen view package. bind casts the view under
   * R.id.limitedTimePreferential_fv to it, so the layout must declare this exact class or a
   * subclass.
   */
  @NonNull
  public final LimitedTimePreferentialFloatView limitedTimePreferentialFv;

  /**
   * Bound to R.id.myWallet_chargeListView and typed as ShadowLayout, not as a list widget. The
   * RecyclerView is bound separately as recyclerViewCharge.
   */
  @NonNull
  public final ShadowLayout myWalletChargeListView;

  @NonNull
  public final RecyclerView recyclerViewCharge;

  /**
   * This and the next two fields are also ShadowLayouts. Each is found under its own ID, so the
   * three must have distinct IDs in the layout.
   */
  @NonNull
  public final ShadowLayout shadowLayoutAllText;

  @NonNull
  public final ShadowLayout shadowLayoutDelText;

  @NonNull
  public final ShadowLayout shadowLayoutMyWallet;

  /**
   * Bound to R.id.smartRefreshLayout_myWallet, not to the smartRefreshLayout_baseList ID that the
   * feedback binding uses, so each layout keeps its own ID.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutMyWallet;

  /**
   * Bound to R.id.sv_wallet_home and cast to ReboundScrollView, so the layout element must be that
   * class.
   */
  @NonNull
  public final ReboundScrollView svWalletHome;

  /**
   * The field name follows its ID, R.id.textView_chargeCancle, as spelled. Renaming the ID in the
   * layout changes this field's name as well.
   */
  @NonNull
  public final TextView textViewChargeCancle;

  @NonNull
  public final TextView textViewChargeFeedback;

  @NonNull
  public final TextView textViewChargeTitle;

  @NonNull
  public final TextView textViewChargeToFriend;

  @NonNull
  public final TextView textViewChargeUserName;

  /**
   * The TextView fields from here to textViewPayText each map one-to-one to an ID of the same
   * stem, for example R.id.textView_miaoCoin.
   */
  @NonNull
  public final TextView textViewMiaoCoin;

  @NonNull
  public final TextView textViewMiaoName;

  @NonNull
  public final TextView textViewOrangeName;

  @NonNull
  public final TextView textViewOrangeVoucher;

  @NonNull
  public final TextView textViewPayText;

  private UserMyWalletActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coinTipsTv,
      @NonNull LimitedTimePreferentialFloatView limitedTimePreferentialFv,
      @NonNull ShadowLayout myWalletChargeListView, @NonNull RecyclerView recyclerViewCharge,
      @NonNull ShadowLayout shadowLayoutAllText, @NonNull ShadowLayout shadowLayoutDelText,
      @NonNull ShadowLayout shadowLayoutMyWallet,
      @NonNull MySmartRefreshLayout smartRefreshLayoutMyWallet,
      @NonNull ReboundScrollView svWalletHome, @NonNull TextView textViewChargeCancle,
      @NonNull TextView textViewChargeFeedback, @NonNull TextView textViewChargeTitle,
      @NonNull TextView textViewChargeToFriend, @NonNull TextView textViewChargeUserName,
      @NonNull TextView textViewMiaoCoin, @NonNull TextView textViewMiaoName,
      @NonNull TextView textViewOrangeName, @NonNull TextView textViewOrangeVoucher,
      @NonNull TextView textViewPayText) {
    this.rootView = rootView;
    this.coinTipsTv = coinTipsTv;
    this.limitedTimePreferentialFv = limitedTimePreferentialFv;
    this.myWalletChargeListView = myWalletChargeListView;
    this.recyclerViewCharge = recyclerViewCharge;
    this.shadowLayoutAllText = shadowLayoutAllText;
    this.shadowLayoutDelText = shadowLayoutDelText;
    this.shadowLayoutMyWallet = shadowLayoutMyWallet;
    this.smartRefreshLayoutMyWallet = smartRefreshLayoutMyWallet;
    this.svWalletHome = svWalletHome;
    this.textViewChargeCancle = textViewChargeCancle;
    this.textViewChargeFeedback = textViewChargeFeedback;
    this.textViewChargeTitle = textViewChargeTitle;
    this.textViewChargeToFriend = textViewChargeToFriend;
    this.textViewChargeUserName = textViewChargeUserName;
    this.textViewMiaoCoin = textViewMiaoCoin;
    this.textViewMiaoName = textViewMiaoName;
    this.textViewOrangeName = textViewOrangeName;
    this.textViewOrangeVoucher = textViewOrangeVoucher;
    this.textViewPayText = textViewPayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMyWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMyWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params. The explicit addView
    // below attaches it, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_my_wallet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMyWalletActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id at the ID that failed. For
    // example, if shadowLayout_delText is absent, the message names it, and shadowLayout_myWallet
    // and every later view go unchecked.
    missingId: {
      id = R.id.coin_tipsTv;
      // findViewById searches rootView and its descendants. A null result passes the cast and is
      // caught by the check below.
      TextView coinTipsTv = (TextView) rootView.findViewById(id);
      if (coinTipsTv == null) {
        break missingId;
      }

      id = R.id.limitedTimePreferential_fv;
      // If a view under this ID exists but is not a LimitedTimePreferentialFloatView, this cast
      // throws ClassCastException before the null check runs.
      LimitedTimePreferentialFloatView limitedTimePreferentialFv = (LimitedTimePreferentialFloatView) rootView.findViewById(id);
      if (limitedTimePreferentialFv == null) {
        break missingId;
      }

      id = R.id.myWallet_chargeListView;
      // The same ShadowLayout cast is repeated for four IDs. A mismatch on any of them surfaces as
      // ClassCastException, not as the missing-view message.
      ShadowLayout myWalletChargeListView = (ShadowLayout) rootView.findViewById(id);
      if (myWalletChargeListView == null) {
        break missingId;
      }

      id = R.id.recyclerView_charge;
      RecyclerView recyclerViewCharge = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewCharge == null) {
        break missingId;
      }

      id = R.id.shadowLayout_allText;
      ShadowLayout shadowLayoutAllText = (ShadowLayout) rootView.findViewById(id);
      if (shadowLayoutAllText == null) {
        break missingId;
      }

      id = R.id.shadowLayout_delText;
      ShadowLayout shadowLayoutDelText = (ShadowLayout) rootView.findViewById(id);
      if (shadowLayoutDelText == null) {
        break missingId;
      }

      id = R.id.shadowLayout_myWallet;
      ShadowLayout shadowLayoutMyWallet = (ShadowLayout) rootView.findViewById(id);
      if (shadowLayoutMyWallet == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_myWallet;
      // A view of another refresh layout class under this ID throws ClassCastException here.
      MySmartRefreshLayout smartRefreshLayoutMyWallet = (MySmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayoutMyWallet == null) {
        break missingId;
      }

      id = R.id.sv_wallet_home;
      // As with the other custom types, the cast to ReboundScrollView runs before the null check.
      ReboundScrollView svWalletHome = (ReboundScrollView) rootView.findViewById(id);
      if (svWalletHome == null) {
        break missingId;
      }

      id = R.id.textView_chargeCancle;
      TextView textViewChargeCancle = (TextView) rootView.findViewById(id);
      if (textViewChargeCancle == null) {
        break missingId;
      }

      id = R.id.textView_chargeFeedback;
      TextView textViewChargeFeedback = (TextView) rootView.findViewById(id);
      if (textViewChargeFeedback == null) {
        break missingId;
      }

      id = R.id.textView_chargeTitle;
      TextView textViewChargeTitle = (TextView) rootView.findViewById(id);
      if (textViewChargeTitle == null) {
        break missingId;
      }

      id = R.id.textView_chargeToFriend;
      TextView textViewChargeToFriend = (TextView) rootView.findViewById(id);
      if (textViewChargeToFriend == null) {
        break missingId;
      }

      id = R.id.textView_chargeUserName;
      TextView textViewChargeUserName = (TextView) rootView.findViewById(id);
      if (textViewChargeUserName == null) {
        break missingId;
      }

      id = R.id.textView_miaoCoin;
      TextView textViewMiaoCoin = (TextView) rootView.findViewById(id);
      if (textViewMiaoCoin == null) {
        break missingId;
      }

      id = R.id.textView_miaoName;
      TextView textViewMiaoName = (TextView) rootView.findViewById(id);
      if (textViewMiaoName == null) {
        break missingId;
      }

      id = R.id.textView_orangeName;
      TextView textViewOrangeName = (TextView) rootView.findViewById(id);
      if (textViewOrangeName == null) {
        break missingId;
      }

      id = R.id.textView_orangeVoucher;
      TextView textViewOrangeVoucher = (TextView) rootView.findViewById(id);
      if (textViewOrangeVoucher == null) {
        break missingId;
      }

      id = R.id.textView_payText;
      // The last lookup. Only after it succeeds is the root itself cast.
      TextView textViewPayText = (TextView) rootView.findViewById(id);
      if (textViewPayText == null) {
        break missingId;
      }

      // The constructor arguments follow field order. Since many of them are TextViews, swapping
      // two would still compile but bind the wrong views to the fields. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new UserMyWalletActivityBinding((ConstraintLayout) rootView, coinTipsTv,
          limitedTimePreferentialFv, myWalletChargeListView, recyclerViewCharge, shadowLayoutAllText,
          shadowLayoutDelText, shadowLayoutMyWallet, smartRefreshLayoutMyWallet, svWalletHome,
          textViewChargeCancle, textViewChargeFeedback, textViewChargeTitle, textViewChargeToFriend,
          textViewChargeUserName, textViewMiaoCoin, textViewMiaoName, textViewOrangeName,
          textViewOrangeVoucher, textViewPayText);
    }
    // Reached only through a break. getResourceName gives the package:id/entry name of the failed
    // ID, so the exception shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
