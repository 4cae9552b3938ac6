/*
 * Wraps the classification_item layout, a LinearLayout that holds one name TextView, so callers
 * reach that text through a typed field. Both inflate overloads end in bind, which checks the
 * single id and throws if it is absent.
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

public final class ClassificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewClassificationName;

  private ClassificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewClassificationName) {
    this.rootView = rootView;
    this.textViewClassificationName = textViewClassificationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned root is the item view that holds the name text.
    return rootView;
  }

  @NonNull
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the method returns the item itself whether or not
    // it is attached. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.classification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the TextView may be nested at any
      // depth under the LinearLayout.
      id = R.id.textView_classificationName;
      TextView textViewClassificationName = rootView.findViewById(id);
      if (textViewClassificationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a LinearLayout.
      return new ClassificationItemBinding((LinearLayout) rootView, textViewClassificationName);
    }
    // With a single lookup, the message always names textView_classificationName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
