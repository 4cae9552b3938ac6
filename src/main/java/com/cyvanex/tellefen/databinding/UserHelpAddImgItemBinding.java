/*
 * Binds the image picker item layout: inflate builds R.layout.user_help_add_img_item and bind
 * finds its two required children, imageView_pickerDel then imageView_pickerImg, inside a
 * FrameLayout root, throwing with the missing id's name if either is absent.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class UserHelpAddImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewPickerDel;

  @NonNull
  public final ShapeableImageView imageViewPickerImg;

  private UserHelpAddImgItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewPickerDel, @NonNull ShapeableImageView imageViewPickerImg) {
    this.rootView = rootView;
    this.imageViewPickerDel = imageViewPickerDel;
    this.imageViewPickerImg = imageViewPickerImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHelpAddImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHelpAddImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the FrameLayout itself is returned and bound. Passing true for
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.user_help_add_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHelpAddImgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If imageView_pickerDel is missing, the second lookup never runs and the error names
    // imageView_pickerDel, even when imageView_pickerImg is absent too.
    missingId: {
      id = R.id.imageView_pickerDel;
      ImageView imageViewPickerDel = rootView.findViewById(id);
      if (imageViewPickerDel == null) {
        break missingId;
      }

      id = R.id.imageView_pickerImg;
      ShapeableImageView imageViewPickerImg = rootView.findViewById(id);
      if (imageViewPickerImg == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout. The two views must also be an ImageView and a
      // ShapeableImageView, or their assignments throw ClassCastException.
      return new UserHelpAddImgItemBinding((FrameLayout) rootView, imageViewPickerDel,
          imageViewPickerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
