/*
 * Connects BookCityGirlsFragment's three annotated fields to the list, the empty layout and the
 * refresh layout in its inflated view, and throws if any id is missing or has the wrong type.
 * unbind nulls the three fields, and it throws if called a second time.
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

public class BookCityGirlsFragment_ViewBinding implements Unbinder {
  private BookCityGirlsFragment target;

  @UiThread
  public BookCityGirlsFragment_ViewBinding(BookCityGirlsFragment target, View source) {
    this.target = target;

    target.recylerViewSelected = Utils.findRequiredViewAsType(source, R.id.recyler_view_selected, "field 'recylerViewSelected'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyContentLayout.class);
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCityGirlsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, BookCityGirlsFragment's null checks in onFail and onSuccessful skip the
    // views.
    target.recylerViewSelected = null;
    target.emptyLayout = null;
    target.SmartRefreshLayout = null;
  }
}
