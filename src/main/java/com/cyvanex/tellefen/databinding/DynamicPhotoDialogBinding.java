/*
 * Binds the dynamic_photo_dialog layout, a RelativeLayout root holding one RecyclerView. inflate
 * creates the tree, adds it to the parent only when attachToParent is true, and hands it to bind.
 * bind finds the RecyclerView by ID and returns the wrapper, or throws naming the ID.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class DynamicPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the rv_main_imageFolders ID. findViewById searches the root and all its
   * descendants.
   */
  @NonNull
  public final RecyclerView rvMainImageFolders;

  private DynamicPhotoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMainImageFolders) {
    this.rootView = rootView;
    this.rvMainImageFolders = rvMainImageFolders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always sees the dialog's own
    // root.
    View root = inflater.inflate(R.layout.dynamic_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPhotoDialogBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by name.
    int id;
    missingId: {
      id = R.id.rv_main_imageFolders;
      RecyclerView rvMainImageFolders = rootView.findViewById(id);
      if (rvMainImageFolders == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a root that is not a RelativeLayout
      // throws ClassCastException.
      return new DynamicPhotoDialogBinding((RelativeLayout) rootView, rvMainImageFolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
