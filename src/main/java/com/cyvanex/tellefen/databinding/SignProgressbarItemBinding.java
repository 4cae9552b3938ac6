/*
 * Wraps the sign_progressbar_item layout, whose RelativeLayout root holds one required ProgressBar
 * exposed as progressBarMedalFinish. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up that single id and throws a NullPointerException naming it when it is
 * absent.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class SignProgressbarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarMedalFinish;

  private SignProgressbarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarMedalFinish) {
    this.rootView = rootView;
    this.progressBarMedalFinish = progressBarMedalFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignProgressbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignProgressbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachToParent decides separately whether the root
    // is added, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_progressbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignProgressbarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progressBar_medalFinish;
      ProgressBar progressBarMedalFinish = rootView.findViewById(id);
      if (progressBarMedalFinish == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout.
      return new SignProgressbarItemBinding((RelativeLayout) rootView, progressBarMedalFinish);
    }
    // With only one lookup, this message can only name progressBar_medalFinish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
