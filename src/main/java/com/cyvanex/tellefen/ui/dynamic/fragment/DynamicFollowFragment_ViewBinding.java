/*
 * Copies the views of a DynamicFollowFragment's inflated layout into its fields and clears them
 * again later. The constructor looks up each view by id in the source view and casts it to the
 * field's type. unbind releases those same fields. Construct it once after the layout exists and
 * call unbind once when the view goes away.
 */
package com.cyvanex.tellefen.ui.dynamic.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.ksgb.fastread.model.view.ObservableScrollView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class DynamicFollowFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private DynamicFollowFragment target;

  @UiThread
  public DynamicFollowFragment_ViewBinding(DynamicFollowFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error ButterKnife raises when this id is absent or the
    // view has another type, so a layout mismatch fails here at bind time.
    target.recyclerViewFollowHead = Utils.findRequiredViewAsType(source, R.id.recyclerView_follow_head, "field 'recyclerViewFollowHead'", RecyclerView.class);
    target.recyclerViewFollow = Utils.findRequiredViewAsType(source, R.id.recyclerView_follow, "field 'recyclerViewFollow'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout_base_list, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
    target.scrollViewFollow = Utils.findRequiredViewAsType(source, R.id.scrollView_follow, "field 'scrollViewFollow'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFollowFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so they can be collected
    // once the fragment's view is destroyed.
    target.recyclerViewFollowHead = null;
    target.recyclerViewFollow = null;
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
    target.scrollViewFollow = null;
  }
}
