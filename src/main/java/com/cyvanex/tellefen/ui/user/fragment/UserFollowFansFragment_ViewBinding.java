/*
 * Wires UserFollowFansFragment's three views to its fields: the constructor looks up each required
 * view by id and casts it to the field's type, and unbind nulls them again. No click listeners are
 * set here, so unbind has no views to hold or detach. A second unbind throws.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class UserFollowFansFragment_ViewBinding implements Unbinder {
  private UserFollowFansFragment target;

  @UiThread
  public UserFollowFansFragment_ViewBinding(UserFollowFansFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description if the id is missing or the view has
    // another type.
    target.recyclerViewFollowFragment = Utils.findRequiredViewAsType(source, R.id.recyclerView_follow_fragment, "field 'recyclerViewFollowFragment'", RecyclerView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_base_list, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    // This id comes from com.cyvanex.reading.R, as in the fragment's @BindView, not this module's R.
    target.customEmptyView = Utils.findRequiredViewAsType(source, com.cyvanex.reading.R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UserFollowFansFragment target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewFollowFragment = null;
    target.smartRefreshLayoutBaseList = null;
    target.customEmptyView = null;
  }
}
