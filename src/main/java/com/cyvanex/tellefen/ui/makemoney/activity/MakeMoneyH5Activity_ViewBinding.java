/*
 * Connects the activity's web view to the activity. Construction finds the view by id in the given
 * root and assigns it to the activity's field. unbind clears both the activity reference and that
 * field.
 */
package com.cyvanex.tellefen.ui.makemoney.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class MakeMoneyH5Activity_ViewBinding implements Unbinder {
  private MakeMoneyH5Activity target;

  @UiThread
  public MakeMoneyH5Activity_ViewBinding(MakeMoneyH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneyH5Activity_ViewBinding(MakeMoneyH5Activity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyH5Activity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
