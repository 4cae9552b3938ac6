/*
 * Wraps the libraries_choiceness_notdata_footer layout, which has no child views referenced here,
 * so the binding carries only its LinearLayout root; inflate creates it from that layout, and bind
 * checks and casts the root.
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

import java.util.Objects;

public final class LibrariesChoicenessNotdataFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LibrariesChoicenessNotdataFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesChoicenessNotdataFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesChoicenessNotdataFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.libraries_choiceness_notdata_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesChoicenessNotdataFooterBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is the only case to reject. Without this check, null
    // would pass the cast and be stored; Objects.requireNonNull instead throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LibrariesChoicenessNotdataFooterBinding((LinearLayout) rootView);
  }
}
