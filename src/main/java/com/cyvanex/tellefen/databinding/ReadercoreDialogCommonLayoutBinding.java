/*
 * Wraps the views of the readercore_dialog_common_layout resource, so callers reach the close
 * icon, the title, content, cancel and confirm texts and the top container through final fields
 * instead of repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each child by ID in a fixed order and builds the instance only when all six
 * are found. Otherwise it throws a NullPointerException naming the first missing ID. The object
 * holds nothing but these view references.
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

public final class ReadercoreDialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout top;

  private ReadercoreDialogCommonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull TextView dialogCancel, @NonNull TextView dialogContent,
      @NonNull TextView dialogSure, @NonNull TextView dialogTitle, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.close = close;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreDialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's own layout attributes have no parent to build
    // layout params from, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreDialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, then adds the root by hand below. parent
    // is still passed so the root's layout params are built for it. With attachToParent true and a
    // null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.readercore_dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreDialogCommonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = rootView.findViewById(id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all six lookups succeeded.
      return new ReadercoreDialogCommonLayoutBinding((RelativeLayout) rootView, close, dialogCancel,
          dialogContent, dialogSure, dialogTitle, top);
    }
    // id still holds the ID set just before the failed lookup, so the message names that view. For
    // example, when close and dialog_cancel were found but dialog_content was not, it names the
    // dialog_content entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
