/*
 * Assigns the fragment's view fields from its inflated layout by resource id and nulls them again
 * in unbind. The constructor must be given the layout's root as source after inflation. Each
 * lookup throws if the id is absent or the view has another type, and unbind may run only once per
 * binding.
 */
package com.cyvanex.tellefen.ui.artist.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class ArtistRecommendLazyFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ArtistRecommendLazyFragment target;

  @UiThread
  public ArtistRecommendLazyFragment_ViewBinding(ArtistRecommendLazyFragment target, View source) {
    this.target = target;

    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_artistList, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    // This id comes from com.cyvanex.reading.R rather than this module's R, so the view must be
    // present in the layout merged from that module.
    target.customEmptyView = Utils.findRequiredViewAsType(source, com.cyvanex.reading.R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistRecommendLazyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set, so nulling the three fields is all the cleanup this binding needs.
    target.recyclerViewRecommend = null;
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
  }
}
