/*
 * Wraps the inflated dynamic_photo_picker_activity tree so that callers reach the image list, the
 * confirm and return texts and the bottom line through typed fields. Both inflate overloads end in
 * bind. bind looks up each required child by id once, then either builds the binding or throws an
 * exception that names the first child it could not find. The fields are final, so one instance
 * stays tied to the one tree it was bound to.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class DynamicPhotoPickerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView textViewConfirmText;

  @NonNull
  public final TextView textViewReturnText;

  @NonNull
  public final View viewBottomLine;

  private DynamicPhotoPickerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewImage, @NonNull TextView textViewConfirmText,
      @NonNull TextView textViewReturnText, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.recyclerViewImage = recyclerViewImage;
    this.textViewConfirmText = textViewConfirmText;
    this.textViewReturnText = textViewReturnText;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPhotoPickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPhotoPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false while parent is still given, so the inflater can build
    // layout params that suit parent. The root is added by hand below only when asked, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dynamic_photo_picker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPhotoPickerActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView_image;
      RecyclerView recyclerViewImage = rootView.findViewById(id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.textView_confirmText;
      TextView textViewConfirmText = rootView.findViewById(id);
      if (textViewConfirmText == null) {
        break missingId;
      }

      id = R.id.textView_returnText;
      TextView textViewReturnText = rootView.findViewById(id);
      if (textViewReturnText == null) {
        break missingId;
      }

      id = R.id.view_bottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new DynamicPhotoPickerActivityBinding((ConstraintLayout) rootView, recyclerViewImage,
          textViewConfirmText, textViewReturnText, viewBottomLine);
    }
    // This line is reached only through a break, so id holds the first missing view in lookup
    // order. For example, if textView_confirmText and view_bottomLine are both absent, the message
    // names textView_confirmText, in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
