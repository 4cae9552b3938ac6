/*
 * Binds the dynamic_recommend_item layout, whose root is a ConstraintLayout, into final fields of
 * one object. inflate creates the view tree and delegates to bind, which finds twenty required
 * children in a fixed order and passes them, with the root, to the private constructor. The root
 * object fills both rootView and constraintLayoutDynamicItemView. Three lookups take IDs from
 * com.tellefen.home.R and the rest from this package's R. The first lookup that returns null stops
 * binding with an exception naming that ID.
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

import com.tellefen.common.view.PeriscopeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

/**
 * Holds view references only and sets no text or images, so callers fill the views after bind
 * returns.
 */
public final class DynamicRecommendItemBinding implements ViewBinding {
  /**
   * This is the view getRoot returns, and it is the same object as
   * constraintLayoutDynamicItemView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView circleImageViewUserHead;

  @NonNull
  public final ConstraintLayout constraintLayoutDynamicItemView;

  @NonNull
  public final ImageView imageViewDynamicComment;

  @NonNull
  public final ImageView imageViewLikeIcon;

  @NonNull
  public final ImageView imageViewRewardIcon;

  @NonNull
  public final ImageView imageViewUserStatusAuthor;

  /**
   * This is the only field named imageView... that is typed TextView rather than ImageView, and it
   * matches the cast in bind. Callers must use TextView methods on it.
   */
  @NonNull
  public final TextView imageViewUserStatusDraw;

  @NonNull
  public final ImageView imageViewUserStatusLevel;

  @NonNull
  public final ImageView imageViewUserStatusTop;

  @NonNull
  public final LinearLayout linearLayoutBottomView;

  @NonNull
  public final LinearLayout linearLayoutCommentNumView;

  @NonNull
  public final LinearLayout linearLayoutLikeView;

  @NonNull
  public final LinearLayout linearLayoutRewardView;

  @NonNull
  public final PeriscopeLayout periscopeLayoutLikeIcon;

  @NonNull
  public final TextView textViewCommentNum;

  @NonNull
  public final TextView textViewLikeNum;

  @NonNull
  public final TextView textViewRewardNum;

  @NonNull
  public final TextView textViewSendContent;

