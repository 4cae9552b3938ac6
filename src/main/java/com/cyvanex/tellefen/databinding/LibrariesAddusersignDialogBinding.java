/*
 * Binds a RelativeLayout-rooted dialog layout, exposing a FrameLayout, two ImageViews and two
 * TextViews found by ID. Both inflate overloads pass the new tree to bind, which also accepts a
 * tree inflated elsewhere. bind checks the five IDs in order and throws naming the first one
 * absent, so a returned binding never holds a null field.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class LibrariesAddusersignDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field carries the same name as its type. bind holds this view in a local named
   * frameLayout.
   */
  @NonNull
  public final FrameLayout FrameLayout;

  @NonNull
  public final TextView continuousSign;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView retroactiveBg;

  @NonNull
  public final TextView tvTitle;

  private LibrariesAddusersignDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameLayout, @NonNull TextView continuousSign,
      @NonNull ImageView dialogClose, @NonNull ImageView retroactiveBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.FrameLayout = FrameLayout;
    this.continuousSign = continuousSign;
    this.dialogClose = dialogClose;
    this.retroactiveBg = retroactiveBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesAddusersignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesAddusersignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root itself comes back, then adds it to
    // parent only when asked. In that case parent must not be null.
    View root = inflater.inflate(R.layout.libraries_addusersign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesAddusersignDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource ID.
    int id;
    missingId: {
      id = R.id.FrameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.continuous_sign;
      TextView continuousSign = (TextView) rootView.findViewById(id);
      if (continuousSign == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = (ImageView) rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.retroactive_bg;
      ImageView retroactiveBg = (ImageView) rootView.findViewById(id);
      if (retroactiveBg == null) {
        break missingId;
      }

      // This ID is declared in com.cyvanex.config.R, not in this package's R, yet the view must still
      // be inside this layout.
      id = com.cyvanex.config.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed. A root of another class
      // raises ClassCastException instead of the missing-view message.
      return new LibrariesAddusersignDialogBinding((RelativeLayout) rootView, frameLayout,
          continuousSign, dialogClose, retroactiveBg, tvTitle);
    }
    // Turns the failing ID into its package:id/entry name. Checks run in field order, so if
    // dialog_close and tv_title are both missing, only dialog_close is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
