/*
 * Connects AudiobookListFragment's annotated fields to views found by id under the given root
 * view, and wires the two change buttons to the fragment's onViewClicked. The constructor does
 * every lookup and sets both listeners at once. unbind reverses this by nulling each field and
 * removing both click listeners, and it may run only once per binding.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.youth.banner.Banner;

public class AudiobookListFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, so a null target marks the binding as already released.
   */
  private AudiobookListFragment target;

  /**
   * Kept so unbind can remove the click listener this binding set on the view.
   */
  private View changeClickView;

  private View popularityMustChangeClickView;

  @UiThread
  public AudiobookListFragment_ViewBinding(final AudiobookListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires a view of the given type under that id; if it is missing, the quoted
    // text names the field in the error.
    target.recylerViewShowlist = Utils.findRequiredViewAsType(source, R.id.recyler_view_showlist, "field 'recylerViewShowlist'", RecyclerView.class);
    target.RecyclerView2 = Utils.findRequiredViewAsType(source, R.id.RecyclerView2, "field 'RecyclerView2'", RecyclerView.class);
    target.RecyclerView3 = Utils.findRequiredViewAsType(source, R.id.RecyclerView3, "field 'RecyclerView3'", RecyclerView.class);
    target.textViewEnterThezone = Utils.findRequiredViewAsType(source, R.id.textView_EnterThezone, "field 'textViewEnterThezone'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyContentLayout.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.Change, "field 'Change' and method 'onViewClicked'");
    target.Change = Utils.castView(view, R.id.Change, "field 'Change'", LinearLayout.class);
    changeClickView = view;
    // The debouncing listener filters out rapid repeat taps before passing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.changeTip = Utils.findRequiredViewAsType(source, R.id.change_tip, "field 'changeTip'", ImageView.class);
    target.changePopularityMust = Utils.findRequiredViewAsType(source, R.id.change_popularityMust, "field 'changePopularityMust'", ImageView.class);
    target.popularityMustRecyclerView = Utils.findRequiredViewAsType(source, R.id.popularityMust_RecyclerView, "field 'popularityMustRecyclerView'", RecyclerView.class);
    target.SentimentWillListenTitle = Utils.findRequiredViewAsType(source, R.id.SentimentWillListenTitle, "field 'SentimentWillListenTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.popularityMust_Change, "field 'popularityMustChange' and method 'onViewClicked'");
    target.popularityMustChange = Utils.castView(view, R.id.popularityMust_Change, "field 'popularityMustChange'", LinearLayout.class);
    popularityMustChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudiobookListFragment target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    target.recylerViewShowlist = null;
    target.RecyclerView2 = null;
    target.RecyclerView3 = null;
    target.textViewEnterThezone = null;
    target.banner = null;
    target.SmartRefreshLayout = null;
    target.emptyLayout = null;
    target.Change = null;
    target.title2 = null;
    target.title3 = null;
    target.changeTip = null;
    target.changePopularityMust = null;
    target.popularityMustRecyclerView = null;
    target.SentimentWillListenTitle = null;
    target.popularityMustChange = null;

    // Removes the listeners so these views no longer call into the released fragment.
    changeClickView.setOnClickListener(null);
    changeClickView = null;
    popularityMustChangeClickView.setOnClickListener(null);
    popularityMustChangeClickView = null;
  }
}
