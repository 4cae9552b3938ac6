/*
 * Connects UserWalletRecordActivity to its layout. It looks up the three tab labels and the pager,
 * assigns them to the activity's fields, and routes clicks on the labels to onViewClicked. The
 * views that carry listeners are also kept in the view7f… fields, so that unbind can detach those
 * listeners and clear every field it set. unbind may run only once.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserWalletRecordActivity_ViewBinding implements Unbinder {
  private UserWalletRecordActivity target;

  private View view7f090816;

  private View view7f0908ef;

  private View view7f09082e;

  @UiThread
  public UserWalletRecordActivity_ViewBinding(UserWalletRecordActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWalletRecordActivity_ViewBinding(final UserWalletRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.textView_dynamic, "field 'textViewCharge' and method 'onViewClicked'");
    target.textViewCharge = Utils.castView(view, R.id.textView_dynamic, "field 'textViewCharge'", TextView.class);
    view7f090816 = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_work, "field 'textViewConsume' and method 'onViewClicked'");
    target.textViewConsume = Utils.castView(view, R.id.textView_work, "field 'textViewConsume'", TextView.class);
    view7f0908ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_illustrtion, "field 'textViewReward' and method 'onViewClicked'");
    target.textViewReward = Utils.castView(view, R.id.textView_illustrtion, "field 'textViewReward'", TextView.class);
    view7f09082e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is not clicked, so it gets no listener and needs no entry among the view7f…
    // fields.
    target.viewPagerUserWalletRecord = Utils.findRequiredViewAsType(source, R.id.viewPager_user_wallet_record, "field 'viewPagerUserWalletRecord'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWalletRecordActivity target = this.target;
    // target marks the bound state: the first unbind sets it to null, so a second unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCharge = null;
    target.textViewConsume = null;
    target.textViewReward = null;
    target.viewPagerUserWalletRecord = null;

    // Removing each listener drops its reference to the activity, so views that outlive the screen
    // no longer hold it.
    view7f090816.setOnClickListener(null);
    view7f090816 = null;
    view7f0908ef.setOnClickListener(null);
    view7f0908ef = null;
    view7f09082e.setOnClickListener(null);
    view7f09082e = null;
  }
}
