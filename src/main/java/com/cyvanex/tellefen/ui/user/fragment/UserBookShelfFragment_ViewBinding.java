/*
 * Connects the bookshelf fragment's recycler view, empty-content view and refresh layout to its
 * fields by view id, and sets those fields back to null on unbind.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;

public class UserBookShelfFragment_ViewBinding implements Unbinder {
  private UserBookShelfFragment target;

  @UiThread
  public UserBookShelfFragment_ViewBinding(UserBookShelfFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.betterRecyclerViewFragmentList = Utils.findRequiredViewAsType(source, R.id.betterRecyclerView_fragmentList, "field 'betterRecyclerViewFragmentList'", RecyclerView.class);
    target.emptyContentLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_fragmentList, "field 'emptyContentLayoutFragmentList'", EmptyContentLayout.class);
    target.smartRefreshLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_fragmentList, "field 'smartRefreshLayoutFragmentList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBookShelfFragment target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betterRecyclerViewFragmentList = null;
    target.emptyContentLayoutFragmentList = null;
    target.smartRefreshLayoutFragmentList = null;
  }
}
