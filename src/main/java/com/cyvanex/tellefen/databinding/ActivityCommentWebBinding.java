/*
 * Inflates or wraps the activity_comment_web layout, a RelativeLayout root holding one required
 * WebView, and exposes both as typed fields. Every inflate path ends in bind.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ActivityCommentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webViewCommentWebView;

  private ActivityCommentWebBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webViewCommentWebView) {
    this.rootView = rootView;
    this.webViewCommentWebView = webViewCommentWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater. The parent only supplies
    // layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // If the WebView is absent, the break skips the constructor. The id still held in id is then
    // turned into its resource name for the exception message.
    missingId: {
      id = R.id.webView_commentWebView;
      WebView webViewCommentWebView = rootView.findViewById(id);
      if (webViewCommentWebView == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException instead
      // of the missing-id error.
      return new ActivityCommentWebBinding((RelativeLayout) rootView, webViewCommentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
