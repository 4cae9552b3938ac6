/*
 * Binds one item of the user_message_notice_item layout: a ConstraintLayout root holding a
 * ShapeableImageView and three TextViews. Both inflate overloads inflate the item without
 * attaching it and end in bind. bind finds each child by id in a fixed order and builds the
 * binding only when all four are present. After that, every public field and getRoot are non-null
 * for the life of the object.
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

public final class UserMessageNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewUserHead;

  @NonNull
  public final TextView textViewMessageContent;

  @NonNull
  public final TextView textViewMessageDate;

  @NonNull
  public final TextView textViewUserName;

  private UserMessageNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewUserHead, @NonNull TextView textViewMessageContent,
      @NonNull TextView textViewMessageDate, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.imageViewUserHead = imageViewUserHead;
    this.textViewMessageContent = textViewMessageContent;
    this.textViewMessageDate = textViewMessageDate;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container. Use the
    // three-argument form to get them from the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true, the inflater is told not to attach, so the returned root
    // is the item layout itself. parent must then be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.user_message_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageNoticeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order is image, content, date, then user name. When several views are missing, the
    // message names the first of these that fails.
    missingId: {
      id = R.id.image_view_user_head;
      // Because of this cast, the view with this id must be a ShapeableImageView or a subclass. A
      // plain ImageView throws ClassCastException instead of the missing-view error.
      ShapeableImageView imageViewUserHead = (ShapeableImageView) rootView.findViewById(id);
      if (imageViewUserHead == null) {
        break missingId;
      }

      id = R.id.textView_messageContent;
      TextView textViewMessageContent = (TextView) rootView.findViewById(id);
      if (textViewMessageContent == null) {
        break missingId;
      }

      id = R.id.textView_messageDate;
      TextView textViewMessageDate = (TextView) rootView.findViewById(id);
      if (textViewMessageDate == null) {
        break missingId;
      }

      // This id comes from com.tellefen.home.R, not this package's R. The layout must therefore
      // carry that module's textView_userName id.
      id = com.tellefen.home.R.id.textView_userName;
      TextView textViewUserName = (TextView) rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new UserMessageNoticeItemBinding((ConstraintLayout) rootView, imageViewUserHead,
          textViewMessageContent, textViewMessageDate, textViewUserName);
    }
    // getResourceName gives the full package:type/name form of id. It throws
    // Resources.NotFoundException if these resources have no entry for the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
