/*
 * ButterKnife binder that fills the fragment's two view fields from its inflated layout and clears
 * them again on unbind.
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

public class MakeMoneyWalletFragment_ViewBinding implements Unbinder {
  private MakeMoneyWalletFragment target;

  @UiThread
  public MakeMoneyWalletFragment_ViewBinding(MakeMoneyWalletFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout mismatch shows up here at bind time.
    target.recyclerViewFriends = Utils.findRequiredViewAsType(source, R.id.recyclerView_friends, "field 'recyclerViewFriends'", RecyclerView.class);
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyWalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a second unbind call fail with the exception above instead of
    // clearing the fields twice.
    this.target = null;

    target.recyclerViewFriends = null;
    target.SmartRefreshLayout = null;
  }
}
