/*
 * Binds CommentWebActivity's WebView field to the view with id webView_commentWebView and clears
 * it again on unbind.
 */
package com.cyvanex.tellefen.ui.main;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class CommentWebActivity_ViewBinding implements Unbinder {
    private CommentWebActivity target;

    @UiThread
    public CommentWebActivity_ViewBinding(CommentWebActivity target) {
        // With no root given, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentWebActivity_ViewBinding(CommentWebActivity target, View source) {
        this.target = target;

        target.webView_commentWebView = Utils.findRequiredViewAsType(source, R.id.webView_commentWebView, "field 'webView_commentWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentWebActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView_commentWebView = null;
    }
}
