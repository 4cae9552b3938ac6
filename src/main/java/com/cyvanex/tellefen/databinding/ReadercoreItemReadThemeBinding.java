/*
 * Binds a theme choice item from readercore_item_read_theme, which holds two circular images under
 * the IDs selected and unselected inside a FrameLayout root. inflate creates the item and bind
 * collects both images. bind fails with a NullPointerException that names the first ID not found.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.view.CircleImageView;

public final class ReadercoreItemReadThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView selected;

  @NonNull
  public final CircleImageView unselected;

  /**
   * This class sets no visibility or state on the two images; callers do that through the fields.
   */
  private ReadercoreItemReadThemeBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView selected, @NonNull CircleImageView unselected) {
    this.rootView = rootView;
    this.selected = selected;
    this.unselected = unselected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreItemReadThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreItemReadThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the item itself rather than the parent. Attaching
    // follows only when requested.
    View root = inflater.inflate(R.layout.readercore_item_read_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreItemReadThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.selected;
      // The found view must be com.cyvanex.tellefen.view.CircleImageView, or the assignment throws
      // ClassCastException.
      CircleImageView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.unselected;
      // If selected is found but unselected is not, the exception names unselected.
      CircleImageView unselected = rootView.findViewById(id);
      if (unselected == null) {
        break missingId;
      }

      // FrameLayout is the only root type accepted; any other root throws ClassCastException.
      return new ReadercoreItemReadThemeBinding((FrameLayout) rootView, selected, unselected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
