/*
 * Wraps one inflated user_follow_fans_item layout, whose ConstraintLayout root is also exposed as
 * bookStoreSoarItemView. The inflate overloads load the layout and hand the root to bind. bind
 * casts the root first and then looks up an image and three text views by id. It constructs the
 * binding only when all lookups succeed. One of those ids comes from com.tellefen.home.R rather
 * than this package's R.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class UserFollowFansItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bookStoreSoarItemView holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookStoreSoarItemView;

  @NonNull
  public final ShapeableImageView circleImageViewUserHead;

  @NonNull
  public final TextView textViewFollowBtn;

  @NonNull
  public final TextView textViewPersonalDes;

  @NonNull
  public final TextView textViewUserName;

  private UserFollowFansItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookStoreSoarItemView,
      @NonNull ShapeableImageView circleImageViewUserHead, @NonNull TextView textViewFollowBtn,
      @NonNull TextView textViewPersonalDes, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.bookStoreSoarItemView = bookStoreSoarItemView;
    this.circleImageViewUserHead = circleImageViewUserHead;
    this.textViewFollowBtn = textViewFollowBtn;
    this.textViewPersonalDes = textViewPersonalDes;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static UserFollowFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFollowFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater, so bind always sees the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_follow_fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFollowFansItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast runs before any id check, so a root of another type throws ClassCastException
      // even when every child exists. id can stay unassigned here because no break occurs before
      // the first assignment.
      ConstraintLayout bookStoreSoarItemView = (ConstraintLayout) rootView;

      // From here on, the first absent id in this order is the one reported. For example, with
      // both the head image and the follow text missing, circleImageView_userHead is named.
      id = R.id.circleImageView_userHead;
      ShapeableImageView circleImageViewUserHead = rootView.findViewById(id);
      if (circleImageViewUserHead == null) {
        break missingId;
      }

      id = R.id.textView_followBtn;
      TextView textViewFollowBtn = rootView.findViewById(id);
      if (textViewFollowBtn == null) {
        break missingId;
      }

      id = R.id.textView_personalDes;
      TextView textViewPersonalDes = rootView.findViewById(id);
      if (textViewPersonalDes == null) {
        break missingId;
      }

      // This id is taken from com.tellefen.home.R rather than the package's own R. The layout must
      // contain a view carrying that module's id.
      id = com.tellefen.home.R.id.textView_userName;
      TextView textViewUserName = rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      return new UserFollowFansItemBinding((ConstraintLayout) rootView, bookStoreSoarItemView,
          circleImageViewUserHead, textViewFollowBtn, textViewPersonalDes, textViewUserName);
    }
    // Reached only via break, with id set to the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
