/*
 * Wraps the layout import_download_web_layout_item as a ViewBinding that exposes a divider, a
 * close icon and three text views (a button label, a title and a total byte count) as final
 * fields. Both inflate overloads build the view tree and hand it to bind, which looks up all five
 * children before the private constructor runs. As a result, a binding either holds every view or
 * is never created.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ImportDownloadWebLayoutItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the root to ConstraintLayout, so a layout whose root has
   * another type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewCloseIcon;

  @NonNull
  public final TextView textViewDownloadBtn;

  @NonNull
  public final TextView textViewDownloadTitle;

  @NonNull
  public final TextView textViewTotalBytes;

  private ImportDownloadWebLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imageViewCloseIcon,
      @NonNull TextView textViewDownloadBtn, @NonNull TextView textViewDownloadTitle,
      @NonNull TextView textViewTotalBytes) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewCloseIcon = imageViewCloseIcon;
    this.textViewDownloadBtn = textViewDownloadBtn;
    this.textViewDownloadTitle = textViewDownloadTitle;
    this.textViewTotalBytes = textViewTotalBytes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ImportDownloadWebLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportDownloadWebLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the explicit addView then
    // attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.import_download_web_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportDownloadWebLayoutItemBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order, and the first null result breaks out with id still set to that
    // view's ID. For example, if textView_downloadBtn is absent, the divider and close icon are
    // found, id becomes R.id.textView_downloadBtn, and the thrown message names that resource.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView_closeIcon;
      ImageView imageViewCloseIcon = rootView.findViewById(id);
      if (imageViewCloseIcon == null) {
        break missingId;
      }

      id = R.id.textView_downloadBtn;
      TextView textViewDownloadBtn = rootView.findViewById(id);
      if (textViewDownloadBtn == null) {
        break missingId;
      }

      id = R.id.textView_downloadTitle;
      TextView textViewDownloadTitle = rootView.findViewById(id);
      if (textViewDownloadTitle == null) {
        break missingId;
      }

      id = R.id.textView_totalBytes;
      TextView textViewTotalBytes = rootView.findViewById(id);
      if (textViewTotalBytes == null) {
        break missingId;
      }

      return new ImportDownloadWebLayoutItemBinding((ConstraintLayout) rootView, divider,
          imageViewCloseIcon, textViewDownloadBtn, textViewDownloadTitle, textViewTotalBytes);
    }
    // getResourceName gives the full name (package, type and entry), so the message identifies the
    // view even when only its number is at hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
