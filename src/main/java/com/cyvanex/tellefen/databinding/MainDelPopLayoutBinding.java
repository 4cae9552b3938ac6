/*
 * Binds the main_del_pop_layout layout, a FrameLayout root with one ImageView, exposing both
 * through getRoot and a public final field. The inflate overloads create the tree, and bind checks
 * for the image by ID before wrapping it, so an instance never exists without that view.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class MainDelPopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewDelComment;

  private MainDelPopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewDelComment) {
    this.rootView = rootView;
    this.imageViewDelComment = imageViewDelComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDelPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes are not
    // applied; callers that know the container should pass it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDelPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_del_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDelPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_delComment;
      ImageView imageViewDelComment = (ImageView) rootView.findViewById(id);
      if (imageViewDelComment == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type.
      return new MainDelPopLayoutBinding((FrameLayout) rootView, imageViewDelComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
