/*
 * Binds the user_crash_dialog layout, a LinearLayout root with a crash-type label and two button
 * TextViews, textView_wxBtn and textView_zfbBtn. Callers inflate the layout, optionally into a
 * parent, and inflate forwards the root to bind. bind checks the three ids in turn and either
 * returns the holder or throws a NullPointerException naming the first id not found.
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

public final class UserCrashDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCrashType;

  @NonNull
  public final TextView textViewWxBtn;

  @NonNull
  public final TextView textViewZfbBtn;

  private UserCrashDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCrashType, @NonNull TextView textViewWxBtn,
      @NonNull TextView textViewZfbBtn) {
    this.rootView = rootView;
    this.textViewCrashType = textViewCrashType;
    this.textViewWxBtn = textViewWxBtn;
    this.textViewZfbBtn = textViewZfbBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCrashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCrashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root joins parent only through the
    // addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_crash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCrashDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. For example, with only
    // textView_zfbBtn absent, the first two lookups succeed and the message names
    // id/textView_zfbBtn.
    missingId: {
      id = R.id.textView_crashType;
      TextView textViewCrashType = rootView.findViewById(R.id.textView_crashType);
      if (textViewCrashType == null) {
        break missingId;
      }

      id = R.id.textView_wxBtn;
      TextView textViewWxBtn = rootView.findViewById(R.id.textView_wxBtn);
      if (textViewWxBtn == null) {
        break missingId;
      }

      id = R.id.textView_zfbBtn;
      TextView textViewZfbBtn = rootView.findViewById(R.id.textView_zfbBtn);
      if (textViewZfbBtn == null) {
        break missingId;
      }

      return new UserCrashDialogBinding((LinearLayout) rootView, textViewCrashType, textViewWxBtn,
          textViewZfbBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
