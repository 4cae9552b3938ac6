/*
 * Binds the views of the bookreade_duan_review_item layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate overload turns the layout resource into a
 * view tree and hands its root to bind. bind resolves eleven required children by id and fails on
 * the first one that is absent. bind can also be called directly on a tree inflated elsewhere, as
 * long as its root is a ConstraintLayout. All fields are final and set once in the private
 * constructor, so a binding always describes one fixed tree.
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

import com.tellefen.common.view.PeriscopeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.CollapsibleTextView;

public final class BookreadeDuanReviewItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView circleImageViewHeadPicture;

  @NonNull
  public final ImageView imageViewUserStatusAuthor;

  @NonNull
  public final ImageView imageViewVipIcon;

  @NonNull
  public final PeriscopeLayout periscopeLayoutLikeIcon;

  /**
   * Only looked up here; nothing in this class sets its adapter or layout manager, so the caller
   * must supply both before any replies can show.
   */
  @NonNull
  public final RecyclerView recyclerViewCommentReply;

  @NonNull
  public final CollapsibleTextView textViewCommentContent;

  @NonNull
  public final TextView textViewCommentLikeTotal;

  @NonNull
  public final TextView textViewCommentReply;

  @NonNull
  public final TextView textViewCommentTime;

  @NonNull
  public final TextView textViewNikename;

  @NonNull
  public final View viewLongClick;

  private BookreadeDuanReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView circleImageViewHeadPicture,
      @NonNull ImageView imageViewUserStatusAuthor, @NonNull ImageView imageViewVipIcon,
      @NonNull PeriscopeLayout periscopeLayoutLikeIcon,
      @NonNull RecyclerView recyclerViewCommentReply,
      @NonNull CollapsibleTextView textViewCommentContent,
      @NonNull TextView textViewCommentLikeTotal, @NonNull TextView textViewCommentReply,
      @NonNull TextView textViewCommentTime, @NonNull TextView textViewNikename,
      @NonNull View viewLongClick) {
    this.rootView = rootView;
    this.circleImageViewHeadPicture = circleImageViewHeadPicture;
    this.imageViewUserStatusAuthor = imageViewUserStatusAuthor;
    this.imageViewVipIcon = imageViewVipIcon;
    this.periscopeLayoutLikeIcon = periscopeLayoutLikeIcon;
    this.recyclerViewCommentReply = recyclerViewCommentReply;
    this.textViewCommentContent = textViewCommentContent;
    this.textViewCommentLikeTotal = textViewCommentLikeTotal;
    this.textViewCommentReply = textViewCommentReply;
    this.textViewCommentTime = textViewCommentTime;
    this.textViewNikename = textViewNikename;
    this.viewLongClick = viewLongClick;
  }

  /**
   * Returns the view that was passed to bind, not a new container, so adding it to a parent moves
   * the whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static BookreadeDuanReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookreadeDuanReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // parent's type without adding the view, so attaching happens at most once, in the branch
    // below.
    View root = inflater.inflate(R.layout.bookreade_duan_review_item, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreadeDuanReviewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block gives every failed lookup one jump to the shared error path, with id still
    // holding the value of the lookup that failed.
    missingId: {
      id = R.id.circleImageView_headPicture;
      ShapeableImageView circleImageViewHeadPicture = rootView.findViewById(id);
      if (circleImageViewHeadPicture == null) {
        break missingId;
      }

      // These two ids come from com.tellefen.home.R, not this module's R, so the layout must use
      // those ids for the author and vip icons.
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

      id = R.id.periscopeLayout_likeIcon;
      PeriscopeLayout periscopeLayoutLikeIcon = rootView.findViewById(id);
      if (periscopeLayoutLikeIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView_comment_reply;
      RecyclerView recyclerViewCommentReply = rootView.findViewById(id);
      if (recyclerViewCommentReply == null) {
        break missingId;
      }

      id = R.id.textView_commentContent;
      CollapsibleTextView textViewCommentContent = rootView.findViewById(id);
      if (textViewCommentContent == null) {
        break missingId;
      }

      id = R.id.textView_commentLikeTotal;
      TextView textViewCommentLikeTotal = rootView.findViewById(id);
      if (textViewCommentLikeTotal == null) {
        break missingId;
      }

      id = R.id.textView_commentReply;
      TextView textViewCommentReply = rootView.findViewById(id);
      if (textViewCommentReply == null) {
        break missingId;
      }

      id = R.id.textView_commentTime;
      TextView textViewCommentTime = rootView.findViewById(id);
      if (textViewCommentTime == null) {
        break missingId;
      }

      id = R.id.textView_nikename;
      TextView textViewNikename = rootView.findViewById(id);
      if (textViewNikename == null) {
        break missingId;
      }

      id = R.id.view_longClick;
      View viewLongClick = rootView.findViewById(id);
      if (viewLongClick == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-id error.
      return new BookreadeDuanReviewItemBinding((ConstraintLayout) rootView,
          circleImageViewHeadPicture, imageViewUserStatusAuthor, imageViewVipIcon,
          periscopeLayoutLikeIcon, recyclerViewCommentReply, textViewCommentContent,
          textViewCommentLikeTotal, textViewCommentReply, textViewCommentTime, textViewNikename,
          viewLongClick);
    }
    // Example: if the first four views are found but recyclerView_comment_reply is absent, id
    // still equals R.id.recyclerView_comment_reply here, and getResourceName turns it into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting this as NullPointerException makes a layout that lacks a required id fail at bind
    // time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
