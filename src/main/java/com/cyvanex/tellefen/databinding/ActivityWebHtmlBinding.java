/*
 * Inflates or wraps the activity_web_html layout and binds its one required WebView. It looks up
 * the same id, webView_commentWebView, that ActivityCommentWebBinding uses, but here the id is
 * resolved inside a different layout.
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

public final class ActivityWebHtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webViewCommentWebView;

  private ActivityWebHtmlBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityWebHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below, not by the inflater. A null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_web_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebHtmlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // A missing WebView leaves the block with id still set to its id. That id becomes the resource
    // name in the exception message.
    missingId: {
      id = R.id.webView_commentWebView;
      WebView webViewCommentWebView = rootView.findViewById(id);
      if (webViewCommentWebView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, not the
      // missing-id error.
      return new ActivityWebHtmlBinding((RelativeLayout) rootView, webViewCommentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
