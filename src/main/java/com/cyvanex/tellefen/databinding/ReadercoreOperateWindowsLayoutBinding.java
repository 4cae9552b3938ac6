/*
 * Gives typed access to the operate-windows layout: a LinearLayout root and one ImageView held in
 * the comment field. inflate builds the view tree and hands its root to bind. bind finds the
 * ImageView by id, then either builds the binding or throws a NullPointerException that carries
 * that id's resource name.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ReadercoreOperateWindowsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comment;

  private ReadercoreOperateWindowsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView comment) {
    this.rootView = rootView;
    this.comment = comment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreOperateWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreOperateWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does it below instead; passing
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.readercore_operate_windows_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreOperateWindowsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView comment = rootView.findViewById(R.id.comment);
      if (comment == null) {
        id = R.id.comment;
        break missingId;
      }

      // findViewById checks the root and all its descendants, so comment may be the root itself. A
      // root that is not a LinearLayout throws ClassCastException at this cast.
      return new ReadercoreOperateWindowsLayoutBinding((LinearLayout) rootView, comment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
