/*
 * Binds the chapter type dialog layout (a LinearLayout root holding three text views) to typed
 * final fields. Both inflate overloads inflate the layout resource and hand the root to bind.
 * Callers can also use bind on a view tree they inflated themselves. bind finds each text view by
 * ID in field order and builds the instance only if all three exist; otherwise it throws, naming
 * the first missing ID.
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

public final class UserChapterTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewChapterMainBody;

  @NonNull
  public final TextView textViewChapterPersonalDesign;

  @NonNull
  public final TextView tvChapterTypeConfirm;

  private UserChapterTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewChapterMainBody, @NonNull TextView textViewChapterPersonalDesign,
      @NonNull TextView tvChapterTypeConfirm) {
    this.rootView = rootView;
    this.textViewChapterMainBody = textViewChapterMainBody;
    this.textViewChapterPersonalDesign = textViewChapterPersonalDesign;
    this.tvChapterTypeConfirm = tvChapterTypeConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChapterTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChapterTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still gives the root parent-derived layout
    // parameters. The branch below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_chapter_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChapterTypeDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out past the return, so the throw below sees id set to the ID that was
    // missing.
    missingId: {
      id = R.id.textView_chapter_mainBody;
      TextView textViewChapterMainBody = rootView.findViewById(id);
      if (textViewChapterMainBody == null) {
        break missingId;
      }

      id = R.id.textView_chapter_personalDesign;
      TextView textViewChapterPersonalDesign = rootView.findViewById(id);
      if (textViewChapterPersonalDesign == null) {
        break missingId;
      }

      id = R.id.tv_chapter_typeConfirm;
      TextView tvChapterTypeConfirm = rootView.findViewById(id);
      if (tvChapterTypeConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new UserChapterTypeDialogBinding((LinearLayout) rootView, textViewChapterMainBody,
          textViewChapterPersonalDesign, tvChapterTypeConfirm);
    }
    // The numeric ID is expanded into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
