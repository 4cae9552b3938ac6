/*
 * Binds nine views of ClassifyFragment by id from the given root and fails on any missing or
 * wrongly typed view. Debounced clicks on the textView_packup label are sent to onViewClicked.
 * unbind reverses this: all nine fields are nulled and the label's listener is detached. A second
 * call throws IllegalStateException because target is already null.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  private View viewTextViewPackup;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.RecyclerViewState = Utils.findRequiredViewAsType(source, R.id.RecyclerView_state, "field 'RecyclerViewState'", RecyclerView.class);
    target.recylerViewShowlist = Utils.findRequiredViewAsType(source, R.id.recyler_view_showlist, "field 'recylerViewShowlist'", RecyclerView.class);
    target.RecyclerViewKind = Utils.findRequiredViewAsType(source, R.id.RecyclerView_kind, "field 'RecyclerViewKind'", RecyclerView.class);
    target.numRecyclerView = Utils.findRequiredViewAsType(source, R.id.num_RecyclerView, "field 'numRecyclerView'", RecyclerView.class);
    target.RecyclerViewBoyGril = Utils.findRequiredViewAsType(source, R.id.RecyclerView_boy_gril, "field 'RecyclerViewBoyGril'", RecyclerView.class);
    // The label serves as both field and click source, so it is looked up once, cast to TextView
    // and kept in viewTextViewPackup for unbind.
    view = Utils.findRequiredView(source, R.id.textView_packup, "field 'textViewPackup' and method 'onViewClicked'");
    target.textViewPackup = Utils.castView(view, R.id.textView_packup, "field 'textViewPackup'", TextView.class);
    viewTextViewPackup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
    target.RecyclerViewKind2 = Utils.findRequiredViewAsType(source, R.id.RecyclerView_kind2, "field 'RecyclerViewKind2'", RecyclerView.class);
    // The emptyLayout field is filled from the emptyContentLayout_historyPage id, so the layout
    // must carry a view with that id or binding throws.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_historyPage, "field 'emptyLayout'", EmptyContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerViewState = null;
    target.recylerViewShowlist = null;
    target.RecyclerViewKind = null;
    target.numRecyclerView = null;
    target.RecyclerViewBoyGril = null;
    target.textViewPackup = null;
    target.SmartRefreshLayout = null;
    target.RecyclerViewKind2 = null;
    target.emptyLayout = null;

    // Detaching the listener drops the click handler's reference to the fragment, which the
    // handler captured as target.
    viewTextViewPackup.setOnClickListener(null);
    viewTextViewPackup = null;
  }
}
