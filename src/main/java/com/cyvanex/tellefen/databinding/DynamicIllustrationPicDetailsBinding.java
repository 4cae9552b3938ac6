/*
 * Gives typed access to the dynamic_illustration_pic_details layout: a FrameLayout root and one
 * ShapeableImageView. inflate builds the tree, optionally adds it to the parent, and returns
 * bind's result. bind either wraps the two views or throws a NullPointerException naming the image
 * view's ID.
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

public final class DynamicIllustrationPicDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewIllustrationPic;

  private DynamicIllustrationPicDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imageViewIllustrationPic) {
    this.rootView = rootView;
    this.imageViewIllustrationPic = imageViewIllustrationPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicIllustrationPicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicIllustrationPicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. It is needed only when attachToParent is true, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.dynamic_illustration_pic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicIllustrationPicDetailsBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by name.
    int id;
    missingId: {
      id = R.id.imageView_illustration_pic;
      ShapeableImageView imageViewIllustrationPic = rootView.findViewById(id);
      if (imageViewIllustrationPic == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a FrameLayout but
      // holds the image view throws ClassCastException, not the missing-view error.
      return new DynamicIllustrationPicDetailsBinding((FrameLayout) rootView,
          imageViewIllustrationPic);
    }
    // id is still imageView_illustration_pic here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
