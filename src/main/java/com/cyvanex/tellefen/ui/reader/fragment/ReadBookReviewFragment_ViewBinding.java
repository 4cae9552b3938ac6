/*
 * Binds a ReadBookReviewFragment's list, refresh and empty-state views from a root view, and sends
 * taps on the comment input area to the fragment's onViewClicked. The constructor fills the
 * fragment's fields and keeps the tapped view so unbind can detach its listener later.
 */
package com.cyvanex.tellefen.ui.reader.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;

public class ReadBookReviewFragment_ViewBinding implements Unbinder {
  private ReadBookReviewFragment target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View view7f09024d;

  @UiThread
  public ReadBookReviewFragment_ViewBinding(final ReadBookReviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // lacking any of these views fails here.
    target.betterRecyclerViewFragmentList = Utils.findRequiredViewAsType(source, R.id.betterRecyclerView_fragmentList, "field 'betterRecyclerViewFragmentList'", RecyclerView.class);
    target.smartRefreshLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_fragmentList, "field 'smartRefreshLayoutFragmentList'", SmartRefreshLayout.class);
    target.emptyContentLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_fragmentList, "field 'emptyContentLayoutFragmentList'", EmptyContentLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_input_space, "method 'onViewClicked'");
    view7f09024d = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadBookReviewFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betterRecyclerViewFragmentList = null;
    target.smartRefreshLayoutFragmentList = null;
    target.emptyContentLayoutFragmentList = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
  }
}
