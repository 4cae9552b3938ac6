/*
 * Fills each bound view field of LoginActivity by id, either from the window's decor view or from
 * a given view, and clears them all on unbind. The one-argument constructor delegates to the
 * two-argument one. Each lookup fails at once if an id is absent or has the wrong type. unbind can
 * run only once, because a second call finds target null and throws.
 */
package com.cyvanex.tellefen.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; its null value marks the bindings as released.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.editText_inputPhone = Utils.findRequiredViewAsType(source, R.id.editText_inputPhone, "field 'editText_inputPhone'", EditText.class);
    target.editText_inputValidationCode = Utils.findRequiredViewAsType(source, R.id.editText_inputValidationCode, "field 'editText_inputValidationCode'", EditText.class);
    target.textView_sendValidationCode = Utils.findRequiredViewAsType(source, R.id.textView_sendValidationCode, "field 'textView_sendValidationCode'", TextView.class);
    target.textView_tryVoiceVerification = Utils.findRequiredViewAsType(source, R.id.textView_tryVoiceVerification, "field 'textView_tryVoiceVerification'", TextView.class);
    target.textView_login = Utils.findRequiredViewAsType(source, R.id.textView_login, "field 'textView_login'", TextView.class);
    target.checkBox_readAgreement = Utils.findRequiredViewAsType(source, R.id.checkBox_readAgreement, "field 'checkBox_readAgreement'", CheckBox.class);
    target.textView_wechatLogin = Utils.findRequiredViewAsType(source, R.id.textView_wechatLogin, "field 'textView_wechatLogin'", TextView.class);
    // The two divider lines are bound as plain View, so no type cast is checked.
    target.viewOtherLoginLine1 = Utils.findRequiredView(source, R.id.view_otherLoginLine1, "field 'viewOtherLoginLine1'");
    target.viewOtherLoginLine2 = Utils.findRequiredView(source, R.id.view_otherLoginLine2, "field 'viewOtherLoginLine2'");
    target.textViewOtherLogin = Utils.findRequiredViewAsType(source, R.id.textView_otherLogin, "field 'textViewOtherLogin'", TextView.class);
    target.textViewPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.textView_privacyPolicy, "field 'textViewPrivacyPolicy'", TextView.class);
    target.textViewUserAgreement = Utils.findRequiredViewAsType(source, R.id.textView_userAgreement, "field 'textViewUserAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.editText_inputPhone = null;
    target.editText_inputValidationCode = null;
    target.textView_sendValidationCode = null;
    target.textView_tryVoiceVerification = null;
    target.textView_login = null;
    target.checkBox_readAgreement = null;
    target.textView_wechatLogin = null;
    target.viewOtherLoginLine1 = null;
    target.viewOtherLoginLine2 = null;
    target.textViewOtherLogin = null;
    target.textViewPrivacyPolicy = null;
    target.textViewUserAgreement = null;
  }
}
