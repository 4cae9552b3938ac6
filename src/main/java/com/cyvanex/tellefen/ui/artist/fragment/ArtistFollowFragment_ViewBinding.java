/*
 * Binds the three @BindView fields of ArtistFollowFragment to views in an inflated layout, and
 * clears them again on unbind.
 */
package com.cyvanex.tellefen.ui.artist.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class ArtistFollowFragment_ViewBinding implements Unbinder {
  private ArtistFollowFragment target;

  @UiThread
  public ArtistFollowFragment_ViewBinding(ArtistFollowFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and the error names the
    // field. recyclerViewFollowHead is not bound here because addHeaderView finds it in the header
    // layout.
    target.recyclerViewFollow = Utils.findRequiredViewAsType(source, R.id.recyclerView_follow, "field 'recyclerViewFollow'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistFollowFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewFollow = null;
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
  }
}
