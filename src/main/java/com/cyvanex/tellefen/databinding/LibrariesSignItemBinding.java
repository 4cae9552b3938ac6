/*
 * Binds the libraries_sign_item layout: a LinearLayout root holding two ImageViews, a plain View,
 * a ConstraintLayout and two TextViews, each kept in a public final field. inflate builds the view
 * tree and hands it to bind, which resolves the six children in field order and only then calls
 * the private constructor. A layout lacking any of them yields a NullPointerException naming that
 * ID. A root that is not a LinearLayout yields a ClassCastException at the cast.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class LibrariesSignItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alreadySignedInIv;

  @NonNull
  public final View bottomV;

  @NonNull
  public final ImageView ivSignInIcon;

  @NonNull
  public final ConstraintLayout llViewBag;

  @NonNull
  public final TextView tvSignInLimitIcon;

  @NonNull
  public final TextView tvSignInWeekend;

  private LibrariesSignItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alreadySignedInIv, @NonNull View bottomV,
      @NonNull ImageView ivSignInIcon, @NonNull ConstraintLayout llViewBag,
      @NonNull TextView tvSignInLimitIcon, @NonNull TextView tvSignInWeekend) {
    this.rootView = rootView;
    this.alreadySignedInIv = alreadySignedInIv;
    this.bottomV = bottomV;
    this.ivSignInIcon = ivSignInIcon;
    this.llViewBag = llViewBag;
    this.tvSignInLimitIcon = tvSignInLimitIcon;
    this.tvSignInWeekend = tvSignInWeekend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout params from, so the
    // root's layout_ attributes are not turned into params; use the three-argument form when the
    // view will go into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.libraries_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesSignItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the same order as the fields, so if several views are missing, only the
      // first one is reported.
      id = R.id.alreadySignedInIv;
      ImageView alreadySignedInIv = (ImageView) rootView.findViewById(id);
      if (alreadySignedInIv == null) {
        break missingId;
      }

      id = R.id.bottomV;
      // bottomV is stored as a plain View, so no cast is made and any view type with this ID is
      // accepted.
      View bottomV = rootView.findViewById(id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_icon;
      ImageView ivSignInIcon = (ImageView) rootView.findViewById(id);
      if (ivSignInIcon == null) {
        break missingId;
      }

      id = R.id.ll_view_bag;
      ConstraintLayout llViewBag = (ConstraintLayout) rootView.findViewById(id);
      if (llViewBag == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_limit_icon;
      TextView tvSignInLimitIcon = (TextView) rootView.findViewById(id);
      if (tvSignInLimitIcon == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_weekend;
      TextView tvSignInWeekend = (TextView) rootView.findViewById(id);
      if (tvSignInWeekend == null) {
        break missingId;
      }

      return new LibrariesSignItemBinding((LinearLayout) rootView, alreadySignedInIv, bottomV,
          ivSignInIcon, llViewBag, tvSignInLimitIcon, tvSignInWeekend);
    }
    // Turns the numeric ID back into its package:type/name form, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
