/*
 * Binding for user_base_two_btn_title_dialog, under a LinearLayout root. It uses the same content,
 * left and right TextView IDs as the two-button dialog binding, plus a title TextView. bind
 * resolves all four by ID and builds the binding only when none is missing; otherwise it throws
 * naming the missing ID.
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

public final class UserBaseTwoBtnTitleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDialogContent;

  @NonNull
  public final TextView textViewDialogLeftBtn;

  @NonNull
  public final TextView textViewDialogRightBtn;

  @NonNull
  public final TextView textViewDialogTitle;

  private UserBaseTwoBtnTitleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDialogContent, @NonNull TextView textViewDialogLeftBtn,
      @NonNull TextView textViewDialogRightBtn, @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.textViewDialogContent = textViewDialogContent;
    this.textViewDialogLeftBtn = textViewDialogLeftBtn;
    this.textViewDialogRightBtn = textViewDialogRightBtn;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBaseTwoBtnTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBaseTwoBtnTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is a separate addView, so
    // inflate always passes the layout root to bind rather than the parent.
    View root = inflater.inflate(R.layout.user_base_two_btn_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBaseTwoBtnTitleDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up last, so when several IDs are missing the message names the first
      // in the order content, left, right, title. For example, a layout lacking both dialogLeftBtn
      // and dialogTitle reports dialogLeftBtn.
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

      id = R.id.textView_dialogTitle;
      TextView textViewDialogTitle = rootView.findViewById(id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new UserBaseTwoBtnTitleDialogBinding((LinearLayout) rootView, textViewDialogContent,
          textViewDialogLeftBtn, textViewDialogRightBtn, textViewDialogTitle);
    }
    // id is the ID of the failed lookup, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
