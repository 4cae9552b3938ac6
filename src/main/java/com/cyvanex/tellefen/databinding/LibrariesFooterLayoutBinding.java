/*
 * Wraps the footer layout, whose root is a LinearLayout, without looking up any child views. Both
 * inflate methods end in bind, and bind only checks the root and casts it.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class LibrariesFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LibrariesFooterLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent has to be false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.libraries_footer_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesFooterLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this is the only check before the cast, and it names the
    // argument in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LibrariesFooterLayoutBinding((LinearLayout) rootView);
  }
}
