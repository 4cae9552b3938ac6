/*
 * Connects UserAccountManageActivity's five view fields to the layout and sends clicks on the
 * phone row, the WeChat bind label and the logout text to its onViewClicked. unbind undoes all of
 * this. The three clickable views are kept in fields so that unbind can remove their listeners.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

public class UserAccountManageActivity_ViewBinding implements Unbinder {
    private UserAccountManageActivity target;

    private View updatePhoneClickable;
    private View wechatBindStateClickable;
    private View exitLoginClickable;

    @UiThread
    public UserAccountManageActivity_ViewBinding(UserAccountManageActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAccountManageActivity_ViewBinding(UserAccountManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, so the layout must contain every id bound
        // here.
        view = Utils.findRequiredView(source, R.id.update_phone, "field 'updatePhone' and method 'onViewClicked'");
        target.updatePhone = Utils.castView(view, R.id.update_phone, "field 'updatePhone'", RelativeLayout.class);
        updatePhoneClickable = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked,
        // on top of the activity's own clickAble check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_bind_state, "field 'wechatBindState' and method 'onViewClicked'");
        target.wechatBindState = Utils.castView(view, R.id.wechat_bind_state, "field 'wechatBindState'", SuperTextView.class);
        wechatBindStateClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'onViewClicked'");
        target.exitLogin = Utils.castView(view, R.id.exit_login, "field 'exitLogin'", TextView.class);
        exitLoginClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two text views are bound as fields only, with no click handling.
        target.bindWechatName = Utils.findRequiredViewAsType(source, R.id.bind_wechat_name, "field 'bindWechatName'", TextView.class);
        target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAccountManageActivity target = this.target;
        // Clearing target first makes any second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.updatePhone = null;
        target.wechatBindState = null;
        target.exitLogin = null;
        target.bindWechatName = null;
        target.bindPhone = null;

        // Removing the listeners stops later clicks from calling into the released activity.
        updatePhoneClickable.setOnClickListener(null);
        updatePhoneClickable = null;
        wechatBindStateClickable.setOnClickListener(null);
        wechatBindStateClickable = null;
        exitLoginClickable.setOnClickListener(null);
        exitLoginClickable = null;
    }
}
