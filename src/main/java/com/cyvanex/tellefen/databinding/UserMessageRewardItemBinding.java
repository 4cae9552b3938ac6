/*
 * Binds the user_message_reward_item layout, a ConstraintLayout root with two ShapeableImageViews
 * and four TextViews. The inflate overloads inflate it without attaching, optionally add it to
 * parent, and then call bind. bind checks the six children one by one in a fixed order and
 * constructs the binding only when all are found. The root is exposed twice, through getRoot and
 * as constraintLayoutMessageItem, and both refer to the same object.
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

public final class UserMessageRewardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root view itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMessageItem;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  @NonNull
  public final ShapeableImageView imageViewUserHead;

  @NonNull
  public final TextView textViewMessageDate;

  @NonNull
  public final TextView textViewMessageDes;

  @NonNull
  public final TextView textViewMessageRewardContent;

  @NonNull
  public final TextView textViewUserName;

  private UserMessageRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMessageItem,
      @NonNull ShapeableImageView imageViewBookPic, @NonNull ShapeableImageView imageViewUserHead,
      @NonNull TextView textViewMessageDate, @NonNull TextView textViewMessageDes,
      @NonNull TextView textViewMessageRewardContent, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.constraintLayoutMessageItem = constraintLayoutMessageItem;
    this.imageViewBookPic = imageViewBookPic;
    this.imageViewUserHead = imageViewUserHead;
    this.textViewMessageDate = textViewMessageDate;
    this.textViewMessageDes = textViewMessageDes;
    this.textViewMessageRewardContent = textViewMessageRewardContent;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the item root, and attaching happens
    // only through addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.user_message_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageRewardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This is the root cast to ConstraintLayout rather than a child found by id, so it cannot be
      // missing and needs no null check. If the root has another type, it fails with
      // ClassCastException before any lookup.
      ConstraintLayout constraintLayoutMessageItem = (ConstraintLayout) rootView;

      // From here the order is book picture, user head, date, description, reward content, then
      // user name. The first missing view in this order is the one named in the exception.
      id = R.id.image_view_book_pic;
      // The cast needs a ShapeableImageView or a subclass. Any other view type with this id throws
      // ClassCastException instead of the missing-view error.
      ShapeableImageView imageViewBookPic = (ShapeableImageView) rootView.findViewById(id);
      if (imageViewBookPic == null) {
        break missingId;
      }

      id = R.id.image_view_user_head;
      ShapeableImageView imageViewUserHead = (ShapeableImageView) rootView.findViewById(id);
      if (imageViewUserHead == null) {
        break missingId;
      }

      id = R.id.textView_messageDate;
      TextView textViewMessageDate = (TextView) rootView.findViewById(id);
      if (textViewMessageDate == null) {
        break missingId;
      }

      id = R.id.textView_messageDes;
      TextView textViewMessageDes = (TextView) rootView.findViewById(id);
      if (textViewMessageDes == null) {
        break missingId;
      }

      id = R.id.textView_messageRewardContent;
      TextView textViewMessageRewardContent = (TextView) rootView.findViewById(id);
      if (textViewMessageRewardContent == null) {
        break missingId;
      }

      // This id comes from com.tellefen.home.R rather than this package's R, so the layout has to
      // use that module's id.
      id = com.tellefen.home.R.id.textView_userName;
      TextView textViewUserName = (TextView) rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      // The root is cast again here. This cannot fail, because the cast on the same object already
      // succeeded above.
      return new UserMessageRewardItemBinding((ConstraintLayout) rootView,
          constraintLayoutMessageItem, imageViewBookPic, imageViewUserHead, textViewMessageDate,
          textViewMessageDes, textViewMessageRewardContent, textViewUserName);
    }
    // id holds the last id assigned before the break. For example, if textView_messageDes is
    // missing, the message names it and the reward content and user name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
