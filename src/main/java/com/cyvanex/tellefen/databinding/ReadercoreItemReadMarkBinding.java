/*
 * Binds one bookmark row from readercore_item_read_mark: the bookmark text, its time, a delete
 * icon and a divider line. inflate produces the row, and bind finds the four children by ID in
 * turn. The binding is returned only if every child exists; otherwise bind throws a
 * NullPointerException naming the first missing ID.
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

public final class ReadercoreItemReadMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView markDelete;

  @NonNull
  public final View markLine;

  @NonNull
  public final TextView markTime;

  @NonNull
  public final TextView tvMarkItem;

  private ReadercoreItemReadMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView markDelete, @NonNull View markLine, @NonNull TextView markTime,
      @NonNull TextView tvMarkItem) {
    this.rootView = rootView;
    this.markDelete = markDelete;
    this.markLine = markLine;
    this.markTime = markTime;
    this.tvMarkItem = tvMarkItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreItemReadMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build layout params from.
    // The three-argument form can pass a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreItemReadMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.readercore_item_read_mark, parent, false);
    if (attachToParent) {
      // Because the row is added by hand, parent must be non-null whenever attachToParent is true,
      // or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreItemReadMarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mark_delete;
      ImageView markDelete = rootView.findViewById(id);
      if (markDelete == null) {
        break missingId;
      }

      id = R.id.mark_line;
      // markLine is accepted as any View type, so only its presence is checked.
      View markLine = rootView.findViewById(id);
      if (markLine == null) {
        break missingId;
      }

      id = R.id.mark_time;
      TextView markTime = rootView.findViewById(id);
      if (markTime == null) {
        break missingId;
      }

      id = R.id.tv_mark_item;
      TextView tvMarkItem = rootView.findViewById(id);
      if (tvMarkItem == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a ConstraintLayout, even though
      // every child was found.
      return new ReadercoreItemReadMarkBinding((ConstraintLayout) rootView, markDelete, markLine,
          markTime, tvMarkItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
