/*
 * Connects a DynamicDetailsCommentFragment to its list, refresh layout and empty view. It looks up
 * each view by id in the given root view and writes it into the fragment's fields, and unbind
 * clears those fields again.
 */
package com.cyvanex.tellefen.ui.dynamic.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class DynamicDetailsCommentFragment_ViewBinding implements Unbinder {
  private DynamicDetailsCommentFragment target;

  @UiThread
  public DynamicDetailsCommentFragment_ViewBinding(DynamicDetailsCommentFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view is not
    // the requested class; the quoted field name is used in that error message.
    target.recyclerViewBaseList = Utils.findRequiredViewAsType(source, R.id.recyclerView_baseList, "field 'recyclerViewBaseList'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailsCommentFragment target = this.target;
    // Unbinding works once only, because target is set to null first, so a second unbind call
    // fails here instead of running again silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBaseList = null;
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
  }
}
