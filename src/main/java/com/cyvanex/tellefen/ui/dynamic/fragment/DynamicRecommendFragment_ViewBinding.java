/*
 * Binds the three views that DynamicRecommendFragment uses, looking each up by id in the inflated
 * layout, and clears them on unbind, so those fields are set only between construction and unbind.
 */
package com.cyvanex.tellefen.ui.dynamic.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class DynamicRecommendFragment_ViewBinding implements Unbinder {
  public DynamicRecommendFragment target;

  @UiThread
  public DynamicRecommendFragment_ViewBinding(DynamicRecommendFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or has another type,
    // instead of leaving the field null.
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_baseList, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicRecommendFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewRecommend = null;
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
  }
}
