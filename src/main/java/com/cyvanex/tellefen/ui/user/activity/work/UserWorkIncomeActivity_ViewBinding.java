/*
 * Binds two optional text fields and three click targets of UserWorkIncomeActivity, forwarding
 * each click and the clicked view to the activity's onViewClicked. Unlike required lookups, the
 * two text fields may be absent from the layout, in which case they stay null, so the activity
 * must check them before use. unbind clears the fields and listeners and may be called only once.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public final class UserWorkIncomeActivity_ViewBinding implements Unbinder {
  private UserWorkIncomeActivity target;

  private View cashBtnView;

  private View accountDetailsView;

  private View rewardDetailsView;

  @UiThread
  public UserWorkIncomeActivity_ViewBinding(UserWorkIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWorkIncomeActivity_ViewBinding(final UserWorkIncomeActivity target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null when the id is missing but still throws if it finds a
    // view of the wrong type.
    target.textViewRewardTips = Utils.findOptionalViewAsType(source, R.id.textView_rewardTips, "field 'textViewRewardTips'", TextView.class);
    target.textViewAccountNum = Utils.findOptionalViewAsType(source, R.id.textView_accountNum, "field 'textViewAccountNum'", TextView.class);
    // The three click targets are required: a missing one throws IllegalStateException during
    // construction.
    view = Utils.findRequiredView(source, R.id.textView_cashBtn, "method 'onViewClicked'");
    cashBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_accountDetails, "method 'onViewClicked'");
    accountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_rewardDetails, "method 'onViewClicked'");
    rewardDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after the field is cleared to mark the binding
    // as released.
    UserWorkIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewRewardTips = null;
    target.textViewAccountNum = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    cashBtnView.setOnClickListener(null);
    cashBtnView = null;
    accountDetailsView.setOnClickListener(null);
    accountDetailsView = null;
    rewardDetailsView.setOnClickListener(null);
    rewardDetailsView = null;
  }
}
