/*
 * Wraps the inflated readercore_settings_viewpager_2 layout so callers can reach its
 * typeface-reduce ImageView and its root LinearLayout through typed fields. Both inflate overloads
 * end in bind, which does the only lookup and the cast. The root is stored twice, as rootView and
 * as viewPage2, so getRoot and viewPage2 return the same object.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ReadercoreSettingsViewpager2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonTypefaceReduce;

  @NonNull
  public final LinearLayout viewPage2;

  private ReadercoreSettingsViewpager2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonTypefaceReduce, @NonNull LinearLayout viewPage2) {
    this.rootView = rootView;
    this.buttonTypefaceReduce = buttonTypefaceReduce;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadercoreSettingsViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root is detached and the caller
    // must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreSettingsViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so inflate
    // returns the layout's own root rather than the parent; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.readercore_settings_viewpager_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreSettingsViewpager2Binding bind(@NonNull View rootView) {
    ImageView buttonTypefaceReduce = rootView.findViewById(R.id.button_typefaceReduce);
    if (buttonTypefaceReduce == null) {
      // getResourceName turns the numeric ID back into its full package:type/entry name for the
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_typefaceReduce)));
    }

    // The root layout itself is the viewPage2 view
    LinearLayout viewPage2 = (LinearLayout) rootView;

    // Reached only after the button was found; the cast throws ClassCastException if rootView is
    // not a LinearLayout.
    return new ReadercoreSettingsViewpager2Binding((LinearLayout) rootView, buttonTypefaceReduce,
        viewPage2);
  }
}
