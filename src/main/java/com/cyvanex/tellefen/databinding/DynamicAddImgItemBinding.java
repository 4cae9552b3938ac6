/*
 * Binds the dynamic_add_img_item layout: a FrameLayout root holding an ImageView and a
 * ShapeableImageView, both found by id. inflate builds the layout and defers to bind, which checks
 * both lookups before building the binding.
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

public final class DynamicAddImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewPickerDel;

  /**
   * ShapeableImageView extends ImageView, so plain ImageView calls work on it too.
   */
  @NonNull
  public final ShapeableImageView imageViewPickerImg;

  private DynamicAddImgItemBinding(@NonNull FrameLayout rootView,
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
  public static DynamicAddImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicAddImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; when attachToParent is
    // true the parent must be non-null for the explicit add below.
    View root = inflater.inflate(R.layout.dynamic_add_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicAddImgItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imageView_pickerDel is searched first, so if both views are absent only its id appears in
    // the exception.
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

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups
      // succeeded.
      return new DynamicAddImgItemBinding((FrameLayout) rootView, imageViewPickerDel,
          imageViewPickerImg);
    }
    // The stored id is turned into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
