/*
 * Connects SearchResultAuthorFragment's refresh layout, empty view and list fields to the views
 * with the matching ids in the inflated layout, and clears them again on unbind.
 * Utils.findRequiredViewAsType throws if a view is missing or of another type.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class SearchResultAuthorFragment_ViewBinding implements Unbinder {
  public SearchResultAuthorFragment target;

  @UiThread
  public SearchResultAuthorFragment_ViewBinding(SearchResultAuthorFragment target, View source) {
    this.target = target;

    // Each lookup gives the field name in its error message, so a failure names the field that
    // could not be bound.
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.CustomEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
    target.fictionRecycleView = Utils.findRequiredViewAsType(source, R.id.fictionRecycleView, "field 'fictionRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAuthorFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's null check on smartRefreshLayoutBaseList in onFail finds null.
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
    target.fictionRecycleView = null;
  }
}
