/*
 * Connects MakeMoneyCollectionBookFragment to its layout. The constructor finds the recycler view,
 * the refresh layout and the empty layout in the given root by id and writes them into the
 * fragment's fields, and unbind nulls those fields again. Utils.findRequiredViewAsType throws if
 * an id is missing or has the wrong type, and names the field in its message.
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
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;

public class MakeMoneyCollectionBookFragment_ViewBinding implements Unbinder {
  private MakeMoneyCollectionBookFragment target;

  @UiThread
  public MakeMoneyCollectionBookFragment_ViewBinding(MakeMoneyCollectionBookFragment target,
      View source) {
    this.target = target;

    target.RecyclerViewCollectionBook = Utils.findRequiredViewAsType(source, R.id.RecyclerView_collectionBook, "field 'RecyclerViewCollectionBook'", RecyclerView.class);
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyContentLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_fragmentList, "field 'emptyContentLayoutFragmentList'", EmptyContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyCollectionBookFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerViewCollectionBook = null;
    target.SmartRefreshLayout = null;
    target.emptyContentLayoutFragmentList = null;
  }
}
