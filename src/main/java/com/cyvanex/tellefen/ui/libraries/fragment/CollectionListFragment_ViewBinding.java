/*
 * Binds the list fragment's three views from an inflated layout and clears them again on unbind.
 * The constructor looks up each view by id and throws if it is absent or of another type. unbind
 * drops the target before clearing, so a second call throws instead of clearing twice.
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

public class CollectionListFragment_ViewBinding implements Unbinder {
  public CollectionListFragment target;

  @UiThread
  public CollectionListFragment_ViewBinding(CollectionListFragment target, View source) {
    this.target = target;

    // The quoted field description is what the thrown error names when the id is missing or the
    // view has the wrong type.
    target.recyclerView_collectionList = Utils.findRequiredViewAsType(source, R.id.recyclerView_collectionList, "field 'recyclerView_collectionList'", RecyclerView.class);
    target.smartRefreshLayout_collectionList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_collectionList, "field 'smartRefreshLayout_collectionList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionListFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_collectionList = null;
    target.smartRefreshLayout_collectionList = null;
    target.customEmptyView = null;
  }
}
