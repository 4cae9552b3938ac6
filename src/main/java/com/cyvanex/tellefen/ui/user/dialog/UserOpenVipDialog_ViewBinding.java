/*
 * Binds the dialog's view fields from an inflated layout and routes its three tappable views to
 * onViewClicked. unbind reverses all of this. Each tappable view is kept in a field of its own so
 * that unbind can detach its listener. The target reference is cleared first, so unbind can
 * succeed only once.
 */
package com.cyvanex.tellefen.ui.user.dialog;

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

public class UserOpenVipDialog_ViewBinding implements Unbinder {
  private UserOpenVipDialog target;

  private View viewGetCode;
  private View viewBtn;
  private View viewClose;

  @UiThread
  public UserOpenVipDialog_ViewBinding(final UserOpenVipDialog target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textView_content, "field 'textViewContent'", TextView.class);
    target.editTextInputValidationCode = Utils.findRequiredViewAsType(source, R.id.editText_inputValidationCode, "field 'editTextInputValidationCode'", EditText.class);
    View view;
    // A required lookup fails at once if the id is missing, and the message names the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.textView_getCode, "field 'textViewGetCode' and method 'onViewClicked'");
    target.textViewGetCode = Utils.castView(view, R.id.textView_getCode, "field 'textViewGetCode'", TextView.class);
    viewGetCode = view;
    // Each debounced listener forwards to the same onViewClicked, which tells the views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_btn, "field 'textViewBtn' and method 'onViewClicked'");
    target.textViewBtn = Utils.castView(view, R.id.textView_btn, "field 'textViewBtn'", TextView.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_close, "field 'dialogClose' and method 'onViewClicked'");
    target.dialogClose = Utils.castView(view, R.id.dialog_close, "field 'dialogClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOpenVipDialog target = this.target;
    // A second call to unbind throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewContent = null;
    target.editTextInputValidationCode = null;
    target.textViewGetCode = null;
    target.textViewBtn = null;
    target.dialogClose = null;

    // Removing the listeners leaves the views with no reference back to the dialog.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
