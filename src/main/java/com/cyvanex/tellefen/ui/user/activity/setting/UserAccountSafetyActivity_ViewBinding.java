/*
 * Looks up the account-safety screen's views under one root view and stores them in the activity's
 * fields. Clicks on six of those views go to the activity's single onViewClicked handler. Each
 * clicked view is also kept in a field of this class, so unbind can later detach its listener even
 * where the activity has no field for it. Construct it once the activity's layout is in place, and
 * call unbind once; unbind clears the activity's fields first and then the listeners.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserAccountSafetyActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind uses that to reject a second call.
     */
    private UserAccountSafetyActivity target;

    /**
     * These view fields exist only so unbind can remove the click listeners set in the
     * constructor.
     */
    private View viewBindZfbBtn;
    private View viewBindQQBtn;
    private View viewBindWxBtn;
    private View viewChangeMobile;
    private View viewSignOutBtn;
    private View viewLoginOutBtn;

    @UiThread
    public UserAccountSafetyActivity_ViewBinding(UserAccountSafetyActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAccountSafetyActivity_ViewBinding(final UserAccountSafetyActivity target, View source) {
        this.target = target;

        View view;
        //微信绑定
        view = Utils.findRequiredView(source, R.id.textView_bindWxBtn, "field 'textViewBindWxBtn' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView before assigning it.
        target.textViewBindWxBtn = Utils.castView(view, R.id.textView_bindWxBtn, "field 'textViewBindWxBtn'", TextView.class);
        viewBindWxBtn = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every button in this class shares one handler, so onViewClicked must tell them
                // apart by view id.
                target.onViewClicked(p0);
            }
        });
        //QQ绑定
        view = Utils.findRequiredView(source, R.id.textView_bindQQBtn, "field 'textViewBindQQBtn' and method 'onViewClicked'");
        target.textViewBindQQBtn = Utils.castView(view, R.id.textView_bindQQBtn, "field 'textViewBindQQBtn'", TextView.class);
        viewBindQQBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //支付宝绑定
        view = Utils.findRequiredView(source, R.id.textView_bindZfbBtn, "field 'textViewBindZfbBtn' and method 'onViewClicked'");
        target.textViewBindZfbBtn = Utils.castView(view, R.id.textView_bindZfbBtn, "field 'textViewBindZfbBtn'", TextView.class);
        viewBindZfbBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These views are bound for display only; with no listener to remove, this class keeps no
        // reference to them.
        target.bindQQCoders = Utils.findRequiredViewAsType(source, R.id.bindQQCoders, "field 'bindQQCoders'", TextView.class);
        target.textViewUserId = Utils.findRequiredViewAsType(source, R.id.textView_userId, "field 'textViewUserId'", TextView.class);
        target.textViewUserPhone = Utils.findRequiredViewAsType(source, R.id.textView_userPhone, "field 'textViewUserPhone'", TextView.class);
        //更换手机
        view = Utils.findRequiredView(source, R.id.relativeLayout_changeMobile, "field 'areaPhone' and method 'onViewClicked'");
        target.areaPhone = Utils.castView(view, R.id.relativeLayout_changeMobile, "field 'areaPhone'", RelativeLayout.class);
        viewChangeMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The Google and mail rows get fields but no click listener.
        target.areaGoogle = Utils.findRequiredViewAsType(source, R.id.rl_google_account, "field 'areaGoogle'", RelativeLayout.class);
        target.areaMail = Utils.findRequiredViewAsType(source, R.id.rl_email_account, "field 'areaMail'", RelativeLayout.class);
        target.textViewGoogleAccount = Utils.findRequiredViewAsType(source, R.id.tv_google_account, "field 'textViewGoogleAccount'", TextView.class);
        target.textViewMailAccount = Utils.findRequiredViewAsType(source, R.id.tv_mail_account, "field 'textViewMailAccount'", TextView.class);
        // Only a listener is bound here; the activity has no field for this view, so
        // viewSignOutBtn is the only reference to it.
        view = Utils.findRequiredView(source, R.id.textView_signOutBtn, "method 'onViewClicked'");
        viewSignOutBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_loginOutBtn, "method 'onViewClicked'");
        viewLoginOutBtn = view;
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
        UserAccountSafetyActivity target = this.target;
        // A second unbind fails loudly instead of dereferencing the now-null listener views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so the unbinder no longer refers to the activity.
        this.target = null;

        target.textViewBindWxBtn = null;
        target.textViewBindQQBtn = null;
        target.textViewBindZfbBtn = null;

        target.bindQQCoders = null;
        target.textViewUserId = null;
        target.textViewUserPhone = null;

        target.areaPhone = null;
        target.areaGoogle = null;
        target.areaMail = null;
        target.textViewGoogleAccount = null;
        target.textViewMailAccount = null;


        // Removing each listener drops the anonymous listener, which holds the activity, from the
        // view.
        viewBindWxBtn.setOnClickListener(null);
        viewBindWxBtn = null;
        viewBindQQBtn.setOnClickListener(null);
        viewBindQQBtn = null;
        viewBindZfbBtn.setOnClickListener(null);
        viewBindZfbBtn = null;

        viewChangeMobile.setOnClickListener(null);
        viewChangeMobile = null;


        viewSignOutBtn.setOnClickListener(null);
        viewSignOutBtn = null;
        viewLoginOutBtn.setOnClickListener(null);
        viewLoginOutBtn = null;
    }
}
