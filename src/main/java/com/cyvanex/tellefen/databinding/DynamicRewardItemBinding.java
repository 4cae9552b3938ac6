/*
 * Binds the dynamic_reward_item layout's avatar, comment content, date, like count and user-name
 * views into final fields. inflate inflates the layout and passes its root to bind, or a caller
 * passes a root it already has. bind finds the five child views by id and constructs the binding
 * only when all five exist. Otherwise it throws a NullPointerException that names the missing id.
 * The root must be a ConstraintLayout.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class DynamicRewardItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Unlike DynamicReplyItemBinding, no public
   * field points at the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView circleImageViewUserHead;

  @NonNull
  public final TextView textViewCommentContent;

  @NonNull
  public final TextView textViewCommentDate;

  @NonNull
  public final TextView textViewLikeNum;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private DynamicRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView circleImageViewUserHead,
      @NonNull TextView textViewCommentContent, @NonNull TextView textViewCommentDate,
      @NonNull TextView textViewLikeNum, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.circleImageViewUserHead = circleImageViewUserHead;
    this.textViewCommentContent = textViewCommentContent;
    this.textViewCommentDate = textViewCommentDate;
    this.textViewLikeNum = textViewLikeNum;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static DynamicRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. The explicit addView
    // below keeps the returned view this layout's own root.
    View root = inflater.inflate(R.layout.dynamic_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicRewardItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    // A failed lookup leaves this block, which skips the constructor call.
    missingId: {
      id = R.id.circleImageView_userHead;
      ShapeableImageView circleImageViewUserHead = rootView.findViewById(id);
      if (circleImageViewUserHead == null) {
        break missingId;
      }

      id = R.id.textView_commentContent;
      TextView textViewCommentContent = rootView.findViewById(id);
      if (textViewCommentContent == null) {
        break missingId;
      }

      id = R.id.textView_commentDate;
      TextView textViewCommentDate = rootView.findViewById(id);
      if (textViewCommentDate == null) {
        break missingId;
      }

      id = R.id.textView_likeNum;
      TextView textViewLikeNum = rootView.findViewById(id);
      if (textViewLikeNum == null) {
        break missingId;
      }

      // The user-name id is taken from com.tellefen.home.R, and it must still match a view in this
      // layout.
      id = com.tellefen.home.R.id.textView_userName;
      TextView textViewUserName = rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this is
      // reached only after all five lookups passed.
      return new DynamicRewardItemBinding((ConstraintLayout) rootView, circleImageViewUserHead,
          textViewCommentContent, textViewCommentDate, textViewLikeNum, textViewUserName);
    }
    // Turns the failing id into its resource name for the message. For example, a missing like
    // count gives a message ending in id/textView_likeNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
