/*
 * Binds the dynamic_recommend_new_item layout, whose root is a ConstraintLayout, into final
 * fields. inflate creates the views and hands the root to bind, which looks up twelve required
 * children one by one and passes them to the private constructor. The root object fills both
 * rootView and cvItemViewBag. All IDs come from this package's R except textView_userName, which
 * comes from com.tellefen.home.R. The first lookup that returns null ends binding with an
 * exception naming the missing ID.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DynamicRecommendNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this field and imageViewItemContent and imageViewTagPic are ShapeableImageView. bind
   * casts to that type, so a plain ImageView with the same ID would throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView circleImageViewUserHead;

  @NonNull
  public final LinearLayout cvBookView;

  @NonNull
  public final ConstraintLayout cvItemViewBag;

  @NonNull
  public final FrameLayout frameLayouTopView;

  @NonNull
  public final ShapeableImageView imageViewItemContent;

  @NonNull
  public final ImageView imageViewLikeIcon;

  @NonNull
  public final ShapeableImageView imageViewTagPic;

  @NonNull
  public final PeriscopeLayout periscopeLayoutLikeIcon;

  @NonNull
  public final TextView textViewLikeNum;

  @NonNull
  public final TextView textViewSendContent;

  @NonNull
  public final TextView textViewTagTitle;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Typed as plain View, so the v_choice_like lookup stores any view type without a cast.
   */
  @NonNull
  public final View vChoiceLike;

  /**
   * Private and called only from bind after every lookup succeeded, so each field is non-null and
   * fixed for the binding's life.
   */
  private DynamicRecommendNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView circleImageViewUserHead, @NonNull LinearLayout cvBookView,
      @NonNull ConstraintLayout cvItemViewBag, @NonNull FrameLayout frameLayouTopView,
      @NonNull ShapeableImageView imageViewItemContent, @NonNull ImageView imageViewLikeIcon,
      @NonNull ShapeableImageView imageViewTagPic,
      @NonNull PeriscopeLayout periscopeLayoutLikeIcon, @NonNull TextView textViewLikeNum,
      @NonNull TextView textViewSendContent, @NonNull TextView textViewTagTitle,
      @NonNull TextView textViewUserName, @NonNull View vChoiceLike) {
    this.rootView = rootView;
    this.circleImageViewUserHead = circleImageViewUserHead;
    this.cvBookView = cvBookView;
    this.cvItemViewBag = cvItemViewBag;
    this.frameLayouTopView = frameLayouTopView;
    this.imageViewItemContent = imageViewItemContent;
    this.imageViewLikeIcon = imageViewLikeIcon;
    this.imageViewTagPic = imageViewTagPic;
    this.periscopeLayoutLikeIcon = periscopeLayoutLikeIcon;
    this.textViewLikeNum = textViewLikeNum;
    this.textViewSendContent = textViewSendContent;
    this.textViewTagTitle = textViewTagTitle;
    this.textViewUserName = textViewUserName;
    this.vChoiceLike = vChoiceLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the same object stored in cvItemViewBag.
    return rootView;
  }

  @NonNull
  public static DynamicRecommendNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicRecommendNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters from parent while the
    // returned view stays the inflated root.
    View root = inflater.inflate(R.layout.dynamic_recommend_new_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicRecommendNewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the failing ID in it. For example, if
    // frameLayou_topView is missing, the exception names it and the remaining lookups are skipped.
    missingId: {
      id = R.id.circleImageView_userHead;
      ShapeableImageView circleImageViewUserHead = (ShapeableImageView) rootView.findViewById(id);
      if (circleImageViewUserHead == null) {
        break missingId;
      }

      id = R.id.cv_bookView;
      LinearLayout cvBookView = (LinearLayout) rootView.findViewById(id);
      if (cvBookView == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cvItemViewBag = (ConstraintLayout) rootView;

      id = R.id.frameLayou_topView;
      FrameLayout frameLayouTopView = (FrameLayout) rootView.findViewById(id);
      if (frameLayouTopView == null) {
        break missingId;
      }

      id = R.id.imageView_itemContent;
      ShapeableImageView imageViewItemContent = (ShapeableImageView) rootView.findViewById(id);
      if (imageViewItemContent == null) {
        break missingId;
      }

      id = R.id.imageView_likeIcon;
      ImageView imageViewLikeIcon = (ImageView) rootView.findViewById(id);
      if (imageViewLikeIcon == null) {
        break missingId;
      }

      id = R.id.imageView_tagPic;
      ShapeableImageView imageViewTagPic = (ShapeableImageView) rootView.findViewById(id);
      if (imageViewTagPic == null) {
        break missingId;
      }

      id = R.id.periscopeLayout_likeIcon;
      PeriscopeLayout periscopeLayoutLikeIcon = (PeriscopeLayout) rootView.findViewById(id);
      if (periscopeLayoutLikeIcon == null) {
        break missingId;
      }

      id = R.id.textView_likeNum;
      TextView textViewLikeNum = (TextView) rootView.findViewById(id);
      if (textViewLikeNum == null) {
        break missingId;
      }

      id = R.id.textView_sendContent;
      TextView textViewSendContent = (TextView) rootView.findViewById(id);
      if (textViewSendContent == null) {
        break missingId;
      }

      id = R.id.textView_tagTitle;
      TextView textViewTagTitle = (TextView) rootView.findViewById(id);
      if (textViewTagTitle == null) {
        break missingId;
      }

      // This ID is read from com.tellefen.home.R rather than this package's R. The lookup succeeds
      // only if this constant equals the ID that the inflated layout assigns.
      id = com.tellefen.home.R.id.textView_userName;
      TextView textViewUserName = (TextView) rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.v_choice_like;
      View vChoiceLike = rootView.findViewById(id);
      if (vChoiceLike == null) {
        break missingId;
      }

      // The root is passed twice: once cast for rootView and once as cvItemViewBag. The remaining
      // arguments follow the field order.
      return new DynamicRecommendNewItemBinding((ConstraintLayout) rootView,
          circleImageViewUserHead, cvBookView, cvItemViewBag, frameLayouTopView,
          imageViewItemContent, imageViewLikeIcon, imageViewTagPic, periscopeLayoutLikeIcon,
          textViewLikeNum, textViewSendContent, textViewTagTitle, textViewUserName, vChoiceLike);
    }
    // getResourceName resolves the ID to its package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
