/*
 * Wires UserLoginOutSuccessActivity's return button to its onViewClicked, which takes no view
 * argument, and undoes this in unbind. No activity fields are assigned. Only the button view is
 * kept, so that its listener can be removed later.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserLoginOutSuccessActivity_ViewBinding implements Unbinder {
    private UserLoginOutSuccessActivity target;

    private View viewReturnBookBtn;

    @UiThread
    public UserLoginOutSuccessActivity_ViewBinding(UserLoginOutSuccessActivity target) {
        // The window's decor view is the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserLoginOutSuccessActivity_ViewBinding(final UserLoginOutSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no return button.
        view = Utils.findRequiredView(source, R.id.textView_returnBookBtn, "method 'onViewClicked'");
        viewReturnBookBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLoginOutSuccessActivity target = this.target;
        // Unbinding twice throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        viewReturnBookBtn.setOnClickListener(null);
        viewReturnBookBtn = null;
    }
}
