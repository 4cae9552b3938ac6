/*
 * Gives typed access to the dynamic_photo_folder_item layout: a RelativeLayout root with two
 * ImageViews and two TextViews. inflate creates the tree without attaching it, adds it to the
 * parent when asked, and passes it to bind. bind checks the four child IDs in order and throws on
 * the first ID it cannot find. It stores the root twice, once as rootView and once as
 * relativeLayoutPhotoFolderItem.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class DynamicPhotoFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivItemImageCover;

  /**
   * Same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final RelativeLayout relativeLayoutPhotoFolderItem;

  @NonNull
  public final TextView tvItemFolderName;

  @NonNull
  public final TextView tvItemImageSize;

  private DynamicPhotoFolderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull ImageView ivItemImageCover,
      @NonNull RelativeLayout relativeLayoutPhotoFolderItem, @NonNull TextView tvItemFolderName,
      @NonNull TextView tvItemImageSize) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemImageCover = ivItemImageCover;
    this.relativeLayoutPhotoFolderItem = relativeLayoutPhotoFolderItem;
    this.tvItemFolderName = tvItemFolderName;
    this.tvItemImageSize = tvItemImageSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPhotoFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPhotoFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this item's root even when a parent is given;
    // the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.dynamic_photo_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPhotoFolderItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = rootView.findViewById(id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_imageCover;
      ImageView ivItemImageCover = rootView.findViewById(id);
      if (ivItemImageCover == null) {
        break missingId;
      }

      // Cast between lookups: it runs only once both image views are found. A root of another type
      // throws ClassCastException before the text views are checked.
      RelativeLayout relativeLayoutPhotoFolderItem = (RelativeLayout) rootView;

      id = R.id.tv_item_folderName;
      TextView tvItemFolderName = rootView.findViewById(id);
      if (tvItemFolderName == null) {
        break missingId;
      }

      id = R.id.tv_item_imageSize;
      TextView tvItemImageSize = rootView.findViewById(id);
      if (tvItemImageSize == null) {
        break missingId;
      }

      return new DynamicPhotoFolderItemBinding((RelativeLayout) rootView, ivItemCheck,
          ivItemImageCover, relativeLayoutPhotoFolderItem, tvItemFolderName, tvItemImageSize);
    }
    // Example: if only tv_item_imageSize is absent, the first three lookups pass, id is left at
    // tv_item_imageSize, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
