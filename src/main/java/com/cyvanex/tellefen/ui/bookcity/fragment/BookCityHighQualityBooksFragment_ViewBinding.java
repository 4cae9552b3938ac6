/*
 * Binds the high-quality list fragment's three view fields to the views with matching ids in the
 * inflated root, and clears them again on unbind. Binding fails at once if any of the ids is
 * missing or is not the expected view type.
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

public class BookCityHighQualityBooksFragment_ViewBinding implements Unbinder {
  private BookCityHighQualityBooksFragment target;

  @UiThread
  public BookCityHighQualityBooksFragment_ViewBinding(BookCityHighQualityBooksFragment target,
      View source) {
    this.target = target;

    // The string names the field in the error raised when the view cannot be found or cast.
    target.betterRecyclerViewFragmentList = Utils.findRequiredViewAsType(source, R.id.betterRecyclerView_fragmentList, "field 'betterRecyclerViewFragmentList'", RecyclerView.class);
    target.emptyContentLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_fragmentList, "field 'emptyContentLayoutFragmentList'", EmptyContentLayout.class);
    target.smartRefreshLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_fragmentList, "field 'smartRefreshLayoutFragmentList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCityHighQualityBooksFragment target = this.target;
    // unbind may run only once; a second call throws instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betterRecyclerViewFragmentList = null;
    target.emptyContentLayoutFragmentList = null;
    target.smartRefreshLayoutFragmentList = null;
  }
}
