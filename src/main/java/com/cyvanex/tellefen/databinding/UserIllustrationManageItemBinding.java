/*
 * Binds user_illustration_manage_item, a ConstraintLayout root with a ShapeableImageView and two
 * TextViews found by id. bind looks these up in order and throws, naming the first missing id.
 * shadowLayoutWorkManageItem is not looked up but is the root itself, so it and getRoot return the
 * same object. inflate builds the tree and passes it to bind.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class UserIllustrationManageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewBookPic;

  /**
   * Refers to the same ConstraintLayout as rootView; bind takes it from the root, not from an id.
   */
  @NonNull
  public final ConstraintLayout shadowLayoutWorkManageItem;

  @NonNull
  public final TextView textViewArtistStatus;

  @NonNull
  public final TextView textViewBookTitle;

  private UserIllustrationManageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewBookPic,
      @NonNull ConstraintLayout shadowLayoutWorkManageItem,
      @NonNull TextView textViewArtistStatus, @NonNull TextView textViewBookTitle) {
    this.rootView = rootView;
    this.imageViewBookPic = imageViewBookPic;
    this.shadowLayoutWorkManageItem = shadowLayoutWorkManageItem;
    this.textViewArtistStatus = textViewArtistStatus;
    this.textViewBookTitle = textViewBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIllustrationManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIllustrationManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind receives the item's own root.
    View root = inflater.inflate(R.layout.user_illustration_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIllustrationManageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_bookPic;
      // Assigned as ShapeableImageView, so a view of another type at this id throws
      // ClassCastException rather than taking the missing-id path.
      ShapeableImageView imageViewBookPic = rootView.findViewById(id);
      if (imageViewBookPic == null) {
        break missingId;
      }

      // No lookup and no id change here: the root is cast directly, so a wrong root type fails
      // with ClassCastException after the image lookup has succeeded.
      ConstraintLayout shadowLayoutWorkManageItem = (ConstraintLayout) rootView;

      id = R.id.textView_artistStatus;
      TextView textViewArtistStatus = rootView.findViewById(id);
      if (textViewArtistStatus == null) {
        break missingId;
      }

      id = R.id.textView_bookTitle;
      TextView textViewBookTitle = rootView.findViewById(id);
      if (textViewBookTitle == null) {
        break missingId;
      }

      return new UserIllustrationManageItemBinding((ConstraintLayout) rootView, imageViewBookPic,
          shadowLayoutWorkManageItem, textViewArtistStatus, textViewBookTitle);
    }
    // id still holds the last requested child id, never the root's, e.g. textView_bookTitle when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
