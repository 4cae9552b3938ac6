/*
 * Binds the works fragment's list, refresh layout and empty view by id. The constructor assigns
 * each required view to the fragment's matching public field before the fragment uses them in
 * initView. unbind nulls them afterwards. The ids and types here must match the fragment's
 * @BindView declarations, or the lookup fails at bind time.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class UserWorkLazyFragment_ViewBinding implements Unbinder {
  private UserWorkLazyFragment target;

  @UiThread
  public UserWorkLazyFragment_ViewBinding(UserWorkLazyFragment target, View source) {
    this.target = target;

    target.recyclerViewBaseList = Utils.findRequiredViewAsType(source, R.id.recyclerView_baseList, "field 'recyclerViewBaseList'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWorkLazyFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, callbacks in the fragment see null views. onSuccessful and onFail check the
    // refresh layout for that reason.
    target.recyclerViewBaseList = null;
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
  }
}
