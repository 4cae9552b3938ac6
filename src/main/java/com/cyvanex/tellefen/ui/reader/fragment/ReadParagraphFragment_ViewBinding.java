/*
 * Binds three list-related views of a reading fragment by id and wires a debounced click on the
 * comment input area to the fragment's onViewClicked. The constructor fails if any required view
 * is missing. unbind reverses the binding by clearing the fragment's fields and removing the click
 * listener, and it can run only once per binding instance.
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

public class ReadParagraphFragment_ViewBinding implements Unbinder {
  private ReadParagraphFragment target;

  /**
   * Kept so that unbind can remove the listener it attached here.
   */
  private View commentInputSpaceView;

  @UiThread
  public ReadParagraphFragment_ViewBinding(final ReadParagraphFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised when the id is absent or the
    // view has another type.
    target.betterRecyclerViewFragmentList = Utils.findRequiredViewAsType(source, R.id.betterRecyclerView_fragmentList, "field 'betterRecyclerViewFragmentList'", RecyclerView.class);
    target.smartRefreshLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_fragmentList, "field 'smartRefreshLayoutFragmentList'", SmartRefreshLayout.class);
    target.emptyContentLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_fragmentList, "field 'emptyContentLayoutFragmentList'", EmptyContentLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.comment_input_space, "method 'onViewClicked'");
    commentInputSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadParagraphFragment target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betterRecyclerViewFragmentList = null;
    target.smartRefreshLayoutFragmentList = null;
    target.emptyContentLayoutFragmentList = null;

    commentInputSpaceView.setOnClickListener(null);
    commentInputSpaceView = null;
  }
}
