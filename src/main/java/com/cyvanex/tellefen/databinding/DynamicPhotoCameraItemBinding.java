/*
 * Holds the views of the dynamic_photo_camera_item layout: a FrameLayout root and an ImageView
 * child. inflate creates the tree, attaches it on request, and calls bind. bind resolves the child
 * by ID and builds the instance, throwing a NullPointerException with the ID's name if the child
 * is absent.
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

public final class DynamicPhotoCameraItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final FrameLayout frameLayoutPhotoCamera;

  @NonNull
  public final ImageView imageViewCamera;

  private DynamicPhotoCameraItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutPhotoCamera, @NonNull ImageView imageViewCamera) {
    this.rootView = rootView;
    this.frameLayoutPhotoCamera = frameLayoutPhotoCamera;
    this.imageViewCamera = imageViewCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPhotoCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPhotoCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. addView below attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dynamic_photo_camera_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPhotoCameraItemBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by name.
    FrameLayout frameLayoutPhotoCamera = (FrameLayout) rootView;

    // The root was cast before this block, so a root of another type throws ClassCastException
    // before any lookup is tried.
    int id;
    missingId: {
      id = R.id.imageView_camera;
      ImageView imageViewCamera = rootView.findViewById(id);
      if (imageViewCamera == null) {
        break missingId;
      }

      return new DynamicPhotoCameraItemBinding((FrameLayout) rootView, frameLayoutPhotoCamera,
          imageViewCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
