/*
 * Holds typed references to the four TextViews of the user_login_out_dialog layout, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout and then call bind. Callers that
 * already hold the inflated view can call bind directly. bind finds each child by id and passes
 * them all to the private constructor, so an instance exists only once every field is non-null.
 * getRoot then hands the LinearLayout back for the caller to show or attach.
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

public final class UserLoginOutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDialogCancel;

  @NonNull
  public final TextView textViewDialogConfirm;

  @NonNull
  public final TextView textViewDialogContent;

  @NonNull
  public final TextView textViewDialogTitle;

  private UserLoginOutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDialogCancel, @NonNull TextView textViewDialogConfirm,
      @NonNull TextView textViewDialogContent, @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.textViewDialogCancel = textViewDialogCancel;
    this.textViewDialogConfirm = textViewDialogConfirm;
    this.textViewDialogContent = textViewDialogContent;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a container
    // and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root rather than
    // parent. parent is still passed so the root can take layout params from it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.user_login_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginOutDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup leaves this block with id still holding the id just searched, and the
    // code after the block turns that id into the message.
    missingId: {
      id = R.id.textView_dialogCancel;
      TextView textViewDialogCancel = (TextView) rootView.findViewById(id);
      if (textViewDialogCancel == null) {
        break missingId;
      }

      id = R.id.textView_dialogConfirm;
      TextView textViewDialogConfirm = (TextView) rootView.findViewById(id);
      if (textViewDialogConfirm == null) {
        break missingId;
      }

      id = R.id.textView_dialogContent;
      TextView textViewDialogContent = (TextView) rootView.findViewById(id);
      if (textViewDialogContent == null) {
        break missingId;
      }

      id = R.id.textView_dialogTitle;
      TextView textViewDialogTitle = (TextView) rootView.findViewById(id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout. It is reached only after all
      // four children are found, so a wrong root type throws ClassCastException instead of the
      // missing-view error.
      return new UserLoginOutDialogBinding((LinearLayout) rootView, textViewDialogCancel,
          textViewDialogConfirm, textViewDialogContent, textViewDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
