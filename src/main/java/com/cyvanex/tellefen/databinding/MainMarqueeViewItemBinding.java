/*
 * Binds the main_marquee_view_item layout, a ConstraintLayout root holding a Material Components
 * ShapeableImageView and a TextView. bind finds both children by ID and wraps them with the root;
 * the inflate overloads only create the tree first. An instance always has both views, since a
 * missing one throws a NullPointerException that names its ID.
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

public final class MainMarqueeViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so a layout with a plain ImageView under this ID fails the cast
   * in bind with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageViewMarqueePic;

  @NonNull
  public final TextView textViewMarqueeText;

  private MainMarqueeViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewMarqueePic, @NonNull TextView textViewMarqueeText) {
    this.rootView = rootView;
    this.imageViewMarqueePic = imageViewMarqueePic;
    this.textViewMarqueeText = textViewMarqueeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMarqueeViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMarqueeViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_marquee_view_item, parent, false);
    // Adding the view by hand keeps inflation and attachment separate; attachToParent must not be
    // true when the parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMarqueeViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_marqueePic;
      ShapeableImageView imageViewMarqueePic = (ShapeableImageView) rootView.findViewById(id);
      if (imageViewMarqueePic == null) {
        break missingId;
      }

      id = R.id.textView_marqueeText;
      TextView textViewMarqueeText = (TextView) rootView.findViewById(id);
      if (textViewMarqueeText == null) {
        break missingId;
      }

      return new MainMarqueeViewItemBinding((ConstraintLayout) rootView, imageViewMarqueePic,
          textViewMarqueeText);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
