/*
 * Wires the login screen's views into a UserLoginActivity and later releases them. The constructor
 * looks up each required view under a root view, assigns six of them to the activity's fields and
 * attaches a debounced click listener to five, all forwarding to the activity's onViewClicked. The
 * five clickable views are also kept here so that unbind can detach their listeners. unbind may
 * run only once, and afterwards the activity's bound fields are null.
 */
package com.cyvanex.tellefen.ui.user.activity;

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

public class UserLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private UserLoginActivity target;

  /**
   * Clickable views are held separately from the activity's fields because two of them, the wx and
   * qq entries, have no field, yet each listener still has to be removed in unbind.
   */
  private View viewLoginBtn;

  private View viewLoginCheckbtn;

  private View viewSendCode;

  private View viewLoginWx;

  private View viewLoginQq;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // a different type.
    target.editTextInputMobile = Utils.findRequiredViewAsType(source, R.id.editText_inputMobile, "field 'editTextInputMobile'", EditText.class);
    target.editTextInputCode = Utils.findRequiredViewAsType(source, R.id.editText_input_code, "field 'editTextInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textView_sendCode, "field 'textViewSendCode' and method 'onViewClicked'");
    target.textViewSendCode = Utils.castView(view, R.id.textView_sendCode, "field 'textViewSendCode'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_login_checkbtn, "field 'imageViewLoginCheckbtn' and method 'onViewClicked'");
    target.imageViewLoginCheckbtn = Utils.castView(view, R.id.imageView_login_checkbtn, "field 'imageViewLoginCheckbtn'", ImageView.class);
    viewLoginCheckbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewLoginAgreeText = Utils.findRequiredViewAsType(source, R.id.textView_login_agree_text, "field 'textViewLoginAgreeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_loginBtn, "field 'textViewLoginBtn' and method 'onViewClicked'");
    target.textViewLoginBtn = Utils.castView(view, R.id.textView_loginBtn, "field 'textViewLoginBtn'", TextView.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.textView_login_wx, "method 'onViewClicked'");
    viewLoginWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_login_qq, "method 'onViewClicked'");
    viewLoginQq = view;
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
    UserLoginActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the already cleared view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextInputMobile = null;
    target.editTextInputCode = null;
    target.textViewSendCode = null;
    target.imageViewLoginCheckbtn = null;
    target.textViewLoginAgreeText = null;
    target.textViewLoginBtn = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewLoginCheckbtn.setOnClickListener(null);
    viewLoginCheckbtn = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewLoginWx.setOnClickListener(null);
    viewLoginWx = null;
    viewLoginQq.setOnClickListener(null);
    viewLoginQq = null;
  }
}
