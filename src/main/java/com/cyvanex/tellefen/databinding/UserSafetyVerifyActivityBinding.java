/*
 * Binds the user_safety_verify_activity layout, whose root must be a NestedScrollView, to one edit
 * field, four text views and two plain views held as final fields. The inflate overloads inflate
 * without attaching, add the root to the parent only when asked, and hand it to bind. bind looks
 * each child up by ID in a fixed order and builds the holder only if every lookup succeeds, so
 * callers then reach the views without repeated findViewById calls.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserSafetyVerifyActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editTextInputCode;

  @NonNull
  public final TextView textViewGainFail;

  @NonNull
  public final TextView textViewNextBtn;

  @NonNull
  public final TextView textViewOldMobile;

  @NonNull
  public final TextView textViewSendCode;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private UserSafetyVerifyActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editTextInputCode, @NonNull TextView textViewGainFail,
      @NonNull TextView textViewNextBtn, @NonNull TextView textViewOldMobile,
      @NonNull TextView textViewSendCode, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.editTextInputCode = editTextInputCode;
    this.textViewGainFail = textViewGainFail;
    this.textViewNextBtn = textViewNextBtn;
    this.textViewOldMobile = textViewOldMobile;
    this.textViewSendCode = textViewSendCode;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSafetyVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSafetyVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, which bind later casts to
    // NestedScrollView; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.user_safety_verify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSafetyVerifyActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a check fails it still holds the ID of the
    // view that was not found.
    int id;
    // Each null result breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below.
    missingId: {
      id = R.id.editText_input_code;
      EditText editTextInputCode = rootView.findViewById(id);
      if (editTextInputCode == null) {
        break missingId;
      }

      id = R.id.textView_gainFail;
      TextView textViewGainFail = rootView.findViewById(id);
      if (textViewGainFail == null) {
        break missingId;
      }

      id = R.id.textView_nextBtn;
      TextView textViewNextBtn = rootView.findViewById(id);
      if (textViewNextBtn == null) {
        break missingId;
      }

      id = R.id.textView_oldMobile;
      TextView textViewOldMobile = rootView.findViewById(id);
      if (textViewOldMobile == null) {
        break missingId;
      }

      id = R.id.textView_sendCode;
      TextView textViewSendCode = rootView.findViewById(id);
      if (textViewSendCode == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new UserSafetyVerifyActivityBinding((NestedScrollView) rootView, editTextInputCode,
          textViewGainFail, textViewNextBtn, textViewOldMobile, textViewSendCode, viewLine1,
          viewLine2);
    }
    // getResourceName gives the package:type/name form, e.g.
    // "com.cyvanex.tellefen:id/textView_gainFail" if that lookup failed first; lookups stop at the
    // first missing view, so only one ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
