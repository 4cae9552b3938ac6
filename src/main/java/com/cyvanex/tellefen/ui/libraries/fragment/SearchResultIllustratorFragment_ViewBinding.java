/*
 * Looks up the three views that SearchResultIllustratorFragment declares with @BindView in the
 * fragment's root view, assigns them to its fields, and sets them back to null on unbind.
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

public class SearchResultIllustratorFragment_ViewBinding implements Unbinder {
  public SearchResultIllustratorFragment target;

  @UiThread
  public SearchResultIllustratorFragment_ViewBinding(SearchResultIllustratorFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type; the
    // quoted field name appears in the error.
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
    target.fictionRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView_fiction, "field 'fictionRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultIllustratorFragment target = this.target;
    // A binding can be cleared only once; calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any fragment code that runs after unbind sees no views.
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
    target.fictionRecycleView = null;
  }
}
