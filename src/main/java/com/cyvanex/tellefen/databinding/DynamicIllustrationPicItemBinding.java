/*
 * Binds the dynamic_illustration_pic_item layout, whose FrameLayout root holds a
 * ShapeableImageView under imageView_illustration_pic, the same ID name the details binding uses.
 * inflate creates the tree detached, adds it to the parent when asked, and passes it to bind. bind
 * looks up that one view and either returns the wrapper or throws.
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

public final class DynamicIllustrationPicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewIllustrationPic;

  private DynamicIllustrationPicItemBinding(@NonNull FrameLayout rootView,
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
  public static DynamicIllustrationPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicIllustrationPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item's own root. Attachment is done by
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_illustration_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicIllustrationPicItemBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by name.
    int id;
    missingId: {
      id = R.id.imageView_illustration_pic;
      ShapeableImageView imageViewIllustrationPic = rootView.findViewById(id);
      if (imageViewIllustrationPic == null) {
        break missingId;
      }

      return new DynamicIllustrationPicItemBinding((FrameLayout) rootView,
          imageViewIllustrationPic);
    }
    // Reached only via the break. The message is the fixed prefix joined with the resource name of
    // imageView_illustration_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
