/*
 * Binds UserSafetyVerifyActivity's five views from a layout root and wires two of them, the
 * send-code view and the next view, to the activity's single onViewClicked(View), which must tell
 * them apart by the view it receives. The binding keeps the target and both clickable views so
 * that unbind can null the activity's fields and detach the listeners; a second unbind throws.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserSafetyVerifyActivity_ViewBinding implements Unbinder {
  private UserSafetyVerifyActivity target;

  private View sendCodeView;

  private View nextBtnView;

  @UiThread
  public UserSafetyVerifyActivity_ViewBinding(UserSafetyVerifyActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSafetyVerifyActivity_ViewBinding(final UserSafetyVerifyActivity target, View source) {
    this.target = target;

    target.textViewOldMobile = Utils.findRequiredViewAsType(source, R.id.textView_oldMobile, "field 'textViewOldMobile'", TextView.class);
    target.editTextInputCode = Utils.findRequiredViewAsType(source, R.id.editText_input_code, "field 'editTextInputCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textView_sendCode, "field 'textViewSendCode' and method 'onViewClicked'");
    target.textViewSendCode = Utils.castView(view, R.id.textView_sendCode, "field 'textViewSendCode'", TextView.class);
    sendCodeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewGainFail = Utils.findRequiredViewAsType(source, R.id.textView_gainFail, "field 'textViewGainFail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_nextBtn, "field 'textViewNextBtn' and method 'onViewClicked'");
    target.textViewNextBtn = Utils.castView(view, R.id.textView_nextBtn, "field 'textViewNextBtn'", TextView.class);
    nextBtnView = view;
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
    UserSafetyVerifyActivity target = this.target;
    // A second unbind is an error rather than a no-op, because the target reference was cleared by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewOldMobile = null;
    target.editTextInputCode = null;
    target.textViewSendCode = null;
    target.textViewGainFail = null;
    target.textViewNextBtn = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
