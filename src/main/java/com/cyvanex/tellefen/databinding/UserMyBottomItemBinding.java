/*
 * Holds typed references to the views of the user_my_bottom_item layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and then call bind, so every
 * instance comes out of bind's lookups. bind finds the two child views by ID and throws a
 * NullPointerException naming the first one it cannot find, so a returned instance never has a
 * null field. The root view serves both as getRoot() and as constraintBottomView.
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

public final class UserMyBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root view for both, so any change
   * made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout constraintBottomView;

  @NonNull
  public final ImageView imageViewMsgPoint;

  @NonNull
  public final TextView textViewBottomTitle;

  private UserMyBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottomView, @NonNull ImageView imageViewMsgPoint,
      @NonNull TextView textViewBottomTitle) {
    this.rootView = rootView;
    this.constraintBottomView = constraintBottomView;
    this.imageViewMsgPoint = imageViewMsgPoint;
    this.textViewBottomTitle = textViewBottomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMyBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMyBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here lets the inflater build layout params for the root without adding it.
    // Attaching is left to the addView below, so with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.user_my_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMyBottomItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root itself is bound as constraintBottomView, so this cast also requires the layout's
      // root element to be a ConstraintLayout.
      ConstraintLayout constraintBottomView = (ConstraintLayout) rootView;

      id = R.id.imageView_msg_point;
      ImageView imageViewMsgPoint = (ImageView) rootView.findViewById(id);
      if (imageViewMsgPoint == null) {
        break missingId;
      }

      id = R.id.textView_bottomTitle;
      TextView textViewBottomTitle = (TextView) rootView.findViewById(id);
      if (textViewBottomTitle == null) {
        break missingId;
      }

      return new UserMyBottomItemBinding((ConstraintLayout) rootView, constraintBottomView,
          imageViewMsgPoint, textViewBottomTitle);
    }
    // This is reached only through a break, and id still holds the ID that failed. getResourceName
    // turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
