/*
 * Connects UserRewardDetailsActivity's views to its fields and sends clicks on the year row to the
 * activity through ButterKnife's Unbinder. The constructor looks up each required view under a
 * root view, stores it in the target's field and attaches a click listener. unbind later clears
 * those fields and removes the listener. The two calls have to happen in that order, and unbind
 * works only once.
 */
package com.cyvanex.tellefen.ui.user.activity.illustration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class UserRewardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public UserRewardDetailsActivity target;

  /**
   * Holds the clickable year row so unbind can remove its listener.
   */
  public View view7f090167;

  @UiThread
  public UserRewardDetailsActivity_ViewBinding(UserRewardDetailsActivity target) {
    // With no root given, the window's decor view is used, so the lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRewardDetailsActivity_ViewBinding(final UserRewardDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text only names the field in that error.
    target.recyclerViewRewardDetails = Utils.findRequiredViewAsType(source, R.id.recyclerView_balance_details, "field 'recyclerViewRewardDetails'", RecyclerView.class);
    target.textViewCurrentYear = Utils.findRequiredViewAsType(source, R.id.textView_currentYear, "field 'textViewCurrentYear'", TextView.class);
    target.textViewBalanceTips = Utils.findRequiredViewAsType(source, R.id.textView_balance_tips, "field 'textViewBalanceTips'", TextView.class);
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
    target.textViewRewardIncomeEmpty = Utils.findRequiredViewAsType(source, R.id.textView_reward_income_empty, "field 'textViewRewardIncomeEmpty'", TextView.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
    // The row is looked up only to attach the click handler. No field receives it.
    view = Utils.findRequiredView(source, R.id.constraintLayout_yearText, "method 'onViewClicked'");
    view7f090167 = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives right after one is
    // handled. This keeps the activity from reacting twice to a double tap.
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
    UserRewardDetailsActivity target = this.target;
    // A second unbind fails fast rather than clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewRewardDetails = null;
    target.textViewCurrentYear = null;
    target.textViewBalanceTips = null;
    target.smartRefreshLayoutBaseList = null;
    target.textViewRewardIncomeEmpty = null;
    target.customEmptyView = null;

    // Removing the listener drops the anonymous class's reference to the activity along with the
    // view reference.
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
  }
}
