/*
 * Binds the artist_fragment layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ArtistFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ArtistFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.artist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistFragmentBinding bind(@NonNull View rootView) {
    // With no ids to look up, this check is the only guard. Without it, casting null would succeed
    // and bind would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ArtistFragmentBinding((ConstraintLayout) rootView);
  }
}
