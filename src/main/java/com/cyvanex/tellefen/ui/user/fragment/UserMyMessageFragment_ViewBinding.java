/*
 * Binds the three view fields of UserMyMessageFragment from an inflated layout and later clears
 * them. The constructor looks each view up by id, and unbind sets the fields back to null and may
 * run only once per binding.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class UserMyMessageFragment_ViewBinding implements Unbinder {
  private UserMyMessageFragment target;

  @UiThread
  public UserMyMessageFragment_ViewBinding(UserMyMessageFragment target, View source) {
    // The target is kept so that unbind can later null the same fragment's fields.
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has the wrong type, so the layout
    // must contain all three ids.
    target.recyclerViewBaseList = Utils.findRequiredViewAsType(source, R.id.recyclerView_baseList, "field 'recyclerViewBaseList'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMyMessageFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its reply callbacks check the
    // refresh layout for null.
    target.recyclerViewBaseList = null;
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
  }
}
