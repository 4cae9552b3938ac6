/*
 * Connects RewardListFragment's three view fields to the views with the matching ids in the
 * inflated layout, and clears them again on unbind. Utils.findRequiredViewAsType throws if a view
 * is missing or of another type.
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

public class RewardListFragment_ViewBinding implements Unbinder {
  public RewardListFragment target;

  @UiThread
  public RewardListFragment_ViewBinding(RewardListFragment target, View source) {
    this.target = target;

    // Each lookup gives the field name in its error message, so a failure names the field that
    // could not be bound.
    target.recyclerView_rewardList = Utils.findRequiredViewAsType(source, R.id.recyclerView_rewardList, "field 'recyclerView_rewardList'", RecyclerView.class);
    target.smartRefreshLayout_rewardList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_rewardList, "field 'smartRefreshLayout_rewardList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.CustomEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping references to views of a destroyed
    // layout.
    target.recyclerView_rewardList = null;
    target.smartRefreshLayout_rewardList = null;
    target.customEmptyView = null;
  }
}
