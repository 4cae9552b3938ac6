/*
 * Binds the dynamic_publish_content_view tree, whose NestedScrollView root holds the text input,
 * an image row, a content container, a progress text and an input line. inflate builds the tree
 * and hands it to bind. bind looks up the five children by id in a fixed order, and the first one
 * missing ends the search and is named in the thrown exception. Otherwise bind builds an immutable
 * binding over that tree.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class DynamicPublishContentViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editTextInputDynamic;

  @NonNull
  public final LinearLayout linearLayoutImageView;

  @NonNull
  public final RelativeLayout relativeLayoutPublishContent;

  @NonNull
  public final TextView textViewInputProgress;

  @NonNull
  public final View viewInputLine;

  private DynamicPublishContentViewBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editTextInputDynamic, @NonNull LinearLayout linearLayoutImageView,
      @NonNull RelativeLayout relativeLayoutPublishContent,
      @NonNull TextView textViewInputProgress, @NonNull View viewInputLine) {
    this.rootView = rootView;
    this.editTextInputDynamic = editTextInputDynamic;
    this.linearLayoutImageView = linearLayoutImageView;
    this.relativeLayoutPublishContent = relativeLayoutPublishContent;
    this.textViewInputProgress = textViewInputProgress;
    this.viewInputLine = viewInputLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPublishContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPublishContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false while passing parent lets the inflater fit the root's layout params to
    // parent. The root is attached below only when attachToParent is true, which fails if parent
    // is null.
    View root = inflater.inflate(R.layout.dynamic_publish_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPublishContentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editText_input_dynamic;
      EditText editTextInputDynamic = rootView.findViewById(id);
      if (editTextInputDynamic == null) {
        break missingId;
      }

      id = R.id.linearLayout_imageView;
      LinearLayout linearLayoutImageView = rootView.findViewById(id);
      if (linearLayoutImageView == null) {
        break missingId;
      }

      id = R.id.relativeLayout_publishContent;
      RelativeLayout relativeLayoutPublishContent = rootView.findViewById(id);
      if (relativeLayoutPublishContent == null) {
        break missingId;
      }

      id = R.id.textView_input_progress;
      TextView textViewInputProgress = rootView.findViewById(id);
      if (textViewInputProgress == null) {
        break missingId;
      }

      id = R.id.view_input_line;
      // This child is typed as a plain View, so any view type under this id passes the lookup.
      View viewInputLine = rootView.findViewById(id);
      if (viewInputLine == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException here,
      // after all five lookups succeed.
      return new DynamicPublishContentViewBinding((NestedScrollView) rootView, editTextInputDynamic,
          linearLayoutImageView, relativeLayoutPublishContent, textViewInputProgress, viewInputLine);
    }
    // For example, if only view_input_line is missing, four lookups succeed, id is left at
    // view_input_line, and the message names it. If textView_input_progress is also missing, that
    // one is named instead, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
