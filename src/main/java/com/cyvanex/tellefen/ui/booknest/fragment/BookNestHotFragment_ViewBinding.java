/*
 * Binds a BookNestHotFragment's view fields to views found under a given root view, and sends
 * debounced clicks on the issue button to the fragment's onViewClicked. The constructor must run
 * on the UI thread before the fragment uses those fields. unbind reverses the binding: it nulls
 * each field and detaches the listener, and it may be called only once.
 */
package com.cyvanex.tellefen.ui.booknest.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;

public class BookNestHotFragment_ViewBinding implements Unbinder {
  private BookNestHotFragment target;

  /**
   * Kept separately so unbind can still detach the click listener after the fragment's own field
   * has been nulled.
   */
  private View buttonIssueView;

  @UiThread
  public BookNestHotFragment_ViewBinding(final BookNestHotFragment target, View source) {
    this.target = target;

    target.recyclerViewBookNestHot = Utils.findRequiredViewAsType(source, R.id.recyclerView_bookNest_hot, "field 'recyclerViewBookNestHot'", RecyclerView.class);
    View view;
    // findRequiredView throws if the id is missing under source; the description string names both
    // the field and the method so that error message is clear.
    view = Utils.findRequiredView(source, R.id.button_issue, "field 'buttonIssue' and method 'onViewClicked'");
    target.buttonIssue = Utils.castView(view, R.id.button_issue, "field 'buttonIssue'", Button.class);
    buttonIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.smartRefreshLayoutRecentRead = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_recentRead, "field 'smartRefreshLayoutRecentRead'", SmartRefreshLayout.class);
    target.emptyContentLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_fragmentList, "field 'emptyContentLayoutFragmentList'", EmptyContentLayout.class);
    target.scrollToTop = Utils.findRequiredViewAsType(source, R.id.scroll_to_top, "field 'scrollToTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookNestHotFragment target = this.target;
    // A second unbind fails here instead of silently clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBookNestHot = null;
    target.buttonIssue = null;
    target.smartRefreshLayoutRecentRead = null;
    target.emptyContentLayoutFragmentList = null;
    target.scrollToTop = null;

    // Runs after the fields are nulled, which is why the listener's view is read from this
    // binding's own reference.
    buttonIssueView.setOnClickListener(null);
    buttonIssueView = null;
  }
}
