/*
 * Binds the mobile-change screen layout, rooted in a NestedScrollView, and gives typed access to
 * two edit fields, three text views and two plain views. Callers get an instance either through an
 * inflate overload, which inflates the layout resource and delegates to bind, or by calling bind
 * on a view tree they already hold. bind looks up all seven children by ID in a fixed order. The
 * first missing child stops construction with an exception naming its resource ID. Once built, all
 * fields are final and non-null.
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

public final class UserChangeMobileActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editTextInputCode;

  @NonNull
  public final EditText editTextInputMobile;

  @NonNull
  public final TextView textViewChangeBtn;

  @NonNull
  public final TextView textViewGainFail;

  @NonNull
  public final TextView textViewSendCode;

  /**
   * Typed only as View, so any widget class the layout uses under this ID is accepted.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private UserChangeMobileActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editTextInputCode, @NonNull EditText editTextInputMobile,
      @NonNull TextView textViewChangeBtn, @NonNull TextView textViewGainFail,
      @NonNull TextView textViewSendCode, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.editTextInputCode = editTextInputCode;
    this.editTextInputMobile = editTextInputMobile;
    this.textViewChangeBtn = textViewChangeBtn;
    this.textViewGainFail = textViewGainFail;
    this.textViewSendCode = textViewSendCode;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static UserChangeMobileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChangeMobileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout parameters even though attach is false
    // here. Attaching happens through addView below when attachToParent is true, which then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.user_change_mobile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChangeMobileActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A null result at any step breaks out of this block past the return, leaving id set to the ID
    // that failed.
    missingId: {
      id = R.id.editText_input_code;
      EditText editTextInputCode = rootView.findViewById(id);
      if (editTextInputCode == null) {
        break missingId;
      }

      id = R.id.editText_input_mobile;
      EditText editTextInputMobile = rootView.findViewById(id);
      if (editTextInputMobile == null) {
        break missingId;
      }

      id = R.id.textView_changeBtn;
      TextView textViewChangeBtn = rootView.findViewById(id);
      if (textViewChangeBtn == null) {
        break missingId;
      }

      id = R.id.textView_gainFail;
      TextView textViewGainFail = rootView.findViewById(id);
      if (textViewGainFail == null) {
        break missingId;
      }

      id = R.id.textView_sendCode;
      TextView textViewSendCode = rootView.findViewById(id);
      if (textViewSendCode == null) {
        break missingId;
      }

      // The two line views are checked last, so if an edit field and a line view are both absent,
      // the exception names the edit field.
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

      // The cast needs the root to be a NestedScrollView; any other root type throws
      // ClassCastException rather than the missing-view exception.
      return new UserChangeMobileActivityBinding((NestedScrollView) rootView, editTextInputCode,
          editTextInputMobile, textViewChangeBtn, textViewGainFail, textViewSendCode, viewLine1,
          viewLine2);
    }
    // Converts the failing numeric ID into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
