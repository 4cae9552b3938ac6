/*
 * Holds typed references to the views of the main_reward_bottom_dialog1 layout, so callers can use
 * them without doing their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds eleven required child views by ID and wraps them, with the
 * ConstraintLayout root, in one immutable instance. A missing view stops binding with a
 * NullPointerException that names the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class MainRewardBottomDialog1Binding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAddPic;

  @NonNull
  public final ImageView imageViewReducePic;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final RecyclerView recyclerViewRewardList;

  @NonNull
  public final TextView textViewRewardBtn;

  @NonNull
  public final TextView textViewRewardNum;

  @NonNull
  public final TextView textViewRewardNumTitle;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorThanks;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private MainRewardBottomDialog1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAddPic, @NonNull ImageView imageViewReducePic,
      @NonNull ImageView ivHeader, @NonNull ImageView ivHeaderBg, @NonNull ImageView ivTitleBg,
      @NonNull RecyclerView recyclerViewRewardList, @NonNull TextView textViewRewardBtn,
      @NonNull TextView textViewRewardNum, @NonNull TextView textViewRewardNumTitle,
      @NonNull TextView tvAuthorName, @NonNull TextView tvAuthorThanks) {
    this.rootView = rootView;
    this.imageViewAddPic = imageViewAddPic;
    this.imageViewReducePic = imageViewReducePic;
    this.ivHeader = ivHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.ivTitleBg = ivTitleBg;
    this.recyclerViewRewardList = recyclerViewRewardList;
    this.textViewRewardBtn = textViewRewardBtn;
    this.textViewRewardNum = textViewRewardNum;
    this.textViewRewardNumTitle = textViewRewardNumTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorThanks = tvAuthorThanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRewardBottomDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRewardBottomDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from the parent's type. False keeps
    // the return value as the inflated root rather than the parent. Attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_reward_bottom_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRewardBottomDialog1Binding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    // Each lookup first stores its ID in id, so after a break id still holds the ID that was not
    // found. For example, if iv_header is absent, the block exits with id equal to R.id.iv_header
    // and the message names that view.
    missingId: {
      id = R.id.imageView_addPic;
      // findViewById searches the root and all its descendants. The checks run in this order, so
      // only the first missing ID is reported even when several are absent.
      ImageView imageViewAddPic = rootView.findViewById(id);
      if (imageViewAddPic == null) {
        break missingId;
      }

      id = R.id.imageView_reducePic;
      ImageView imageViewReducePic = rootView.findViewById(id);
      if (imageViewReducePic == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = rootView.findViewById(id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.recyclerView_rewardList;
      RecyclerView recyclerViewRewardList = rootView.findViewById(id);
      if (recyclerViewRewardList == null) {
        break missingId;
      }

      id = R.id.textView_rewardBtn;
      TextView textViewRewardBtn = rootView.findViewById(id);
      if (textViewRewardBtn == null) {
        break missingId;
      }

      id = R.id.textView_rewardNum;
      TextView textViewRewardNum = rootView.findViewById(id);
      if (textViewRewardNum == null) {
        break missingId;
      }

      id = R.id.textView_rewardNumTitle;
      TextView textViewRewardNumTitle = rootView.findViewById(id);
      if (textViewRewardNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_author_thanks;
      TextView tvAuthorThanks = rootView.findViewById(id);
      if (tvAuthorThanks == null) {
        break missingId;
      }

      return new MainRewardBottomDialog1Binding((ConstraintLayout) rootView, imageViewAddPic,
          imageViewReducePic, ivHeader, ivHeaderBg, ivTitleBg, recyclerViewRewardList,
          textViewRewardBtn, textViewRewardNum, textViewRewardNumTitle, tvAuthorName,
          tvAuthorThanks);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
