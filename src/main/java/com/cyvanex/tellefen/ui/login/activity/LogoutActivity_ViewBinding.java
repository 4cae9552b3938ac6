/*
 * Connects LogoutActivity's annotated fields to views found under a root view and routes clicks on
 * the code, remove and back buttons to onViewClicked. The constructor must run after the layout is
 * in place, because each lookup is required and throws if the id is absent. unbind reverses all of
 * this once and throws on a second call.
 */
package com.cyvanex.tellefen.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131298893;
  private View view2131297733;
  private View view2131296533;

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.validate_code, "field 'validateCode' and method 'onViewClicked'");
    target.validateCode = Utils.castView(view, R.id.validate_code, "field 'validateCode'", TextView.class);
    view2131298893 = view;
    // DebouncingOnClickListener drops a click that comes right after another, in addition to the
    // activity's own clickAble check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputInvitationCode = Utils.findRequiredViewAsType(source, R.id.input_invitation_code, "field 'inputInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", SuperTextView.class);
    view2131297733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logoutSuccess = Utils.findRequiredViewAsType(source, R.id.logout_success, "field 'logoutSuccess'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back_book_city, "field 'backBookCity' and method 'onViewClicked'");
    target.backBookCity = Utils.castView(view, R.id.back_book_city, "field 'backBookCity'", SuperTextView.class);
    view2131296533 = view;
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
    LogoutActivity target = this.target;
    // target is set to null below, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.validateCode = null;
    target.inputInvitationCode = null;
    target.logout = null;
    target.logoutSuccess = null;
    target.backBookCity = null;

    // Removing the listeners releases the anonymous classes that hold target.
    view2131298893.setOnClickListener(null);
    view2131298893 = null;
    view2131297733.setOnClickListener(null);
    view2131297733 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
  }
}
