/*
 * Binds MakeMoneyRankingFragment's recyclerViewCollectionBook and SmartRefreshLayout fields to the
 * views with those ids in source, throwing if either view is missing or of another type. unbind
 * nulls both fields once.
 */
package com.cyvanex.tellefen.ui.makemoney.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;

public class MakeMoneyRankingFragment_ViewBinding implements Unbinder {
  private MakeMoneyRankingFragment target;

  @UiThread
  public MakeMoneyRankingFragment_ViewBinding(MakeMoneyRankingFragment target, View source) {
    this.target = target;

    target.recyclerViewCollectionBook = Utils.findRequiredViewAsType(source, R.id.recyclerView_collectionBook, "field 'recyclerViewCollectionBook'", RecyclerView.class);
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyRankingFragment target = this.target;
    // The target reference doubles as the bound flag: after the first unbind it is null, so a
    // repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCollectionBook = null;
    target.SmartRefreshLayout = null;
  }
}
