/*
 * Binds the dynamic_photo_preview_fragment tree: a RelativeLayout root holding a shapeable preview
 * image and a save-picture text. inflate builds the tree and hands it to bind. bind checks the
 * image first and the text second, then either builds the immutable binding or throws, naming
 * whichever of the two it reached first and did not find.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class DynamicPhotoPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewPreviewPhoto;

  @NonNull
  public final TextView textViewSavePic;

  private DynamicPhotoPreviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageViewPreviewPhoto, @NonNull TextView textViewSavePic) {
    this.rootView = rootView;
    this.imageViewPreviewPhoto = imageViewPreviewPhoto;
    this.textViewSavePic = textViewSavePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPhotoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPhotoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false. The root is added by hand below only
    // on request, which fails if parent is null.
    View root = inflater.inflate(R.layout.dynamic_photo_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPhotoPreviewFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView_previewPhoto;
      ShapeableImageView imageViewPreviewPhoto = rootView.findViewById(id);
      if (imageViewPreviewPhoto == null) {
        break missingId;
      }

      id = R.id.textView_savePic;
      TextView textViewSavePic = rootView.findViewById(id);
      if (textViewSavePic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new DynamicPhotoPreviewFragmentBinding((RelativeLayout) rootView,
          imageViewPreviewPhoto, textViewSavePic);
    }
    // For example, if both children are missing, the image lookup breaks first, so the message
    // names imageView_previewPhoto, not textView_savePic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
