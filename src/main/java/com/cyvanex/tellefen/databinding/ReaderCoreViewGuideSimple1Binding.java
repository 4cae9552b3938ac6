/*
 * Binds the reader_core_view_guide_simple_1 layout to a holder whose root is a RelativeLayout and
 * whose one child field is the ImageView with id iv_stepTwoContent. Both inflate overloads lead
 * into bind. bind looks the child up, then either builds the holder or throws a
 * NullPointerException that names the missing id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ReaderCoreViewGuideSimple1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStepTwoContent;

  private ReaderCoreViewGuideSimple1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStepTwoContent) {
    this.rootView = rootView;
    this.ivStepTwoContent = ivStepTwoContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderCoreViewGuideSimple1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderCoreViewGuideSimple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater use the parent's layout params. The
    // optional attach below needs a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.reader_core_view_guide_simple_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderCoreViewGuideSimple1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_stepTwoContent;
      ImageView ivStepTwoContent = rootView.findViewById(id);
      if (ivStepTwoContent == null) {
        break missingId;
      }

      return new ReaderCoreViewGuideSimple1Binding((RelativeLayout) rootView, ivStepTwoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
