/*
 * Wraps one inflated user_feedback_my_ask_item layout and exposes its views as final fields. The
 * inflate overloads load the layout and hand the root to bind. bind searches the root's tree for
 * each required id and reuses the root as one of the RelativeLayout fields. Only after every
 * lookup succeeds does it call the private constructor. If a lookup fails, no binding is created
 * and a NullPointerException naming the absent id's resource is thrown.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

/**
 * The constructor is private, so bind is the single place an instance is made, and inflate always
 * ends there too.
 */
public final class UserFeedbackMyAskItemBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; relativeLayoutUserAskView refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView circleImageViewUserIcon;

  @NonNull
  public final ShapeableImageView imageViewUserAskImg;

  @NonNull
  public final LinearLayout linearLayoutAskImage;

  @NonNull
  public final LinearLayout linearLayoutAskView;

  @NonNull
  public final RelativeLayout relativeLayoutMyAskView;

  @NonNull
  public final RelativeLayout relativeLayoutUserAskView;

  @NonNull
  public final TextView textViewUserAskContent;

  private UserFeedbackMyAskItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView circleImageViewUserIcon,
      @NonNull ShapeableImageView imageViewUserAskImg,
      @NonNull LinearLayout linearLayoutAskImage,
      @NonNull LinearLayout linearLayoutAskView,
      @NonNull RelativeLayout relativeLayoutMyAskView,
      @NonNull RelativeLayout relativeLayoutUserAskView,
      @NonNull TextView textViewUserAskContent) {
    this.rootView = rootView;
    this.circleImageViewUserIcon = circleImageViewUserIcon;
    this.imageViewUserAskImg = imageViewUserAskImg;
    this.linearLayoutAskImage = linearLayoutAskImage;
    this.linearLayoutAskView = linearLayoutAskView;
    this.relativeLayoutMyAskView = relativeLayoutMyAskView;
    this.relativeLayoutUserAskView = relativeLayoutUserAskView;
    this.textViewUserAskContent = textViewUserAskContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root keeps no container layout params and is never attached.
   */
  @NonNull
  public static UserFeedbackMyAskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackMyAskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true, the view is added to
    // parent here, so parent must not be null in that case. Either way bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.user_feedback_my_ask_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackMyAskItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The order of these checks decides which id the error names. If both the avatar image and the
    // content text are absent, the message reports circleImageView_user_icon.
    missingId: {
      id = R.id.circleImageView_user_icon;
      ShapeableImageView circleImageViewUserIcon = rootView.findViewById(id);
      if (circleImageViewUserIcon == null) {
        break missingId;
      }

      id = R.id.imageView_user_ask_img;
      ShapeableImageView imageViewUserAskImg = rootView.findViewById(id);
      if (imageViewUserAskImg == null) {
        break missingId;
      }

      id = R.id.linearLayout_askImage;
      LinearLayout linearLayoutAskImage = rootView.findViewById(id);
      if (linearLayoutAskImage == null) {
        break missingId;
      }

      id = R.id.linearLayout_askView;
      LinearLayout linearLayoutAskView = rootView.findViewById(id);
      if (linearLayoutAskView == null) {
        break missingId;
      }

      id = R.id.relativeLayout_my_ask_view;
      RelativeLayout relativeLayoutMyAskView = rootView.findViewById(id);
      if (relativeLayoutMyAskView == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup, between the other checks. A root of another
      // type throws ClassCastException here.
      RelativeLayout relativeLayoutUserAskView = (RelativeLayout) rootView;

      id = R.id.textView_user_ask_content;
      TextView textViewUserAskContent = rootView.findViewById(id);
      if (textViewUserAskContent == null) {
        break missingId;
      }

      return new UserFeedbackMyAskItemBinding((RelativeLayout) rootView, circleImageViewUserIcon,
          imageViewUserAskImg, linearLayoutAskImage, linearLayoutAskView, relativeLayoutMyAskView,
          relativeLayoutUserAskView, textViewUserAskContent);
    }
    // id still holds the value from the lookup that failed, because every break comes right after
    // its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
