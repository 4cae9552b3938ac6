/*
 * Binds the rich editor image layout: a RelativeLayout root holding one RoundedImageView, found by
 * bind under R.id.image. Both inflate overloads route through bind, which throws
 * NullPointerException with the ID's resource name if the image view is absent.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvanex.tellefen.R;

public final class RichEditorImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  private RichEditorImageBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEditorImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; getRoot must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView runs separately, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rich_editor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEditorImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // findViewById searches rootView and all its descendants; a view under this ID that is not a
      // RoundedImageView throws ClassCastException at this assignment instead of taking the null
      // branch.
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new RichEditorImageBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
