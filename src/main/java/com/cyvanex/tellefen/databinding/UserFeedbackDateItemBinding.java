/*
 * Binds the user_feedback_date_item layout, a LinearLayout root holding only the
 * textView_replyTime label. inflate builds it and calls bind, which finds that one child or throws
 * a NullPointerException carrying its resource name.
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

public final class UserFeedbackDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewReplyTime;

  private UserFeedbackDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewReplyTime) {
    this.rootView = rootView;
    this.textViewReplyTime = textViewReplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; addView attaches the root when attachToParent is
    // true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.user_feedback_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackDateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id is always R.id.textView_replyTime when the break is taken, so the
    // message can only name that view.
    missingId: {
      id = R.id.textView_replyTime;
      TextView textViewReplyTime = rootView.findViewById(R.id.textView_replyTime);
      if (textViewReplyTime == null) {
        break missingId;
      }

      return new UserFeedbackDateItemBinding((LinearLayout) rootView, textViewReplyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
