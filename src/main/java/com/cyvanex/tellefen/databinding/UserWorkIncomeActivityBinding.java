/*
 * Turns the user_work_income_activity layout into a typed holder for a RelativeLayout root, three
 * RelativeLayout sections, a ShadowLayout, seven TextViews and one divider View. Both inflate
 * overloads end in bind, which checks each ID in turn and stops at the first view it cannot find.
 * If all are found, bind hands the twelve children to the private constructor. Since construction
 * is the only place fields are set, callers can read any public field without a null check once
 * they hold a binding.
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
import com.cyvanex.widget.shadow.ShadowLayout;

public final class UserWorkIncomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutAccountDetails;

  @NonNull
  public final RelativeLayout relativeLayoutRewardDetails;

  @NonNull
  public final RelativeLayout rlCashBag;

  /**
   * ShadowLayout comes from com.cyvanex.widget.shadow. A view of another type under this ID throws
   * ClassCastException here, not a missing-view error.
   */
  @NonNull
  public final ShadowLayout shadowLayoutContent;

  @NonNull
  public final TextView textViewAccountDetailsTips;

  @NonNull
  public final TextView textViewAccountDetailsTitle;

  @NonNull
  public final TextView textViewAccountNum;

  @NonNull
  public final TextView textViewAccountTitle;

  @NonNull
  public final TextView textViewCashBtn;

  @NonNull
  public final TextView textViewRewardTips;

  @NonNull
  public final TextView textViewRewardTitle;

  /**
   * Declared as View, so this lookup fails only when the ID is absent, never on the view's type.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private UserWorkIncomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutAccountDetails,
      @NonNull RelativeLayout relativeLayoutRewardDetails, @NonNull RelativeLayout rlCashBag,
      @NonNull ShadowLayout shadowLayoutContent, @NonNull TextView textViewAccountDetailsTips,
      @NonNull TextView textViewAccountDetailsTitle, @NonNull TextView textViewAccountNum,
      @NonNull TextView textViewAccountTitle, @NonNull TextView textViewCashBtn,
      @NonNull TextView textViewRewardTips, @NonNull TextView textViewRewardTitle,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.relativeLayoutAccountDetails = relativeLayoutAccountDetails;
    this.relativeLayoutRewardDetails = relativeLayoutRewardDetails;
    this.rlCashBag = rlCashBag;
    this.shadowLayoutContent = shadowLayoutContent;
    this.textViewAccountDetailsTips = textViewAccountDetailsTips;
    this.textViewAccountDetailsTitle = textViewAccountDetailsTitle;
    this.textViewAccountNum = textViewAccountNum;
    this.textViewAccountTitle = textViewAccountTitle;
    this.textViewCashBtn = textViewCashBtn;
    this.textViewRewardTips = textViewRewardTips;
    this.textViewRewardTitle = textViewRewardTitle;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWorkIncomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent, leaving the caller to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWorkIncomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater read layout params from
    // it, while the flag below does the attaching. parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.user_work_income_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWorkIncomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break anywhere inside jumps straight to the code after the block; the return inside is the
    // only way out without an exception.
    missingId: {
      id = R.id.relativeLayout_accountDetails;
      RelativeLayout relativeLayoutAccountDetails = rootView.findViewById(id);
      if (relativeLayoutAccountDetails == null) {
        break missingId;
      }

      id = R.id.relativeLayout_rewardDetails;
      RelativeLayout relativeLayoutRewardDetails = rootView.findViewById(id);
      if (relativeLayoutRewardDetails == null) {
        break missingId;
      }

      id = R.id.rl_cash_bag;
      RelativeLayout rlCashBag = rootView.findViewById(id);
      if (rlCashBag == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment itself makes the returned view a ShadowLayout.
      id = R.id.shadowLayout_content;
      ShadowLayout shadowLayoutContent = rootView.findViewById(id);
      if (shadowLayoutContent == null) {
        break missingId;
      }

      id = R.id.textView_accountDetailsTips;
      TextView textViewAccountDetailsTips = rootView.findViewById(id);
      if (textViewAccountDetailsTips == null) {
        break missingId;
      }

      id = R.id.textView_accountDetailsTitle;
      TextView textViewAccountDetailsTitle = rootView.findViewById(id);
      if (textViewAccountDetailsTitle == null) {
        break missingId;
      }

      id = R.id.textView_accountNum;
      TextView textViewAccountNum = rootView.findViewById(id);
      if (textViewAccountNum == null) {
        break missingId;
      }

      id = R.id.textView_accountTitle;
      TextView textViewAccountTitle = rootView.findViewById(id);
      if (textViewAccountTitle == null) {
        break missingId;
      }

      id = R.id.textView_cashBtn;
      TextView textViewCashBtn = rootView.findViewById(id);
      if (textViewCashBtn == null) {
        break missingId;
      }

      id = R.id.textView_rewardTips;
      TextView textViewRewardTips = rootView.findViewById(id);
      if (textViewRewardTips == null) {
        break missingId;
      }

      id = R.id.textView_rewardTitle;
      TextView textViewRewardTitle = rootView.findViewById(id);
      if (textViewRewardTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast last, after all children are found, so a root that is not a
      // RelativeLayout throws ClassCastException only when every child exists.
      return new UserWorkIncomeActivityBinding((RelativeLayout) rootView,
          relativeLayoutAccountDetails, relativeLayoutRewardDetails, rlCashBag,
          shadowLayoutContent, textViewAccountDetailsTips, textViewAccountDetailsTitle,
          textViewAccountNum, textViewAccountTitle, textViewCashBtn, textViewRewardTips,
          textViewRewardTitle, viewLine1);
    }
    // Here id is the last ID tried: if only textView_cashBtn is missing, the eight lookups before
    // it pass and the message names id/textView_cashBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
