/*
 * Fills the three view fields of SearchResultLightFictionFragment by looking up their ids under a
 * root view, and sets them back to null on unbind. Utils.findRequiredViewAsType fails if a view is
 * missing or has the wrong type. Once unbound, the fragment's null checks on the refresh layout
 * keep late network replies away from the cleared views.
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

public class SearchResultLightFictionFragment_ViewBinding implements Unbinder {
  public SearchResultLightFictionFragment target;

  @UiThread
  public SearchResultLightFictionFragment_ViewBinding(SearchResultLightFictionFragment target,
      View source) {
    this.target = target;

    target.fictionRecycleView = Utils.findRequiredViewAsType(source, R.id.fictionRecycleView, "field 'fictionRecycleView'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultLightFictionFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fictionRecycleView = null;
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
  }
}
