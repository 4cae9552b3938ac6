/*
 * Binding for user_base_two_btn_dialog, a LinearLayout holding a content TextView and left and
 * right TextViews. inflate routes the inflated root through bind. bind resolves the three children
 * by ID and fails with a NullPointerException naming the first one missing. The fields are public
 * and final, assigned once in the private constructor.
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

public final class UserBaseTwoBtnDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDialogContent;

  @NonNull
  public final TextView textViewDialogLeftBtn;

  @NonNull
  public final TextView textViewDialogRightBtn;

  /**
   * Private so that instances come only from bind, after every child has been checked non-null.
   */
  private UserBaseTwoBtnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDialogContent, @NonNull TextView textViewDialogLeftBtn,
      @NonNull TextView textViewDialogRightBtn) {
    this.rootView = rootView;
    this.textViewDialogContent = textViewDialogContent;
    this.textViewDialogLeftBtn = textViewDialogLeftBtn;
    this.textViewDialogRightBtn = textViewDialogRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBaseTwoBtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: it inflates with no parent and leaves attaching getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBaseTwoBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_base_two_btn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBaseTwoBtnDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left in one of two ways: by the return below once all three views are
    // found, or by a break with id holding the ID that failed. Checks stop at the first failure.
    missingId: {
      id = R.id.textView_dialogContent;
      TextView textViewDialogContent = rootView.findViewById(id);
      if (textViewDialogContent == null) {
        break missingId;
      }

      id = R.id.textView_dialogLeftBtn;
      TextView textViewDialogLeftBtn = rootView.findViewById(id);
      if (textViewDialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.textView_dialogRightBtn;
      TextView textViewDialogRightBtn = rootView.findViewById(id);
      if (textViewDialogRightBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new UserBaseTwoBtnDialogBinding((LinearLayout) rootView, textViewDialogContent,
          textViewDialogLeftBtn, textViewDialogRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
