/*
 * Wraps the views of the main_reward_list_dialog1 layout in one object whose fields are found once
 * in bind. Inflating hands the new root to bind. bind reuses the root itself as
 * constraintLayoutRewardDialogItem and looks up five required children by ID. It throws a
 * NullPointerException with the name of the first missing one.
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

public final class MainRewardListDialog1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView, since bind assigns the root to both, so changes
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRewardDialogItem;

  @NonNull
  public final ImageView imageViewRewardIcon;

  @NonNull
  public final LinearLayout linearLayoutMoneyView;

  @NonNull
  public final TextView textViewJqNum;

  @NonNull
  public final TextView textViewMbNum;

  @NonNull
  public final TextView textViewRewardTitle;

  private MainRewardListDialog1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutRewardDialogItem,
      @NonNull ImageView imageViewRewardIcon, @NonNull LinearLayout linearLayoutMoneyView,
      @NonNull TextView textViewJqNum, @NonNull TextView textViewMbNum,
      @NonNull TextView textViewRewardTitle) {
    this.rootView = rootView;
    this.constraintLayoutRewardDialogItem = constraintLayoutRewardDialogItem;
    this.imageViewRewardIcon = imageViewRewardIcon;
    this.linearLayoutMoneyView = linearLayoutMoneyView;
    this.textViewJqNum = textViewJqNum;
    this.textViewMbNum = textViewMbNum;
    this.textViewRewardTitle = textViewRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRewardListDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRewardListDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the check below, so the inflated
    // root, not the parent, reaches bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.main_reward_list_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRewardListDialog1Binding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing. For
    // example, an absent textView_mbNum leaves id equal to R.id.textView_mbNum.
    missingId: {
      // The root is cast directly rather than looked up by ID. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, before any child check.
      ConstraintLayout constraintLayoutRewardDialogItem = (ConstraintLayout) rootView;

      id = R.id.imageView_rewardIcon;
      ImageView imageViewRewardIcon = rootView.findViewById(id);
      if (imageViewRewardIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_moneyView;
      LinearLayout linearLayoutMoneyView = rootView.findViewById(id);
      if (linearLayoutMoneyView == null) {
        break missingId;
      }

      id = R.id.textView_jqNum;
      TextView textViewJqNum = rootView.findViewById(id);
      if (textViewJqNum == null) {
        break missingId;
      }

      id = R.id.textView_mbNum;
      TextView textViewMbNum = rootView.findViewById(id);
      if (textViewMbNum == null) {
        break missingId;
      }

      id = R.id.textView_rewardTitle;
      TextView textViewRewardTitle = rootView.findViewById(id);
      if (textViewRewardTitle == null) {
        break missingId;
      }

      return new MainRewardListDialog1Binding((ConstraintLayout) rootView,
          constraintLayoutRewardDialogItem, imageViewRewardIcon, linearLayoutMoneyView,
          textViewJqNum, textViewMbNum, textViewRewardTitle);
    }
    // Reached only by a break. The resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
