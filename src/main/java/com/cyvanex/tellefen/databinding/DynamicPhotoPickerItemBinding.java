/*
 * Binds one item of the photo picker: a FrameLayout root that holds the photo image and its
 * check-box image as typed fields. inflate builds the tree and passes it to bind. bind resolves
 * both children by id in a fixed order and then either returns the binding or throws, naming the
 * first child it could not find.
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

import com.cyvanex.tellefen.R;

public final class DynamicPhotoPickerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final ImageView imageViewPhotoCheckBox;

  private DynamicPhotoPickerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewPhoto, @NonNull ImageView imageViewPhotoCheckBox) {
    this.rootView = rootView;
    this.imageViewPhoto = imageViewPhoto;
    this.imageViewPhotoCheckBox = imageViewPhotoCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPhotoPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the item carries no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPhotoPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // The explicit addView then attaches it only when requested, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.dynamic_photo_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPhotoPickerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView_photo;
      ImageView imageViewPhoto = rootView.findViewById(id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.imageView_photoCheckBox;
      ImageView imageViewPhotoCheckBox = rootView.findViewById(id);
      if (imageViewPhotoCheckBox == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new DynamicPhotoPickerItemBinding((FrameLayout) rootView, imageViewPhoto,
          imageViewPhotoCheckBox);
    }
    // For example, if only imageView_photoCheckBox is missing, the photo lookup succeeds, id is
    // left at the check-box id, and the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
