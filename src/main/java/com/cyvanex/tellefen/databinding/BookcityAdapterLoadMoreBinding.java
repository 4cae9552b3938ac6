/*
 * Binds a LinearLayout root holding a ProgressBar and a TextView, both required. inflate builds
 * the tree from its layout and then delegates to bind. bind checks the ProgressBar first, then the
 * TextView, and builds the binding only when both exist.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class BookcityAdapterLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a ProgressBar, so the view with this ID must be a ProgressBar or a subclass for
   * the lookup to succeed.
   */
  @NonNull
  public final ProgressBar ivLoadingIcon;

  @NonNull
  public final TextView tvLoadingDesc;

  private BookcityAdapterLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ivLoadingIcon, @NonNull TextView tvLoadingDesc) {
    this.rootView = rootView;
    this.ivLoadingIcon = ivLoadingIcon;
    this.tvLoadingDesc = tvLoadingDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookcityAdapterLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-based layout params, and attachToParent
    // false keeps the addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookcityAdapterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookcity_adapter_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookcityAdapterLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return. Control then reaches the shared throw, with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.iv_loading_icon;
      ProgressBar ivLoadingIcon = rootView.findViewById(id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      // Reached only after the ProgressBar was found. If both views are missing, the message names
      // iv_loading_icon.
      id = R.id.tv_loading_desc;
      TextView tvLoadingDesc = rootView.findViewById(id);
      if (tvLoadingDesc == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException here
      // after both lookups pass.
      return new BookcityAdapterLoadMoreBinding((LinearLayout) rootView, ivLoadingIcon,
          tvLoadingDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
