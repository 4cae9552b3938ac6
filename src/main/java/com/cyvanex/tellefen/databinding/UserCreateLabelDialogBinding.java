/*
 * Binds the user_create_label_dialog layout, a LinearLayout root with an EditText for the new
 * label and two TextViews, tvCreateLabel and tvCreateLabelCancel. inflate produces the tree, and
 * bind resolves the three children by id in that order. It returns an instance whose fields stay
 * fixed for its lifetime.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserCreateLabelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCrateLabel;

  @NonNull
  public final TextView tvCreateLabel;

  @NonNull
  public final TextView tvCreateLabelCancel;

  private UserCreateLabelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputCrateLabel, @NonNull TextView tvCreateLabel,
      @NonNull TextView tvCreateLabelCancel) {
    this.rootView = rootView;
    this.etInputCrateLabel = etInputCrateLabel;
    this.tvCreateLabel = tvCreateLabel;
    this.tvCreateLabelCancel = tvCreateLabelCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreateLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCreateLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the root is attached by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_create_label_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCreateLabelDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_inputCrateLabel;
      EditText etInputCrateLabel = rootView.findViewById(R.id.et_inputCrateLabel);
      if (etInputCrateLabel == null) {
        break missingId;
      }

      // tvCreateLabel is also an id in user_choose_tag_activity, but findViewById only searches
      // this dialog's root and its descendants, so the two do not clash.
      id = R.id.tvCreateLabel;
      TextView tvCreateLabel = rootView.findViewById(R.id.tvCreateLabel);
      if (tvCreateLabel == null) {
        break missingId;
      }

      id = R.id.tvCreateLabelCancel;
      TextView tvCreateLabelCancel = rootView.findViewById(R.id.tvCreateLabelCancel);
      if (tvCreateLabelCancel == null) {
        break missingId;
      }

      return new UserCreateLabelDialogBinding((LinearLayout) rootView, etInputCrateLabel,
          tvCreateLabel, tvCreateLabelCancel);
    }
    // getResourceName turns the stored int back into its package:type/entry name for the message.
    // It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
