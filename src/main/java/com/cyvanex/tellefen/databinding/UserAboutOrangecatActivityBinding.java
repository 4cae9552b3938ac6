/*
 * Exposes the views of the user_about_orangecat_activity layout, a ConstraintLayout root with five
 * TextViews and three plain Views, as final fields. inflate inflates the layout, adds it to a
 * parent if asked, and passes the root to bind. bind resolves the eight ids one by one in a fixed
 * order. An instance exists only if every one is found, so code holding a binding can use any
 * field without a null check.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserAboutOrangecatActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewPtxzsm;

  @NonNull
  public final TextView textViewVersionBody;

  @NonNull
  public final TextView textViewVersionCode;

  @NonNull
  public final TextView textViewYhsyxy;

  @NonNull
  public final TextView textViewYszc;

  /**
   * viewLine1 to viewLine3 are typed as plain View, so bind accepts any view class under their
   * ids.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private UserAboutOrangecatActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewPtxzsm, @NonNull TextView textViewVersionBody,
      @NonNull TextView textViewVersionCode, @NonNull TextView textViewYhsyxy,
      @NonNull TextView textViewYszc, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.textViewPtxzsm = textViewPtxzsm;
    this.textViewVersionBody = textViewVersionBody;
    this.textViewVersionCode = textViewVersionCode;
    this.textViewYhsyxy = textViewYhsyxy;
    this.textViewYszc = textViewYszc;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAboutOrangecatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no parent LayoutParams are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAboutOrangecatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root instead of parent;
    // attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.user_about_orangecat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAboutOrangecatActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block either returns at its end or is left by a break, so code after it runs only for a
    // missing view, and id then holds that view's id.
    missingId: {
      id = R.id.textView_ptxzsm;
      TextView textViewPtxzsm = rootView.findViewById(id);
      if (textViewPtxzsm == null) {
        break missingId;
      }

      id = R.id.textView_versionBody;
      TextView textViewVersionBody = rootView.findViewById(id);
      if (textViewVersionBody == null) {
        break missingId;
      }

      id = R.id.textView_versionCode;
      TextView textViewVersionCode = rootView.findViewById(id);
      if (textViewVersionCode == null) {
        break missingId;
      }

      id = R.id.textView_yhsyxy;
      TextView textViewYhsyxy = rootView.findViewById(id);
      if (textViewYhsyxy == null) {
        break missingId;
      }

      id = R.id.textView_yszc;
      TextView textViewYszc = rootView.findViewById(id);
      if (textViewYszc == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // All eight lookups passed; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new UserAboutOrangecatActivityBinding((ConstraintLayout) rootView, textViewPtxzsm,
          textViewVersionBody, textViewVersionCode, textViewYhsyxy, textViewYszc, viewLine1,
          viewLine2, viewLine3);
    }
    // Turns the numeric id into its resource name, so a missing textView_yszc is reported by name
    // instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
