/*
 * Binds the ranking fragment's two RecyclerViews, its empty layout and its refresh layout to the
 * views with matching ids in the inflated root, and nulls them on unbind. A missing id or an
 * unexpected view type makes binding fail at once.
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

public class BookCityRankingFragment_ViewBinding implements Unbinder {
  private BookCityRankingFragment target;

  @UiThread
  public BookCityRankingFragment_ViewBinding(BookCityRankingFragment target, View source) {
    this.target = target;

    // The field shares its name with its type; the string names it in any binding error.
    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.RecyclerViewList = Utils.findRequiredViewAsType(source, R.id.RecyclerView_list, "field 'RecyclerViewList'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyContentLayout.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCityRankingFragment target = this.target;
    // unbind may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerView = null;
    target.RecyclerViewList = null;
    target.emptyLayout = null;
    target.smartRefreshLayoutBaseList = null;
  }
}
