/*
 * Binds the user_modified_data_activity layout to typed fields for one EditText, one ImageView and
 * three TextViews; its root is a NestedScrollView. The inflate overloads inflate the layout
 * unattached, add it to parent only on request, and pass it to bind. bind resolves the five
 * children by id in a fixed order and creates the binding only when all are found, so every public
 * field is non-null afterwards. getRoot returns the scroll view.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserModifiedDataActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editTextInputUserName;

  @NonNull
  public final ImageView imageViewUserHead;

  @NonNull
  public final TextView textViewConfirmBtn;

  @NonNull
  public final TextView textViewModifyThePicture;

  @NonNull
  public final TextView tvNickname;

  private UserModifiedDataActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editTextInputUserName, @NonNull ImageView imageViewUserHead,
      @NonNull TextView textViewConfirmBtn, @NonNull TextView textViewModifyThePicture,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.editTextInputUserName = editTextInputUserName;
    this.imageViewUserHead = imageViewUserHead;
    this.textViewConfirmBtn = textViewConfirmBtn;
    this.textViewModifyThePicture = textViewModifyThePicture;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserModifiedDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserModifiedDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the value passed to bind is the scroll view itself. addView
    // is called only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_modified_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserModifiedDataActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // These ids use mixed naming styles, and each lookup depends on its exact R field. Renaming
      // an id in the layout breaks the matching line here.
      id = R.id.editText_input_userName;
      // The cast needs an EditText or a subclass. A plain TextView with this id throws
      // ClassCastException instead of the missing-view error.
      EditText editTextInputUserName = (EditText) rootView.findViewById(id);
      if (editTextInputUserName == null) {
        break missingId;
      }

      id = R.id.imageViewUserHead;
      ImageView imageViewUserHead = (ImageView) rootView.findViewById(id);
      if (imageViewUserHead == null) {
        break missingId;
      }

      id = R.id.textView_confirmBtn;
      TextView textViewConfirmBtn = (TextView) rootView.findViewById(id);
      if (textViewConfirmBtn == null) {
        break missingId;
      }

      id = R.id.textView_Modify_the_picture;
      TextView textViewModifyThePicture = (TextView) rootView.findViewById(id);
      if (textViewModifyThePicture == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. This cast is reached only after all five children
      // were found.
      return new UserModifiedDataActivityBinding((NestedScrollView) rootView, editTextInputUserName,
          imageViewUserHead, textViewConfirmBtn, textViewModifyThePicture, tvNickname);
    }
    // Resolving the name throws Resources.NotFoundException if the id has no entry in these
    // resources, in which case that exception surfaces instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
