/*
 * Binds user_illustration_manage_add_item, a FrameLayout root with one required FrameLayout child
 * at frameLayout_addBook. inflate builds the tree and calls bind. bind either finds that child and
 * wraps it together with the root, or throws a NullPointerException carrying the child's resource
 * name.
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

public final class UserIllustrationManageAddItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAddBook;

  private UserIllustrationManageAddItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutAddBook) {
    this.rootView = rootView;
    this.frameLayoutAddBook = frameLayoutAddBook;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIllustrationManageAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIllustrationManageAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view to the parent afterwards so that bind gets the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.user_illustration_manage_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIllustrationManageAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout_addBook;
      FrameLayout frameLayoutAddBook = rootView.findViewById(id);
      if (frameLayoutAddBook == null) {
        break missingId;
      }

      // Both the root and the child are cast as FrameLayout; a different root type throws
      // ClassCastException here.
      return new UserIllustrationManageAddItemBinding((FrameLayout) rootView, frameLayoutAddBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
