/*
 * Binds a layout whose root is a single ShapeableImageView, so there are no children to look up
 * and bind only checks the root and casts it. The same object is stored twice, as the private root
 * and as imageViewHomeBanner.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class LibrairseItemHomebannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imageViewHomeBanner;

  private LibrairseItemHomebannerBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imageViewHomeBanner) {
    this.rootView = rootView;
    this.imageViewHomeBanner = imageViewHomeBanner;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrairseItemHomebannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrairseItemHomebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.librairse_item_homebanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrairseItemHomebannerBinding bind(@NonNull View rootView) {
    // A cast of null succeeds silently, so without this check a null root would yield a binding
    // with two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup happens here, so bind fails only on a null root or on a root of another class,
    // which raises ClassCastException.
    ShapeableImageView imageViewHomeBanner = (ShapeableImageView) rootView;

    return new LibrairseItemHomebannerBinding((ShapeableImageView) rootView, imageViewHomeBanner);
  }
}
