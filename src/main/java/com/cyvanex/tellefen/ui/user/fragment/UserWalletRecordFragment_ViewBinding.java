/*
 * Binds the three view fields of UserWalletRecordFragment from an inflated layout and later clears
 * them. The constructor looks each view up by id and fails if one is missing, and unbind sets the
 * fields back to null and may run only once per binding.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;

public class UserWalletRecordFragment_ViewBinding implements Unbinder {
  private UserWalletRecordFragment target;

  @UiThread
  public UserWalletRecordFragment_ViewBinding(UserWalletRecordFragment target, View source) {
    // The target is kept so that unbind can later null the same fragment's fields.
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has the wrong type, so the layout
    // must contain all three ids.
    target.recyclerViewBaseList = Utils.findRequiredViewAsType(source, R.id.recyclerView_baseList, "field 'recyclerViewBaseList'", RecyclerView.class);
    target.textViewShowTips = Utils.findRequiredViewAsType(source, R.id.textView_showTips, "field 'textViewShowTips'", TextView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_recordsConsumption, "field 'smartRefreshLayoutBaseList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWalletRecordFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's views are null, which is why its reply callbacks check the refresh
    // layout before closing it.
    target.recyclerViewBaseList = null;
    target.textViewShowTips = null;
    target.smartRefreshLayoutBaseList = null;
  }
}
