/*
 * Holds typed references to the views of the dynamic_details_tab_layout layout, so callers need no
 * lookups of their own. Either inflate creates the view tree and hands it to bind, or a caller
 * passes an existing tree to bind directly. bind resolves the two text views by ID and wraps them,
 * together with the root, in an instance whose fields never change after construction.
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

import com.cyvanex.tellefen.R;

public final class DynamicDetailsTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself before any lookup rather than searching
   * for a child, so a root of another type throws ClassCastException first.
   */
  @NonNull
  public final LinearLayout linearLayoutTabView;

  @NonNull
  public final TextView textViewCommentNum;

  @NonNull
  public final TextView textViewRewardNum;

  private DynamicDetailsTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutTabView, @NonNull TextView textViewCommentNum,
      @NonNull TextView textViewRewardNum) {
    this.rootView = rootView;
    this.linearLayoutTabView = linearLayoutTabView;
    this.textViewCommentNum = textViewCommentNum;
    this.textViewRewardNum = textViewRewardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDetailsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDetailsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching happens below, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.dynamic_details_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDetailsTabLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    LinearLayout linearLayoutTabView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.textView_commentNum;
      TextView textViewCommentNum = rootView.findViewById(id);
      if (textViewCommentNum == null) {
        break missingId;
      }

      id = R.id.textView_rewardNum;
      TextView textViewRewardNum = rootView.findViewById(id);
      if (textViewRewardNum == null) {
        break missingId;
      }

      return new DynamicDetailsTabLayoutBinding((LinearLayout) rootView, linearLayoutTabView,
          textViewCommentNum, textViewRewardNum);
    }
    // Reached only through a break. id then holds the ID whose lookup returned null, and
    // getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
