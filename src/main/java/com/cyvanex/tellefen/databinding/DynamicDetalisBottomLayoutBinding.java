/*
 * Binds the dynamic_detalis_bottom_layout layout to typed fields: the root LinearLayout, one
 * ImageView each for reward and share, and two TextViews, one of them held in the field named
 * imageViewDynamicLike. inflate builds the tree without attaching it, optionally adds it to the
 * parent, then calls bind. bind checks the four child IDs in order and fails on the first one not
 * found. An instance holds only references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class DynamicDetalisBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView: the assignment in bind casts the lookup result, so the view with this ID
   * must be a TextView or a ClassCastException follows.
   */
  @NonNull
  public final TextView imageViewDynamicLike;

  @NonNull
  public final ImageView imageViewDynamicReward;

  @NonNull
  public final ImageView imageViewDynamicShare;

  @NonNull
  public final LinearLayout linearLayoutBottomView;

  @NonNull
  public final TextView textViewDynamicDetailsComment;

  private DynamicDetalisBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imageViewDynamicLike, @NonNull ImageView imageViewDynamicReward,
      @NonNull ImageView imageViewDynamicShare, @NonNull LinearLayout linearLayoutBottomView,
      @NonNull TextView textViewDynamicDetailsComment) {
    this.rootView = rootView;
    this.imageViewDynamicLike = imageViewDynamicLike;
    this.imageViewDynamicReward = imageViewDynamicReward;
    this.imageViewDynamicShare = imageViewDynamicShare;
    this.linearLayoutBottomView = linearLayoutBottomView;
    this.textViewDynamicDetailsComment = textViewDynamicDetailsComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDetalisBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDetalisBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView below, so bind always gets
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dynamic_detalis_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDetalisBottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.imageView_dynamic_like;
      TextView imageViewDynamicLike = rootView.findViewById(id);
      if (imageViewDynamicLike == null) {
        break missingId;
      }

      id = R.id.imageView_dynamic_reward;
      ImageView imageViewDynamicReward = rootView.findViewById(id);
      if (imageViewDynamicReward == null) {
        break missingId;
      }

      id = R.id.imageView_dynamic_share;
      ImageView imageViewDynamicShare = rootView.findViewById(id);
      if (imageViewDynamicShare == null) {
        break missingId;
      }

      // The root itself fills this field, so it equals getRoot(). The cast needs no lookup and
      // cannot break to missingId.
      LinearLayout linearLayoutBottomView = (LinearLayout) rootView;

      id = R.id.textView_dynamic_details_comment;
      TextView textViewDynamicDetailsComment = rootView.findViewById(id);
      if (textViewDynamicDetailsComment == null) {
        break missingId;
      }

      return new DynamicDetalisBottomLayoutBinding((LinearLayout) rootView, imageViewDynamicLike,
          imageViewDynamicReward, imageViewDynamicShare, linearLayoutBottomView, textViewDynamicDetailsComment);
    }
    // Only the first absent ID is named. For example, with the like and share views both absent,
    // only imageView_dynamic_like appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
