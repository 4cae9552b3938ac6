/*
 * Binds the chapter fragment's two layout views by id. The constructor looks up each required view
 * and assigns it to the fragment's public field, and unbind clears those fields again. The ids
 * must match the @BindView annotations on the fragment.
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

public class UserWorkChapterLazyFragment_ViewBinding implements Unbinder {
  private UserWorkChapterLazyFragment target;

  @UiThread
  public UserWorkChapterLazyFragment_ViewBinding(UserWorkChapterLazyFragment target, View source) {
    this.target = target;

    target.recyclerViewWorkChapterFragment = Utils.findRequiredViewAsType(source, R.id.recyclerView_follow_fragment, "field 'recyclerViewWorkChapterFragment'", RecyclerView.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, com.cyvanex.reading.R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWorkChapterLazyFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment's view fields are null, so any later callback that touches
    // them must check first.
    target.recyclerViewWorkChapterFragment = null;
    target.customEmptyView = null;
  }
}
