/*
 * Gives typed access to the single ViewPager in the dynamic_photo_preview_activity layout, which
 * sits under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * performs one id lookup, then returns the binding or throws naming the missing pager.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.tellefen.R;

public final class DynamicPhotoPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPagerPhotoPreview;

  private DynamicPhotoPreviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPagerPhotoPreview) {
    this.rootView = rootView;
    this.viewPagerPhotoPreview = viewPagerPhotoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPhotoPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPhotoPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached here only when attachToParent is true, which requires a non-null
    // parent. Otherwise parent serves only to shape the root's layout params.
    View root = inflater.inflate(R.layout.dynamic_photo_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPhotoPreviewActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.viewPager_photoPreview;
      ViewPager viewPagerPhotoPreview = rootView.findViewById(id);
      if (viewPagerPhotoPreview == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type throws ClassCastException.
      return new DynamicPhotoPreviewActivityBinding((ConstraintLayout) rootView,
          viewPagerPhotoPreview);
    }
    // With only one lookup, id can only be viewPager_photoPreview here. getResourceName turns it
    // into the package:id/name text that goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
