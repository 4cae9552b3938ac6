/*
 * Binds the cash screen's views to its activity. It looks up each view by id under a root view,
 * casts it into the matching activity field, and routes clicks on four of the views to the
 * activity's single onViewClicked handler. unbind undoes all of this and works only once per
 * binding, so it must follow the constructor and must not be repeated.
 */
package com.cyvanex.tellefen.ui.user.activity.illustration;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserCashActivity_ViewBinding implements Unbinder {
  private UserCashActivity target;

  /**
   * Each of these View fields is kept only so unbind can remove the click listener it set.
   */
  private View editTextInputCashNumView;

  private View imageViewInputMoneyDelView;

  private View textViewCashBtnView;

  private View textViewChangeMoneyView;

  @UiThread
  public UserCashActivity_ViewBinding(UserCashActivity target) {
    // Uses the window's decor view as the root, so any id inside the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCashActivity_ViewBinding(final UserCashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.editText_input_cashNum, "field 'editTextInputCashNum' and method 'onViewClicked'");
    target.editTextInputCashNum = Utils.castView(view, R.id.editText_input_cashNum, "field 'editTextInputCashNum'", EditText.class);
    editTextInputCashNumView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_input_money_del, "field 'imageViewInputMoneyDel' and method 'onViewClicked'");
    target.imageViewInputMoneyDel = Utils.castView(view, R.id.imageView_input_money_del, "field 'imageViewInputMoneyDel'", ImageView.class);
    imageViewInputMoneyDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewCashTips = Utils.findRequiredViewAsType(source, R.id.textView_cash_tips, "field 'textViewCashTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_cashBtn, "field 'textViewCashBtn' and method 'onViewClicked'");
    target.textViewCashBtn = Utils.castView(view, R.id.textView_cashBtn, "field 'textViewCashBtn'", TextView.class);
    textViewCashBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewCashNum = Utils.findRequiredViewAsType(source, R.id.textView_cashNum, "field 'textViewCashNum'", TextView.class);
    // This view gets only a click listener and no activity field, so unbind has no field to null
    // for it.
    view = Utils.findRequiredView(source, R.id.textView_changeMoney, "method 'onViewClicked'");
    textViewChangeMoneyView = view;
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
    UserCashActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextInputCashNum = null;
    target.imageViewInputMoneyDel = null;
    target.textViewCashTips = null;
    target.textViewCashBtn = null;
    target.textViewCashNum = null;

    // Removing the listeners stops the views from holding the inner classes that reference the old
    // target.
    editTextInputCashNumView.setOnClickListener(null);
    editTextInputCashNumView = null;
    imageViewInputMoneyDelView.setOnClickListener(null);
    imageViewInputMoneyDelView = null;
    textViewCashBtnView.setOnClickListener(null);
    textViewCashBtnView = null;
    textViewChangeMoneyView.setOnClickListener(null);
    textViewChangeMoneyView = null;
  }
}
