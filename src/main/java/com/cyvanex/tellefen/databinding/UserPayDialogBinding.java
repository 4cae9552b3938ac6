/*
 * Gives typed access to the user_pay_dialog layout's ConstraintLayout root and three children
 * found by ID. Either inflate overload builds the tree and hands its root to bind. bind calls the
 * private constructor only after every lookup succeeds, so no instance holds a null reference;
 * otherwise it throws NullPointerException naming the absent ID.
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

public final class UserPayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView textViewCrashType;

  @NonNull
  public final TextView textViewWxBtn;

  @NonNull
  public final TextView textViewZfbBtn;

  private UserPayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView textViewCrashType, @NonNull TextView textViewWxBtn,
      @NonNull TextView textViewZfbBtn) {
    this.rootView = rootView;
    this.textViewCrashType = textViewCrashType;
    this.textViewWxBtn = textViewWxBtn;
    this.textViewZfbBtn = textViewZfbBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes fit that
    // parent. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPayDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view.
    missingId: {
      id = R.id.textView_crashType;
      ImageView textViewCrashType = rootView.findViewById(id);
      if (textViewCrashType == null) {
        break missingId;
      }

      id = R.id.textView_wxBtn;
      TextView textViewWxBtn = rootView.findViewById(id);
      if (textViewWxBtn == null) {
        break missingId;
      }

      id = R.id.textView_zfbBtn;
      TextView textViewZfbBtn = rootView.findViewById(id);
      if (textViewZfbBtn == null) {
        break missingId;
      }

      return new UserPayDialogBinding((ConstraintLayout) rootView, textViewCrashType, textViewWxBtn,
          textViewZfbBtn);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
