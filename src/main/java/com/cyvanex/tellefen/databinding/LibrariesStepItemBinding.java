/*
 * Binds the libraries_step_item layout, whose ConstraintLayout root holds three TextViews and one
 * ImageView. bind looks up each child in turn and passes them, with the root, to the private
 * constructor; inflate only creates the tree before delegating. The clViewBag field is never
 * looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class LibrariesStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ContinuousSignInDay;

  @NonNull
  public final ConstraintLayout clViewBag;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvConfirm;

  private LibrariesStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ContinuousSignInDay, @NonNull ConstraintLayout clViewBag,
      @NonNull ImageView itemImg, @NonNull TextView tvAward, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ContinuousSignInDay = ContinuousSignInDay;
    this.clViewBag = clViewBag;
    this.itemImg = itemImg;
    this.tvAward = tvAward;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because addView runs before bind, a layout that fails binding has already been added to the
    // parent by the time the exception is thrown.
    View root = inflater.inflate(R.layout.libraries_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesStepItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ContinuousSignInDay;
      TextView ContinuousSignInDay = (TextView) rootView.findViewById(id);
      if (ContinuousSignInDay == null) {
        break missingId;
      }

      // No lookup is made here: the root view itself, cast to ConstraintLayout, fills this field,
      // so it can never be missing and id is not updated for it.
      ConstraintLayout clViewBag = (ConstraintLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = (TextView) rootView.findViewById(id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This cast repeats the one made for clViewBag, so a root that is not a ConstraintLayout has
      // already failed at that earlier line.
      return new LibrariesStepItemBinding((ConstraintLayout) rootView, ContinuousSignInDay,
          clViewBag, itemImg, tvAward, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
