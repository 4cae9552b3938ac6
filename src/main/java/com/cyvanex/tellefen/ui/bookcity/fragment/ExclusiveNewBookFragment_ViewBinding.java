/*
 * Connects the fragment's view fields to views found by id in the inflated layout, and clears them
 * later. The constructor looks up each of the four ids in source and assigns the view, cast to its
 * type, to the matching field. unbind sets those fields back to null and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.youth.banner.Banner;

public class ExclusiveNewBookFragment_ViewBinding implements Unbinder {
  private ExclusiveNewBookFragment target;

  @UiThread
  public ExclusiveNewBookFragment_ViewBinding(ExclusiveNewBookFragment target, View source) {
    this.target = target;

    // A required lookup: a missing id or a wrong view type fails here, and the quoted field name
    // appears in the error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recylerViewShowlist = Utils.findRequiredViewAsType(source, R.id.recyler_view_showlist, "field 'recylerViewShowlist'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyContentLayout.class);
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveNewBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recylerViewShowlist = null;
    target.emptyLayout = null;
    target.SmartRefreshLayout = null;
  }
}
