/*
 * Connects UserWorkChapterFragment's chapter list and empty view to its fields through
 * ButterKnife's Unbinder. The caller has to pass the inflated fragment view, because a fragment
 * has no window to default to. There are no click handlers here, so unbind only clears the two
 * fields and rejects a second call.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;

public class UserWorkChapterFragment_ViewBinding implements Unbinder {
  public UserWorkChapterFragment target;

  @UiThread
  public UserWorkChapterFragment_ViewBinding(UserWorkChapterFragment target, View source) {
    this.target = target;

    // Throws if the fragment layout lacks this id or the view is not a RecyclerView.
    target.recyclerViewWorkChapterFragment = Utils.findRequiredViewAsType(source, R.id.recyclerView_follow_fragment, "field 'recyclerViewWorkChapterFragment'", RecyclerView.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWorkChapterFragment target = this.target;
    // The null target marks bindings that are already released, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewWorkChapterFragment = null;
    target.customEmptyView = null;
  }
}
