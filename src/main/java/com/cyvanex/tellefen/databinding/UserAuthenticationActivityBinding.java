/*
 * Wraps the inflated user_authentication_activity layout, whose root is a NestedScrollView, and
 * keeps direct references to six child views so callers need not look them up again. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and builds the instance
 * only if all six are found. Otherwise it throws, naming the first ID it could not find. The
 * fields are final and set once in the private constructor, so an instance keeps the views of the
 * tree it was bound to.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class UserAuthenticationActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editTextInputCode;

  @NonNull
  public final ShapeableImageView imageViewUserHead;

  @NonNull
  public final TextView textViewBindMobile;

  @NonNull
  public final TextView textViewGetCode;

  @NonNull
  public final TextView textViewYzzxBtn;

  @NonNull
  public final View viewLine1;

  private UserAuthenticationActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editTextInputCode, @NonNull ShapeableImageView imageViewUserHead,
      @NonNull TextView textViewBindMobile, @NonNull TextView textViewGetCode,
      @NonNull TextView textViewYzzxBtn, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.editTextInputCode = editTextInputCode;
    this.imageViewUserHead = imageViewUserHead;
    this.textViewBindMobile = textViewBindMobile;
    this.textViewGetCode = textViewGetCode;
    this.textViewYzzxBtn = textViewYzzxBtn;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done by the addView below, so bind receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.user_authentication_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAuthenticationActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the error names the first missing view in lookup order. For example, if
    // editText_input_code is found but imageView_userHead is not, the message names
    // imageView_userHead and the later IDs are never checked.
    missingId: {
      id = R.id.editText_input_code;
      EditText editTextInputCode = rootView.findViewById(id);
      if (editTextInputCode == null) {
        break missingId;
      }

      id = R.id.imageView_userHead;
      ShapeableImageView imageViewUserHead = rootView.findViewById(id);
      if (imageViewUserHead == null) {
        break missingId;
      }

      id = R.id.textView_bindMobile;
      TextView textViewBindMobile = rootView.findViewById(id);
      if (textViewBindMobile == null) {
        break missingId;
      }

      id = R.id.textView_getCode;
      TextView textViewGetCode = rootView.findViewById(id);
      if (textViewGetCode == null) {
        break missingId;
      }

      id = R.id.textView_yzzxBtn;
      TextView textViewYzzxBtn = rootView.findViewById(id);
      if (textViewYzzxBtn == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new UserAuthenticationActivityBinding((NestedScrollView) rootView, editTextInputCode,
          imageViewUserHead, textViewBindMobile, textViewGetCode, textViewYzzxBtn, viewLine1);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
