/*
 * Binds the dynamic_reply_item layout into one object whose public final fields point at the
 * avatar, status icons, comment text, date, reply, like count, open-reply and long-click views. A
 * caller either calls inflate, which inflates the layout and passes its root to bind, or passes an
 * already inflated root straight to bind. bind looks up twelve child views by id beneath that root
 * and builds the object only when every lookup succeeds, so a constructed binding never holds a
 * null field. The root must be a ConstraintLayout, and it is stored both as the private root and
 * as constraintLayoutReplyItem.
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
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.PeriscopeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.CollapsibleTextView;

public final class DynamicReplyItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as constraintLayoutReplyItem,
   * because bind sets both from the one root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView circleImageViewUserHead;

  @NonNull
  public final ConstraintLayout constraintLayoutReplyItem;

  @NonNull
  public final ImageView imageViewUserStatusAuthor;

  /**
   * Typed TextView, so the view found under imageView_userStatusDraw must be a TextView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView imageViewUserStatusDraw;

  @NonNull
  public final ImageView imageViewVipIcon;

  @NonNull
  public final PeriscopeLayout periscopeLayoutLikeIcon;

  @NonNull
  public final CollapsibleTextView textViewCommentContent;

  @NonNull
  public final TextView textViewCommentDate;

  @NonNull
  public final TextView textViewCommentReply;

  @NonNull
  public final TextView textViewLikeNum;

  @NonNull
  public final TextView textViewOpenReply;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final View viewLongClick;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DynamicReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView circleImageViewUserHead,
      @NonNull ConstraintLayout constraintLayoutReplyItem,
      @NonNull ImageView imageViewUserStatusAuthor, @NonNull TextView imageViewUserStatusDraw,
      @NonNull ImageView imageViewVipIcon, @NonNull PeriscopeLayout periscopeLayoutLikeIcon,
      @NonNull CollapsibleTextView textViewCommentContent, @NonNull TextView textViewCommentDate,
      @NonNull TextView textViewCommentReply, @NonNull TextView textViewLikeNum,
      @NonNull TextView textViewOpenReply, @NonNull TextView textViewUserName,
      @NonNull View viewLongClick) {
    this.rootView = rootView;
    this.circleImageViewUserHead = circleImageViewUserHead;
    this.constraintLayoutReplyItem = constraintLayoutReplyItem;
    this.imageViewUserStatusAuthor = imageViewUserStatusAuthor;
    this.imageViewUserStatusDraw = imageViewUserStatusDraw;
    this.imageViewVipIcon = imageViewVipIcon;
    this.periscopeLayoutLikeIcon = periscopeLayoutLikeIcon;
    this.textViewCommentContent = textViewCommentContent;
    this.textViewCommentDate = textViewCommentDate;
    this.textViewCommentReply = textViewCommentReply;
    this.textViewLikeNum = textViewLikeNum;
    this.textViewOpenReply = textViewOpenReply;
    this.textViewUserName = textViewUserName;
    this.viewLongClick = viewLongClick;
  }

  /**
   * Returns the layout's root, which the caller adds to the screen itself unless inflate already
   * attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, and nothing
   * is attached.
   */
  @NonNull
  public static DynamicReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static DynamicReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and attachToRoot stays false.
    // Attaching through the inflater would make it return the parent instead of this layout's
    // root, which bind needs, so attaching is done by the addView below.
    View root = inflater.inflate(R.layout.dynamic_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicReplyItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error code below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.circleImageView_userHead;
      ShapeableImageView circleImageViewUserHead = rootView.findViewById(id);
      if (circleImageViewUserHead == null) {
        break missingId;
      }

      // The reply-item container is the root itself, so it is cast rather than looked up. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the avatar lookup has
      // already passed.
      ConstraintLayout constraintLayoutReplyItem = (ConstraintLayout) rootView;

      // These ids come from com.tellefen.home.R rather than this module's R, but they must still
      // name views inside this layout or the lookup breaks out.
      id = com.tellefen.home.R.id.imageView_userStatusAuthor;
      ImageView imageViewUserStatusAuthor = rootView.findViewById(id);
      if (imageViewUserStatusAuthor == null) {
        break missingId;
      }

      id = com.tellefen.home.R.id.imageView_userStatusDraw;
      TextView imageViewUserStatusDraw = rootView.findViewById(id);
      if (imageViewUserStatusDraw == null) {
        break missingId;
      }

      id = com.tellefen.home.R.id.imageView_vipIcon;
      ImageView imageViewVipIcon = rootView.findViewById(id);
      if (imageViewVipIcon == null) {
        break missingId;
      }

      id = R.id.periscopeLayout_likeIcon;
      PeriscopeLayout periscopeLayoutLikeIcon = rootView.findViewById(id);
      if (periscopeLayoutLikeIcon == null) {
        break missingId;
      }

      id = R.id.textView_commentContent;
      CollapsibleTextView textViewCommentContent = rootView.findViewById(id);
      if (textViewCommentContent == null) {
        break missingId;
      }

      id = R.id.textView_commentDate;
      TextView textViewCommentDate = rootView.findViewById(id);
      if (textViewCommentDate == null) {
        break missingId;
      }

      id = R.id.textView_commentReply;
      TextView textViewCommentReply = rootView.findViewById(id);
      if (textViewCommentReply == null) {
        break missingId;
      }

      id = R.id.textView_likeNum;
      TextView textViewLikeNum = rootView.findViewById(id);
      if (textViewLikeNum == null) {
        break missingId;
      }

      id = R.id.textView_openReply;
      TextView textViewOpenReply = rootView.findViewById(id);
      if (textViewOpenReply == null) {
        break missingId;
      }

      id = com.tellefen.home.R.id.textView_userName;
      TextView textViewUserName = rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.view_longClick;
      View viewLongClick = rootView.findViewById(id);
      if (viewLongClick == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned non-null.
      return new DynamicReplyItemBinding((ConstraintLayout) rootView, circleImageViewUserHead,
          constraintLayoutReplyItem, imageViewUserStatusAuthor, imageViewUserStatusDraw,
          imageViewVipIcon, periscopeLayoutLikeIcon, textViewCommentContent, textViewCommentDate,
          textViewCommentReply, textViewLikeNum, textViewOpenReply, textViewUserName,
          viewLongClick);
    }
    // getResourceName turns the failing id into package:type/entry form. For example, a missing
    // avatar gives a message ending in id/circleImageView_userHead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the missing view here rather than letting a null field
    // reach the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
