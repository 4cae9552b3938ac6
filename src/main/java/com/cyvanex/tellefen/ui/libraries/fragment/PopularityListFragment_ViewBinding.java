/*
 * Binds the three views of PopularityListFragment from source into its fields and fails if any id
 * is missing or has the wrong type. unbind sets those fields back to null and may be called only
 * once.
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

public class PopularityListFragment_ViewBinding implements Unbinder {
  public PopularityListFragment target;

  @UiThread
  public PopularityListFragment_ViewBinding(PopularityListFragment target, View source) {
    this.target = target;

    target.recyclerView_popularityList = Utils.findRequiredViewAsType(source, R.id.recyclerView_popularityList, "field 'recyclerView_popularityList'", RecyclerView.class);
    target.smartRefreshLayout_popularityList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_popularityList, "field 'smartRefreshLayout_popularityList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.custom_empty_view, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularityListFragment target = this.target;
    // target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_popularityList = null;
    target.smartRefreshLayout_popularityList = null;
    target.customEmptyView = null;
  }
}
