/*
 * Binds the bookreade_duan_review_replay_item layout to final fields, giving callers typed
 * references to its ConstraintLayout root and eleven required child views. The inflate overloads
 * build the tree and pass its root to bind. bind checks each id in a fixed order, builds the
 * binding only when all are present, and otherwise reports the first absent id. It follows the
 * same pattern as the review item binding, with constraintReplyView and textViewReplayToMore in
 * place of the reply list and the long-click view, and reply-prefixed ids for the rest.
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

public final class BookreadeDuanReviewReplayItemBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout, so bind requires the inflated root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView circleImageViewReplayHeadPicture;

  /**
   * Typed as a plain View, so callers get only View methods without a cast, whatever class the
   * layout gives it.
   */
  @NonNull
  public final View constraintReplyView;

  /**
   * Holds the view found by the home-module id, the same id the review item binding looks up for
   * its field of this name.
   */
  @NonNull
  public final ImageView imageViewUserStatusAuthor;

  @NonNull
  public final ImageView imageViewVipIcon;

  @NonNull
  public final PeriscopeLayout periscopeLayoutReplyLikeIcon;

  @NonNull
  public final TextView textViewReplayCommentContent;

  @NonNull
  public final TextView textViewReplayCommentLikeTotal;

  @NonNull
  public final TextView textViewReplayCommentReply;

  @NonNull
  public final TextView textViewReplayCommentTime;

  @NonNull
  public final TextView textViewReplayNikename;

  @NonNull
  public final TextView textViewReplayToMore;

  private BookreadeDuanReviewReplayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView circleImageViewReplayHeadPicture,
      @NonNull View constraintReplyView, @NonNull ImageView imageViewUserStatusAuthor,
      @NonNull ImageView imageViewVipIcon,
      @NonNull PeriscopeLayout periscopeLayoutReplyLikeIcon,
      @NonNull TextView textViewReplayCommentContent,
      @NonNull TextView textViewReplayCommentLikeTotal,
      @NonNull TextView textViewReplayCommentReply,
      @NonNull TextView textViewReplayCommentTime, @NonNull TextView textViewReplayNikename,
      @NonNull TextView textViewReplayToMore) {
    this.rootView = rootView;
    this.circleImageViewReplayHeadPicture = circleImageViewReplayHeadPicture;
    this.constraintReplyView = constraintReplyView;
    this.imageViewUserStatusAuthor = imageViewUserStatusAuthor;
    this.imageViewVipIcon = imageViewVipIcon;
    this.periscopeLayoutReplyLikeIcon = periscopeLayoutReplyLikeIcon;
    this.textViewReplayCommentContent = textViewReplayCommentContent;
    this.textViewReplayCommentLikeTotal = textViewReplayCommentLikeTotal;
    this.textViewReplayCommentReply = textViewReplayCommentReply;
    this.textViewReplayCommentTime = textViewReplayCommentTime;
    this.textViewReplayNikename = textViewReplayNikename;
    this.textViewReplayToMore = textViewReplayToMore;
  }

  /**
   * Returns the same object that bind received; the binding adds no wrapper around it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookreadeDuanReviewReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookreadeDuanReviewReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps a single attach path, while
    // still letting parent shape the root's layout params.
    View root = inflater.inflate(R.layout.bookreade_duan_review_replay_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreadeDuanReviewReplayItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Every failed check breaks out of this block and skips the constructor call, so control
    // reaches the throw only when a view is missing.
    missingId: {
      id = R.id.circleImageView_replayHeadPicture;
      ShapeableImageView circleImageViewReplayHeadPicture = rootView.findViewById(id);
      if (circleImageViewReplayHeadPicture == null) {
        break missingId;
      }

      // findViewById checks rootView itself before its descendants, so a root carrying this id
      // would also satisfy this lookup.
      id = R.id.constraint_replyView;
      View constraintReplyView = rootView.findViewById(id);
      if (constraintReplyView == null) {
        break missingId;
      }

      // imageView_userStatusAuthor and imageView_vipIcon are taken from com.tellefen.home.R.
      // Changing those ids there breaks this lookup, not the build of this layout.
      id = com.tellefen.home.R.id.imageView_userStatusAuthor;
      ImageView imageViewUserStatusAuthor = rootView.findViewById(id);
      if (imageViewUserStatusAuthor == null) {
        break missingId;
      }

      id = com.tellefen.home.R.id.imageView_vipIcon;
      ImageView imageViewVipIcon = rootView.findViewById(id);
      if (imageViewVipIcon == null) {
        break missingId;
      }

      id = R.id.periscopeLayout_replyLikeIcon;
      PeriscopeLayout periscopeLayoutReplyLikeIcon = rootView.findViewById(id);
      if (periscopeLayoutReplyLikeIcon == null) {
        break missingId;
      }

      id = R.id.textView_replayCommentContent;
      TextView textViewReplayCommentContent = rootView.findViewById(id);
      if (textViewReplayCommentContent == null) {
        break missingId;
      }

      id = R.id.textView_replayCommentLikeTotal;
      TextView textViewReplayCommentLikeTotal = rootView.findViewById(id);
      if (textViewReplayCommentLikeTotal == null) {
        break missingId;
      }

      id = R.id.textView_replayCommentReply;
      TextView textViewReplayCommentReply = rootView.findViewById(id);
      if (textViewReplayCommentReply == null) {
        break missingId;
      }

      id = R.id.textView_replayCommentTime;
      TextView textViewReplayCommentTime = rootView.findViewById(id);
      if (textViewReplayCommentTime == null) {
        break missingId;
      }

      id = R.id.textView_replayNikename;
      TextView textViewReplayNikename = rootView.findViewById(id);
      if (textViewReplayNikename == null) {
        break missingId;
      }

      id = R.id.textView_replayToMore;
      TextView textViewReplayToMore = rootView.findViewById(id);
      if (textViewReplayToMore == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root that is not a ConstraintLayout but has
      // every id present fails here with ClassCastException.
      return new BookreadeDuanReviewReplayItemBinding((ConstraintLayout) rootView,
          circleImageViewReplayHeadPicture, constraintReplyView, imageViewUserStatusAuthor,
          imageViewVipIcon, periscopeLayoutReplyLikeIcon, textViewReplayCommentContent,
          textViewReplayCommentLikeTotal, textViewReplayCommentReply, textViewReplayCommentTime,
          textViewReplayNikename, textViewReplayToMore);
    }
    // id holds the last id tried. For example, a tree lacking textView_replayToMore reaches here
    // with id equal to R.id.textView_replayToMore, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
