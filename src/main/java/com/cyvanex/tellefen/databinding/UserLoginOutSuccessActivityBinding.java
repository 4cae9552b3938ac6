/*
 * Binds the user_login_out_success_activity layout, a LinearLayout root with one required
 * TextView, textViewReturnBookBtn. The inflate overloads inflate the layout unattached and
 * delegate to bind. bind looks the text view up and throws NullPointerException naming its
 * resource if it is absent.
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

public final class UserLoginOutSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewReturnBookBtn;

  private UserLoginOutSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewReturnBookBtn) {
    this.rootView = rootView;
    this.textViewReturnBookBtn = textViewReturnBookBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginOutSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginOutSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added by addView below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.user_login_out_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginOutSuccessActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With a single lookup, textView_returnBookBtn is the only id that can reach the error path
    // below.
    missingId: {
      id = R.id.textView_returnBookBtn;
      TextView textViewReturnBookBtn = (TextView) rootView.findViewById(id);
      if (textViewReturnBookBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new UserLoginOutSuccessActivityBinding((LinearLayout) rootView,
          textViewReturnBookBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
