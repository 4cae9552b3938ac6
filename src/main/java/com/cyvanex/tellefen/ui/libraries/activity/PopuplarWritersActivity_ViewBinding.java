/*
 * Binds the list and refresh layout declared with @BindView in PopuplarWritersActivity by looking
 * each id up under a root view, and unbind nulls them again. The one-argument constructor takes
 * the window's decor view as that root.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class PopuplarWritersActivity_ViewBinding implements Unbinder {
  public PopuplarWritersActivity target;

  @UiThread
  public PopuplarWritersActivity_ViewBinding(PopuplarWritersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopuplarWritersActivity_ViewBinding(PopuplarWritersActivity target, View source) {
    this.target = target;

    // Each id must be present under source with the stated type; the quoted field name is used in
    // the failure message.
    target.recyclerView_popuplarWriters = Utils.findRequiredViewAsType(source, R.id.recyclerView_popuplarWriters, "field 'recyclerView_popuplarWriters'", RecyclerView.class);
    target.smartRefreshLayout_popuplarWriters = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_popuplarWriters, "field 'smartRefreshLayout_popuplarWriters'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopuplarWritersActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_popuplarWriters = null;
    target.smartRefreshLayout_popuplarWriters = null;
  }
}
