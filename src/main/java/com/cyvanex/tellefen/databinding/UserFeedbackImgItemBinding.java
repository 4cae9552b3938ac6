/*
 * Binds the user_feedback_img_item layout, a FrameLayout root with one ShapeableImageView,
 * imageView_serviceFeedBackImg. inflate creates the tree and passes it to bind. bind resolves that
 * image by id and returns the holder, or throws naming the id if it is not found.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class UserFeedbackImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewServiceFeedBackImg;

  private UserFeedbackImgItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imageViewServiceFeedBackImg) {
    this.rootView = rootView;
    this.imageViewServiceFeedBackImg = imageViewServiceFeedBackImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params, and addView below attaches the
    // root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_feedback_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackImgItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is checked, so on failure the message always names
    // imageView_serviceFeedBackImg.
    missingId: {
      id = R.id.imageView_serviceFeedBackImg;
      ShapeableImageView imageViewServiceFeedBackImg = rootView.findViewById(R.id.imageView_serviceFeedBackImg);
      if (imageViewServiceFeedBackImg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException here after the image lookup succeeded.
      return new UserFeedbackImgItemBinding((FrameLayout) rootView, imageViewServiceFeedBackImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
