/*
 * Fills the three view fields of ArtistRecommendFragment from the inflated layout, with
 * findRequiredViewAsType requiring each view and checking its type. unbind nulls those fields
 * again and can succeed only once, because it clears target first.
 */
package com.cyvanex.tellefen.ui.artist.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class ArtistRecommendFragment_ViewBinding implements Unbinder {
  public ArtistRecommendFragment target;

  @UiThread
  public ArtistRecommendFragment_ViewBinding(ArtistRecommendFragment target, View source) {
    this.target = target;

    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_artistList, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistRecommendFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewRecommend = null;
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
  }
}
