/*
 * Wraps the dialog layout import_download_list_layout_dialog as a ViewBinding that gives typed
 * access to its divider, label, close icon and RecyclerView. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which resolves every field once, so later code reads the fields without further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ImportDownloadListLayoutDialogBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given root to RelativeLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView downloadLabel;

  @NonNull
  public final ImageView imageViewCloseIcon;

  @NonNull
  public final RecyclerView recyclerView;

  private ImportDownloadListLayoutDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull TextView downloadLabel,
      @NonNull ImageView imageViewCloseIcon, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.downloadLabel = downloadLabel;
    this.imageViewCloseIcon = imageViewCloseIcon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportDownloadListLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportDownloadListLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.import_download_list_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportDownloadListLayoutDialogBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being searched; findViewById checks the root and all its descendants.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.download_label;
      TextView downloadLabel = rootView.findViewById(id);
      if (downloadLabel == null) {
        break missingId;
      }

      id = R.id.imageView_closeIcon;
      ImageView imageViewCloseIcon = rootView.findViewById(id);
      if (imageViewCloseIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ImportDownloadListLayoutDialogBinding((RelativeLayout) rootView, divider,
          downloadLabel, imageViewCloseIcon, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
