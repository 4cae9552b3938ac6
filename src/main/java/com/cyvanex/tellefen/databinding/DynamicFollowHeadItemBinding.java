/*
 * Maps the dynamic_follow_head_item layout, a LinearLayout root with a ShapeableImageView and a
 * TextView, onto final fields. Callers either inflate it, which creates the tree and forwards it
 * to bind, or call bind on an existing tree. bind checks the image view first, then the text view,
 * and throws naming whichever ID is absent first.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class DynamicFollowHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView circleImageViewFollowHead;

  /**
   * Not a separate child: bind stores the root here as well, so this field and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayoutFollowHeadView;

  @NonNull
  public final TextView textViewHeadUserName;

  private DynamicFollowHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView circleImageViewFollowHead,
      @NonNull LinearLayout linearLayoutFollowHeadView, @NonNull TextView textViewHeadUserName) {
    this.rootView = rootView;
    this.circleImageViewFollowHead = circleImageViewFollowHead;
    this.linearLayoutFollowHeadView = linearLayoutFollowHeadView;
    this.textViewHeadUserName = textViewHeadUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFollowHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFollowHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; with true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dynamic_follow_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFollowHeadItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.circleImageView_followHead;
      ShapeableImageView circleImageViewFollowHead = rootView.findViewById(id);
      if (circleImageViewFollowHead == null) {
        break missingId;
      }

      // Placed between the two lookups, this cast runs only when the image view was found. It
      // throws ClassCastException if the root is another type.
      LinearLayout linearLayoutFollowHeadView = (LinearLayout) rootView;

      id = R.id.textView_headUserName;
      TextView textViewHeadUserName = rootView.findViewById(id);
      if (textViewHeadUserName == null) {
        break missingId;
      }

      return new DynamicFollowHeadItemBinding((LinearLayout) rootView,
          circleImageViewFollowHead, linearLayoutFollowHeadView, textViewHeadUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
