/*
 * Binds the authentication screen's four views to the activity's fields and sends clicks on the
 * get-code and submit views to its onViewClicked handler. The two clicked views are also kept
 * here, so unbind can detach their listeners after clearing the activity's fields; unbind works
 * only once.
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

public class UserAuthenticationActivity_ViewBinding implements Unbinder {

    private UserAuthenticationActivity target;
    private View viewGetCode;
    private View viewYzzxBtn;

    @UiThread
    public UserAuthenticationActivity_ViewBinding(UserAuthenticationActivity target) {
        // Searches the window's decor view, so the ids may sit anywhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAuthenticationActivity_ViewBinding(final UserAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a TextView, naming the field in the
        // message.
        target.textViewBindMobile = Utils.findRequiredViewAsType(source, R.id.textView_bindMobile, "field 'textViewBindMobile'", TextView.class);
        target.editTextInputCode = Utils.findRequiredViewAsType(source, R.id.editText_input_code, "field 'editTextInputCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.textView_getCode, "field 'textViewGetCode' and method 'onViewClicked'");
        target.textViewGetCode = Utils.castView(view, R.id.textView_getCode, "field 'textViewGetCode'", TextView.class);
        viewGetCode = view;
        // The debouncing listener collapses rapid repeat taps, so one tap opens one puzzle dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.textView_yzzxBtn, "field 'textViewYzzxBtn' and method 'onViewClicked'");
        target.textViewYzzxBtn = Utils.castView(view, R.id.textView_yzzxBtn, "field 'textViewYzzxBtn'", TextView.class);
        viewYzzxBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UserAuthenticationActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textViewBindMobile = null;
        target.editTextInputCode = null;
        target.textViewGetCode = null;
        target.textViewYzzxBtn = null;
        // Dropping the listeners releases the anonymous objects that hold the activity.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewYzzxBtn.setOnClickListener(null);
        viewYzzxBtn = null;
    }
}
