/*
 * Binds the special_topic_list_item layout, a LinearLayout root holding a ShapeableImageView and a
 * TextView, each exposed as a final public field. Either inflate overload inflates the layout and
 * delegates to bind, and bind may also be called on a root inflated elsewhere. It returns an
 * instance only when both ids resolve, so callers holding a binding never see a null field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public final class SpecialTopicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImageViewSpecialTopic;

  @NonNull
  public final TextView textViewSpecialTopicName;

  private SpecialTopicListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView shapeImageViewSpecialTopic,
      @NonNull TextView textViewSpecialTopicName) {
    this.rootView = rootView;
    this.shapeImageViewSpecialTopic = shapeImageViewSpecialTopic;
    this.textViewSpecialTopicName = textViewSpecialTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but a non-null parent gives the root LayoutParams from
    // parent and still returns the root itself; addView below then attaches it only on request,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.special_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTopicListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If shapeImageView_specialTopic is absent the block exits here, textView_specialTopicName
      // is never searched, and the error names the image id.
      id = R.id.shapeImageView_specialTopic;
      ShapeableImageView shapeImageViewSpecialTopic = rootView.findViewById(id);
      if (shapeImageViewSpecialTopic == null) {
        break missingId;
      }

      id = R.id.textView_specialTopicName;
      TextView textViewSpecialTopicName = rootView.findViewById(id);
      if (textViewSpecialTopicName == null) {
        break missingId;
      }

      return new SpecialTopicListItemBinding((LinearLayout) rootView, shapeImageViewSpecialTopic,
          textViewSpecialTopicName);
    }
    // id still holds the value from the failed lookup, so this resolves to that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
