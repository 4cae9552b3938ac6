/*
 * Connects UserChangeMobileActivity's view fields and click handler to its layout. The constructor
 * looks up each view by id, assigns it to the activity's public fields and sends clicks on the
 * send and change buttons to onViewClicked. unbind reverses all of this. The two button views are
 * kept only so their listeners can be removed again.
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

public class UserChangeMobileActivity_ViewBinding implements Unbinder {
    private UserChangeMobileActivity target;

    private View viewSendCode;
    private View viewChangeBtn;

    @UiThread
    public UserChangeMobileActivity_ViewBinding(UserChangeMobileActivity target) {
        // The whole window is the search root, so the activity's layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserChangeMobileActivity_ViewBinding(final UserChangeMobileActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is missing or the view has the wrong
        // type.
        target.editTextInputMobile = Utils.findRequiredViewAsType(source, R.id.editText_input_mobile, "field 'editTextInputMobile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.textView_sendCode, "field 'textViewSendCode' and method 'onViewClicked'");
        target.textViewSendCode = Utils.castView(view, R.id.textView_sendCode, "field 'textViewSendCode'", TextView.class);
        viewSendCode = view;
        // DebouncingOnClickListener ignores further clicks until the main thread resets it, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editTextInputCode = Utils.findRequiredViewAsType(source, R.id.editText_input_code, "field 'editTextInputCode'", EditText.class);
        target.textViewGainFail = Utils.findRequiredViewAsType(source, R.id.textView_gainFail, "field 'textViewGainFail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textView_changeBtn, "field 'textViewChangeBtn' and method 'onViewClicked'");
        target.textViewChangeBtn = Utils.castView(view, R.id.textView_changeBtn, "field 'textViewChangeBtn'", TextView.class);
        viewChangeBtn = view;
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
        UserChangeMobileActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextInputMobile = null;
        target.textViewSendCode = null;
        target.editTextInputCode = null;
        target.textViewGainFail = null;
        target.textViewChangeBtn = null;

        // Clearing the listeners drops their references to the activity.
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewChangeBtn.setOnClickListener(null);
        viewChangeBtn = null;
    }
}
