/*
 * Gives typed access to the text input and the publish TextView of the user_charge_bottom_dialog
 * layout. Both inflate overloads build the view tree and pass it to bind, which finds each child
 * under a ConstraintLayout root. bind also works alone on a tree inflated elsewhere. Only bind
 * calls the private constructor, so an instance never has a null field.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserChargeBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextInputUserName;

  @NonNull
  public final TextView textViewPublishBtn;

  private UserChargeBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextInputUserName, @NonNull TextView textViewPublishBtn) {
    this.rootView = rootView;
    this.editTextInputUserName = editTextInputUserName;
    this.textViewPublishBtn = textViewPublishBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChargeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChargeBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added on the next line, and only
    // when asked, so attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.user_charge_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChargeBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.editText_input_userName;
      EditText editTextInputUserName = rootView.findViewById(id);
      if (editTextInputUserName == null) {
        break missingId;
      }

      id = R.id.textView_publishBtn;
      TextView textViewPublishBtn = rootView.findViewById(id);
      if (textViewPublishBtn == null) {
        break missingId;
      }

      return new UserChargeBottomDialogBinding((ConstraintLayout) rootView, editTextInputUserName,
          textViewPublishBtn);
    }
    // Reached only through a break, when id still holds the lookup that returned null; for
    // example, if the EditText is found but the publish TextView is absent, the message names
    // textView_publishBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
