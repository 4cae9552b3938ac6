/*
 * Binds a DynamicDetailsRewardFragment's refresh layout, list and empty view by id from a root
 * view. unbind releases them by setting those fields back to null.
 */
package com.cyvanex.tellefen.ui.dynamic.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class DynamicDetailsRewardFragment_ViewBinding implements Unbinder {
  private DynamicDetailsRewardFragment target;

  @UiThread
  public DynamicDetailsRewardFragment_ViewBinding(DynamicDetailsRewardFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The fragment relies on
    // these three fields being set before initView runs.
    target.recyclerViewBaseList = Utils.findRequiredViewAsType(source, R.id.recyclerView_baseList, "field 'recyclerViewBaseList'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailsRewardFragment target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBaseList = null;
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
  }
}
