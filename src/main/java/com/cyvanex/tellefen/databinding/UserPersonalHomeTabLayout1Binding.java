/*
 * Gives typed access to the user_personal_home_tab_layout1 layout, a LinearLayout holding three
 * TextViews found by ID. bind stores the root twice, as rootView and as linearLayoutTabView. It
 * then looks up textView_dynamic, textView_illustrtion and textView_work in that order. The first
 * one missing stops the lookups and is reported in a NullPointerException.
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

public final class UserPersonalHomeTabLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout linearLayoutTabView;

  @NonNull
  public final TextView textViewDynamic;

  @NonNull
  public final TextView textViewIllustrtion;

  @NonNull
  public final TextView textViewWork;

  private UserPersonalHomeTabLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutTabView, @NonNull TextView textViewDynamic,
      @NonNull TextView textViewIllustrtion, @NonNull TextView textViewWork) {
    this.rootView = rootView;
    this.linearLayoutTabView = linearLayoutTabView;
    this.textViewDynamic = textViewDynamic;
    this.textViewIllustrtion = textViewIllustrtion;
    this.textViewWork = textViewWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPersonalHomeTabLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPersonalHomeTabLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the root's layout attributes fit that
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_personal_home_tab_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPersonalHomeTabLayout1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root without a lookup. The cast throws ClassCastException if the
      // root is not a LinearLayout, before any ID is checked.
      LinearLayout linearLayoutTabView = (LinearLayout) rootView;

      // Each ID is stored in id first, so the code after the block can name it.
      id = R.id.textView_dynamic;
      TextView textViewDynamic = rootView.findViewById(id);
      if (textViewDynamic == null) {
        break missingId;
      }

      id = R.id.textView_illustrtion;
      TextView textViewIllustrtion = rootView.findViewById(id);
      if (textViewIllustrtion == null) {
        break missingId;
      }

      id = R.id.textView_work;
      TextView textViewWork = rootView.findViewById(id);
      if (textViewWork == null) {
        break missingId;
      }

      return new UserPersonalHomeTabLayout1Binding((LinearLayout) rootView, linearLayoutTabView,
          textViewDynamic, textViewIllustrtion, textViewWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