  @NonNull
  public final TextView textViewSendDate;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Typed as plain View, so bind stores whatever view carries this ID without a cast.
   */
  @NonNull
  public final View viewDynamicBottomLine;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private DynamicRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView circleImageViewUserHead,
      @NonNull ConstraintLayout constraintLayoutDynamicItemView,
      @NonNull ImageView imageViewDynamicComment, @NonNull ImageView imageViewLikeIcon,
      @NonNull ImageView imageViewRewardIcon, @NonNull ImageView imageViewUserStatusAuthor,
      @NonNull TextView imageViewUserStatusDraw, @NonNull ImageView imageViewUserStatusLevel,
      @NonNull ImageView imageViewUserStatusTop, @NonNull LinearLayout linearLayoutBottomView,
      @NonNull LinearLayout linearLayoutCommentNumView, @NonNull LinearLayout linearLayoutLikeView,
      @NonNull LinearLayout linearLayoutRewardView,
      @NonNull PeriscopeLayout periscopeLayoutLikeIcon, @NonNull TextView textViewCommentNum,
      @NonNull TextView textViewLikeNum, @NonNull TextView textViewRewardNum,
      @NonNull TextView textViewSendContent, @NonNull TextView textViewSendDate,
      @NonNull TextView textViewUserName, @NonNull View viewDynamicBottomLine) {
    this.rootView = rootView;
    this.circleImageViewUserHead = circleImageViewUserHead;
    this.constraintLayoutDynamicItemView = constraintLayoutDynamicItemView;
    this.imageViewDynamicComment = imageViewDynamicComment;
    this.imageViewLikeIcon = imageViewLikeIcon;
    this.imageViewRewardIcon = imageViewRewardIcon;
    this.imageViewUserStatusAuthor = imageViewUserStatusAuthor;
    this.imageViewUserStatusDraw = imageViewUserStatusDraw;
    this.imageViewUserStatusLevel = imageViewUserStatusLevel;
    this.imageViewUserStatusTop = imageViewUserStatusTop;
    this.linearLayoutBottomView = linearLayoutBottomView;
    this.linearLayoutCommentNumView = linearLayoutCommentNumView;
    this.linearLayoutLikeView = linearLayoutLikeView;
    this.linearLayoutRewardView = linearLayoutRewardView;
    this.periscopeLayoutLikeIcon = periscopeLayoutLikeIcon;
    this.textViewCommentNum = textViewCommentNum;
    this.textViewLikeNum = textViewLikeNum;
    this.textViewRewardNum = textViewRewardNum;
    this.textViewSendContent = textViewSendContent;
    this.textViewSendDate = textViewSendDate;
    this.textViewUserName = textViewUserName;
    this.viewDynamicBottomLine = viewDynamicBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that bind received.
    return rootView;
  }

  @NonNull
  public static DynamicRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with false lets the inflater derive layout parameters from parent while
    // still returning the inflated root itself.
    View root = inflater.inflate(R.layout.dynamic_recommend_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // single-argument addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the failing ID in it. For example, if
    // imageView_likeIcon is missing, the block exits after three lookups, id holds that ID, and
    // none of the later views are searched.
    missingId: {
      id = R.id.circleImageView_userHead;
      ShapeableImageView circleImageViewUserHead = (ShapeableImageView) rootView.findViewById(id);
      if (circleImageViewUserHead == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, and it leaves id
      // unchanged.
      ConstraintLayout constraintLayoutDynamicItemView = (ConstraintLayout) rootView;

      id = R.id.imageView_dynamicComment;
      ImageView imageViewDynamicComment = (ImageView) rootView.findViewById(id);
      if (imageViewDynamicComment == null) {
        break missingId;
      }

      id = R.id.imageView_likeIcon;
      ImageView imageViewLikeIcon = (ImageView) rootView.findViewById(id);
      if (imageViewLikeIcon == null) {
        break missingId;
      }

      id = R.id.imageView_rewardIcon;
      ImageView imageViewRewardIcon = (ImageView) rootView.findViewById(id);
      if (imageViewRewardIcon == null) {
        break missingId;
      }

      // This ID is read from com.tellefen.home.R rather than this package's R. The lookup succeeds
      // only if this constant equals the ID that the inflated layout assigns.
      id = com.tellefen.home.R.id.imageView_userStatusAuthor;
      ImageView imageViewUserStatusAuthor = (ImageView) rootView.findViewById(id);
      if (imageViewUserStatusAuthor == null) {
        break missingId;
      }

      // This ID also comes from com.tellefen.home.R. The result is cast to TextView to match the
      // field type.
      id = com.tellefen.home.R.id.imageView_userStatusDraw;
      TextView imageViewUserStatusDraw = (TextView) rootView.findViewById(id);
      if (imageViewUserStatusDraw == null) {
        break missingId;
      }

      id = R.id.imageView_userStatusLevel;
      ImageView imageViewUserStatusLevel = (ImageView) rootView.findViewById(id);
      if (imageViewUserStatusLevel == null) {
        break missingId;
      }

      id = R.id.imageView_userStatusTop;
      ImageView imageViewUserStatusTop = (ImageView) rootView.findViewById(id);
      if (imageViewUserStatusTop == null) {
        break missingId;
      }

      id = R.id.linearLayout_bottomView;
      LinearLayout linearLayoutBottomView = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutBottomView == null) {
        break missingId;
      }

      id = R.id.linearLayout_commentNumView;
      LinearLayout linearLayoutCommentNumView = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutCommentNumView == null) {
        break missingId;
      }

      id = R.id.linearLayout_likeView;
      LinearLayout linearLayoutLikeView = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutLikeView == null) {
        break missingId;
      }

      id = R.id.linearLayout_rewardView;
      LinearLayout linearLayoutRewardView = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutRewardView == null) {
        break missingId;
      }

      id = R.id.periscopeLayout_likeIcon;
      PeriscopeLayout periscopeLayoutLikeIcon = (PeriscopeLayout) rootView.findViewById(id);
      if (periscopeLayoutLikeIcon == null) {
        break missingId;
      }

      id = R.id.textView_commentNum;
      TextView textViewCommentNum = (TextView) rootView.findViewById(id);
      if (textViewCommentNum == null) {
        break missingId;
      }

      id = R.id.textView_likeNum;
      TextView textViewLikeNum = (TextView) rootView.findViewById(id);
      if (textViewLikeNum == null) {
        break missingId;
      }

      id = R.id.textView_rewardNum;
      TextView textViewRewardNum = (TextView) rootView.findViewById(id);
      if (textViewRewardNum == null) {
        break missingId;
      }

      id = R.id.textView_sendContent;
      TextView textViewSendContent = (TextView) rootView.findViewById(id);
      if (textViewSendContent == null) {
        break missingId;
      }

      id = R.id.textView_sendDate;
      TextView textViewSendDate = (TextView) rootView.findViewById(id);
      if (textViewSendDate == null) {
        break missingId;
      }

      // This ID also comes from com.tellefen.home.R and has the same matching condition as the
      // status views above.
      id = com.tellefen.home.R.id.textView_userName;
      TextView textViewUserName = (TextView) rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.view_dynamicBottomLine;
      // No cast is needed since the field is a plain View. Any view type with this ID passes as
      // long as it exists.
      View viewDynamicBottomLine = rootView.findViewById(id);
      if (viewDynamicBottomLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root is passed twice: once
      // cast for rootView and once as constraintLayoutDynamicItemView.
      return new DynamicRecommendItemBinding((ConstraintLayout) rootView, circleImageViewUserHead,
          constraintLayoutDynamicItemView, imageViewDynamicComment, imageViewLikeIcon,
          imageViewRewardIcon, imageViewUserStatusAuthor, imageViewUserStatusDraw,
          imageViewUserStatusLevel, imageViewUserStatusTop, linearLayoutBottomView,
          linearLayoutCommentNumView, linearLayoutLikeView, linearLayoutRewardView,
          periscopeLayoutLikeIcon, textViewCommentNum, textViewLikeNum, textViewRewardNum,
          textViewSendContent, textViewSendDate, textViewUserName, viewDynamicBottomLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. If these
    // resources have no entry for the ID, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as this exception rather than as a null field.
    // The message is the fixed prefix followed by the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
