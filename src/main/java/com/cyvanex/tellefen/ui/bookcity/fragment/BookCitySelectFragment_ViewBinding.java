/*
 * Binds the select fragment's four views by id from the given root and fails on any missing or
 * wrongly typed view. Debounced clicks on the scroll-to-top button are sent to onViewClicked.
 * unbind nulls those fields and detaches the click listener, and a second unbind throws
 * IllegalStateException.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import android.view.View;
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

public class BookCitySelectFragment_ViewBinding implements Unbinder {
  private BookCitySelectFragment target;

  private View viewScrollToTop;

  @UiThread
  public BookCitySelectFragment_ViewBinding(final BookCitySelectFragment target, View source) {
    this.target = target;

    View view;
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyContentLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_fragmentList, "field 'emptyContentLayoutFragmentList'", EmptyContentLayout.class);
    target.recylerViewTop = Utils.findRequiredViewAsType(source, R.id.recyler_view_top, "field 'recylerViewTop'", RecyclerView.class);
    // The button is both a field and a click source, so it is found once, then cast, and kept in
    // viewScrollToTop for unbind.
    view = Utils.findRequiredView(source, R.id.scroll_to_top, "field 'scrollToTop' and method 'onViewClicked'");
    target.scrollToTop = Utils.castView(view, R.id.scroll_to_top, "field 'scrollToTop'", ImageView.class);
    viewScrollToTop = view;
    // DebouncingOnClickListener ignores taps that follow another in quick succession, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCitySelectFragment target = this.target;
    // target is nulled before the fields, so a repeated call fails here instead of clearing them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SmartRefreshLayout = null;
    target.emptyContentLayoutFragmentList = null;
    target.recylerViewTop = null;
    target.scrollToTop = null;

    viewScrollToTop.setOnClickListener(null);
    viewScrollToTop = null;
  }
}
