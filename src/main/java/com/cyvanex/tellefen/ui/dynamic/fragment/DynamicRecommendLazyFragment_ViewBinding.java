/*
 * Binds a DynamicRecommendLazyFragment to its layout: the constructor looks up the recommend
 * RecyclerView, the refresh layout and the empty view in source by id and writes them into the
 * fragment's fields, and unbind clears those fields again. Each lookup is required, so a layout
 * lacking any of the three ids fails while binding rather than later through a null field.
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

public class DynamicRecommendLazyFragment_ViewBinding implements Unbinder {
  private DynamicRecommendLazyFragment target;

  @UiThread
  public DynamicRecommendLazyFragment_ViewBinding(DynamicRecommendLazyFragment target,
      View source) {
    this.target = target;

    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayoutBaseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicRecommendLazyFragment target = this.target;
    // A second unbind finds target already null and throws, so the binding must be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewRecommend = null;
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
  }
}
