/*
 * Binds the user_vip_rights_item layout, whose FrameLayout root also serves as the item container
 * field and holds one title TextView. bind casts the root, looks up the title, and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserVipRightsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, set by bind from the cast root rather than found by id.
   */
  @NonNull
  public final FrameLayout frameLayouRightsItemView;

  @NonNull
  public final TextView textViewRightsTitle;

  private UserVipRightsItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayouRightsItemView, @NonNull TextView textViewRightsTitle) {
    this.rootView = rootView;
    this.frameLayouRightsItemView = frameLayouRightsItemView;
    this.textViewRightsTitle = textViewRightsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVipRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVipRightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; attaching happens below, and only when asked,
    // with a non-null parent required.
    View root = inflater.inflate(R.layout.user_vip_rights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVipRightsItemBinding bind(@NonNull View rootView) {
    // The root view itself is the rights item container.
    FrameLayout frameLayouRightsItemView = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.textView_rightsTitle;
      TextView textViewRightsTitle = rootView.findViewById(id);
      if (textViewRightsTitle == null) {
        break missingId;
      }

      return new UserVipRightsItemBinding((FrameLayout) rootView, frameLayouRightsItemView,
          textViewRightsTitle);
    }
    // Only textView_rightsTitle can reach this line, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
