/*
 * Binds the user_work_center_activity layout to typed final fields: three ImageViews, five
 * TextViews and its ConstraintLayout root. Both inflate overloads inflate the layout and pass the
 * root to bind. bind checks eight ids in a fixed order and constructs the binding only after all
 * are found. The first absent id is turned into its resource name and thrown in a
 * NullPointerException, so a returned binding never holds a null field.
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

public final class UserWorkCenterActivityBinding implements ViewBinding {
  /**
   * This is the layout root, exposed through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewWorkIcon1;

  @NonNull
  public final ImageView imageViewWorkIcon2;

  @NonNull
  public final ImageView imageViewWorkIcon3;

  @NonNull
  public final TextView textViewWorkCreatBtn;

  @NonNull
  public final TextView textViewWorkTips;

  @NonNull
  public final TextView textViewWorkTitle1;

  @NonNull
  public final TextView textViewWorkTitle2;

  @NonNull
  public final TextView textViewWorkTitle3;

  /**
   * The constructor is private, so instances exist only via bind, once every argument has passed
   * its null check.
   */
  private UserWorkCenterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewWorkIcon1, @NonNull ImageView imageViewWorkIcon2,
      @NonNull ImageView imageViewWorkIcon3, @NonNull TextView textViewWorkCreatBtn,
      @NonNull TextView textViewWorkTips, @NonNull TextView textViewWorkTitle1,
      @NonNull TextView textViewWorkTitle2, @NonNull TextView textViewWorkTitle3) {
    this.rootView = rootView;
    this.imageViewWorkIcon1 = imageViewWorkIcon1;
    this.imageViewWorkIcon2 = imageViewWorkIcon2;
    this.imageViewWorkIcon3 = imageViewWorkIcon3;
    this.textViewWorkCreatBtn = textViewWorkCreatBtn;
    this.textViewWorkTips = textViewWorkTips;
    this.textViewWorkTitle1 = textViewWorkTitle1;
    this.textViewWorkTitle2 = textViewWorkTitle2;
    this.textViewWorkTitle3 = textViewWorkTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWorkCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWorkCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params only, and adding is done just below;
    // attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.user_work_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWorkCenterActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed check breaks out with id naming that view, and success leaves only through the
    // return inside.
    missingId: {
      // The checks follow field order, so with both imageView_workIcon2 and textView_workTips
      // absent, the message names imageView_workIcon2.
      id = R.id.imageView_workIcon1;
      ImageView imageViewWorkIcon1 = rootView.findViewById(id);
      if (imageViewWorkIcon1 == null) {
        break missingId;
      }

      id = R.id.imageView_workIcon2;
      ImageView imageViewWorkIcon2 = rootView.findViewById(id);
      if (imageViewWorkIcon2 == null) {
        break missingId;
      }

      id = R.id.imageView_workIcon3;
      ImageView imageViewWorkIcon3 = rootView.findViewById(id);
      if (imageViewWorkIcon3 == null) {
        break missingId;
      }

      id = R.id.textView_workCreatBtn;
      TextView textViewWorkCreatBtn = rootView.findViewById(id);
      if (textViewWorkCreatBtn == null) {
        break missingId;
      }

      id = R.id.textView_workTips;
      TextView textViewWorkTips = rootView.findViewById(id);
      if (textViewWorkTips == null) {
        break missingId;
      }

      id = R.id.textView_workTitle1;
      TextView textViewWorkTitle1 = rootView.findViewById(id);
      if (textViewWorkTitle1 == null) {
        break missingId;
      }

      id = R.id.textView_workTitle2;
      TextView textViewWorkTitle2 = rootView.findViewById(id);
      if (textViewWorkTitle2 == null) {
        break missingId;
      }

      id = R.id.textView_workTitle3;
      TextView textViewWorkTitle3 = rootView.findViewById(id);
      if (textViewWorkTitle3 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // eight views are present.
      return new UserWorkCenterActivityBinding((ConstraintLayout) rootView, imageViewWorkIcon1,
          imageViewWorkIcon2, imageViewWorkIcon3, textViewWorkCreatBtn, textViewWorkTips,
          textViewWorkTitle1, textViewWorkTitle2, textViewWorkTitle3);
    }
    // getResourceName expands the failed numeric id into its package:type/name form, so the
    // message reads as the layout's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
