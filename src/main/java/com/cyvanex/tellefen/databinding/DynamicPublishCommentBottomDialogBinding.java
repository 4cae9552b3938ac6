/*
 * Binds the dynamic_publish_comment_bottom_dialog tree, a ConstraintLayout root holding the
 * comment input field and the publish text. inflate creates the tree and passes it to bind. bind
 * finds the input first and the publish text second, then either returns the binding or throws,
 * naming the first child it could not find.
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

public final class DynamicPublishCommentBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextInputComment;

  @NonNull
  public final TextView textViewPublishBtn;

  private DynamicPublishCommentBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextInputComment, @NonNull TextView textViewPublishBtn) {
    this.rootView = rootView;
    this.editTextInputComment = editTextInputComment;
    this.textViewPublishBtn = textViewPublishBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPublishCommentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root stays detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPublishCommentBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params while attach is false. The addView below attaches the root
    // only on request and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.dynamic_publish_comment_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPublishCommentBottomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editText_input_comment;
      EditText editTextInputComment = rootView.findViewById(id);
      if (editTextInputComment == null) {
        break missingId;
      }

      id = R.id.textView_publishBtn;
      TextView textViewPublishBtn = rootView.findViewById(id);
      if (textViewPublishBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DynamicPublishCommentBottomDialogBinding((ConstraintLayout) rootView,
          editTextInputComment, textViewPublishBtn);
    }
    // For example, if editText_input_comment is missing, the publish text is never looked up and
    // the message names editText_input_comment, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
