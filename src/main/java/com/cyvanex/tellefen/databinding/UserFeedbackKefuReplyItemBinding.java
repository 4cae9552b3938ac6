/*
 * Wraps one inflated user_feedback_kefu_reply_item layout and keeps its views in final fields, so
 * callers reach them without repeated findViewById calls. Both inflate overloads load the layout
 * and pass the root to bind. bind looks up each required child by id, reuses the root itself as a
 * RelativeLayout, and only then calls the private constructor. As a result, a built binding holds
 * no null view. If any lookup returns null, bind throws a NullPointerException carrying that id's
 * resource name instead of building anything.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class UserFeedbackKefuReplyItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; relativeLayoutKefuView holds this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView circleImageViewKefuIcon;

  @NonNull
  public final ShapeableImageView imageViewKefuAskImg;

  @NonNull
  public final ImageView imageViewLeftIocn;

  @NonNull
  public final LinearLayout linearLayoutKefuImage;

  @NonNull
  public final LinearLayout linearLayoutKefuView;

  @NonNull
  public final RelativeLayout relativeLayoutKefuReplyView;

  @NonNull
  public final RelativeLayout relativeLayoutKefuView;

  @NonNull
  public final TextView textViewKefuContent;

  private UserFeedbackKefuReplyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView circleImageViewKefuIcon,
      @NonNull ShapeableImageView imageViewKefuAskImg, @NonNull ImageView imageViewLeftIocn,
      @NonNull LinearLayout linearLayoutKefuImage, @NonNull LinearLayout linearLayoutKefuView,
      @NonNull RelativeLayout relativeLayoutKefuReplyView,
      @NonNull RelativeLayout relativeLayoutKefuView, @NonNull TextView textViewKefuContent) {
    this.rootView = rootView;
    this.circleImageViewKefuIcon = circleImageViewKefuIcon;
    this.imageViewKefuAskImg = imageViewKefuAskImg;
    this.imageViewLeftIocn = imageViewLeftIocn;
    this.linearLayoutKefuImage = linearLayoutKefuImage;
    this.linearLayoutKefuView = linearLayoutKefuView;
    this.relativeLayoutKefuReplyView = relativeLayoutKefuReplyView;
    this.relativeLayoutKefuView = relativeLayoutKefuView;
    this.textViewKefuContent = textViewKefuContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static UserFeedbackKefuReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackKefuReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so it can supply layout params, while attachment is always
    // false. This keeps the returned view the layout's own root, which bind needs, and attaching
    // is done by addView below. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.user_feedback_kefu_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackKefuReplyItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in this fixed order, so when several ids are absent the message names only the
    // first. For example, with both the icon and the content text gone, it reports
    // circleImageView_kefu_icon.
    missingId: {
      id = R.id.circleImageView_kefu_icon;
      ShapeableImageView circleImageViewKefuIcon = rootView.findViewById(id);
      if (circleImageViewKefuIcon == null) {
        break missingId;
      }

      id = R.id.imageView_kefu_ask_img;
      ShapeableImageView imageViewKefuAskImg = rootView.findViewById(id);
      if (imageViewKefuAskImg == null) {
        break missingId;
      }

      id = R.id.imageView_leftIocn;
      ImageView imageViewLeftIocn = rootView.findViewById(id);
      if (imageViewLeftIocn == null) {
        break missingId;
      }

      id = R.id.linearLayout_kefuImage;
      LinearLayout linearLayoutKefuImage = rootView.findViewById(id);
      if (linearLayoutKefuImage == null) {
        break missingId;
      }

      id = R.id.linearLayout_kefuView;
      LinearLayout linearLayoutKefuView = rootView.findViewById(id);
      if (linearLayoutKefuView == null) {
        break missingId;
      }

      id = R.id.relativeLayout_kefu_reply_view;
      RelativeLayout relativeLayoutKefuReplyView = rootView.findViewById(id);
      if (relativeLayoutKefuReplyView == null) {
        break missingId;
      }

      // The root is reused rather than searched for. If the root is not a RelativeLayout, this
      // cast throws ClassCastException rather than the missing-view error.
      RelativeLayout relativeLayoutKefuView = (RelativeLayout) rootView;

      id = R.id.textView_kefu_content;
      TextView textViewKefuContent = rootView.findViewById(id);
      if (textViewKefuContent == null) {
        break missingId;
      }

      return new UserFeedbackKefuReplyItemBinding((RelativeLayout) rootView,
          circleImageViewKefuIcon, imageViewKefuAskImg, imageViewLeftIocn, linearLayoutKefuImage,
          linearLayoutKefuView, relativeLayoutKefuReplyView, relativeLayoutKefuView,
          textViewKefuContent);
    }
    // This line is reached only through a break, so id still holds the last id assigned, which is
    // the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
