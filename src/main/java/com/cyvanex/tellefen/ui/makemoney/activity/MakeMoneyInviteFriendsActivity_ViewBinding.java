/*
 * Connects MakeMoneyInviteFriendsActivity to its layout. The constructor looks up each bound view
 * under a root view and stores it in the activity's fields, and it attaches click listeners to the
 * four share buttons that forward to onViewClicked. The share button views are also kept in this
 * object so unbind can detach their listeners. unbind clears every field it set, releasing the
 * activity's view references, and may be called only once.
 */
package com.cyvanex.tellefen.ui.makemoney.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

public class MakeMoneyInviteFriendsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
     */
    private MakeMoneyInviteFriendsActivity target;

    /**
     * The four share button views, held only so unbind can remove their click listeners.
     */
    private View view7f090a8f;
    private View view7f0906c7;
    private View view7f0906d1;
    private View view7f0906d0;

    @UiThread
    public MakeMoneyInviteFriendsActivity_ViewBinding(MakeMoneyInviteFriendsActivity target) {
        // With no root given, the window's decor view is used, so lookups search the whole
        // activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MakeMoneyInviteFriendsActivity_ViewBinding(final MakeMoneyInviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or if the view has a
        // different type, so the layout and the field types must agree.
        target.textViewAllfriends = Utils.findRequiredViewAsType(source, R.id.textView_allfriends, "field 'textViewAllfriends'", TextView.class);
        target.RoundedImageViewInvite = Utils.findRequiredViewAsType(source, R.id.RoundedImageView_invite, "field 'RoundedImageViewInvite'", RoundedImageView.class);
        target.nickname1 = Utils.findRequiredViewAsType(source, R.id.nickname1, "field 'nickname1'", TextView.class);
        target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", SuperTextView.class);
        target.header2 = Utils.findRequiredViewAsType(source, R.id.header2, "field 'header2'", RoundedImageView.class);
        target.nickname2 = Utils.findRequiredViewAsType(source, R.id.nickname2, "field 'nickname2'", TextView.class);
        target.money2 = Utils.findRequiredViewAsType(source, R.id.money2, "field 'money2'", SuperTextView.class);
        target.header3 = Utils.findRequiredViewAsType(source, R.id.header3, "field 'header3'", RoundedImageView.class);
        target.nickname3 = Utils.findRequiredViewAsType(source, R.id.nickname3, "field 'nickname3'", TextView.class);
        target.money3 = Utils.findRequiredViewAsType(source, R.id.money3, "field 'money3'", SuperTextView.class);
        target.header4 = Utils.findRequiredViewAsType(source, R.id.header4, "field 'header4'", RoundedImageView.class);
        target.nickname4 = Utils.findRequiredViewAsType(source, R.id.nickname4, "field 'nickname4'", TextView.class);
        target.money4 = Utils.findRequiredViewAsType(source, R.id.money4, "field 'money4'", SuperTextView.class);
        // The raw view is fetched first and cast separately because the same View object must also
        // receive the listener and be stored for unbind.
        view = Utils.findRequiredView(source, R.id.wei_xin, "field 'weiXin' and method 'onViewClicked'");
        target.weiXin = Utils.castView(view, R.id.wei_xin, "field 'weiXin'", TextView.class);
        view7f090a8f = view;
        // DebouncingOnClickListener ignores clicks that come before its reset runs on the main
        // thread, so a quick double tap starts only one share request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pyq, "field 'pyq' and method 'onViewClicked'");
        target.pyq = Utils.castView(view, R.id.pyq, "field 'pyq'", TextView.class);
        view7f0906c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qqyq, "field 'qqyq' and method 'onViewClicked'");
        target.qqyq = Utils.castView(view, R.id.qqyq, "field 'qqyq'", TextView.class);
        view7f0906d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qqkjyq, "field 'qqkjyq' and method 'onViewClicked'");
        target.qqkjyq = Utils.castView(view, R.id.qqkjyq, "field 'qqkjyq'", TextView.class);
        view7f0906d0 = view;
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
        MakeMoneyInviteFriendsActivity target = this.target;
        // Guards against a second unbind: target is cleared first, so any repeat call finds null
        // and fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewAllfriends = null;
        target.RoundedImageViewInvite = null;
        target.nickname1 = null;
        target.money1 = null;
        target.header2 = null;
        target.nickname2 = null;
        target.money2 = null;
        target.header3 = null;
        target.nickname3 = null;
        target.money3 = null;
        target.header4 = null;
        target.nickname4 = null;
        target.money4 = null;
        target.weiXin = null;
        target.pyq = null;
        target.qqyq = null;
        target.qqkjyq = null;

        // Listeners are removed as well as the references dropped, because the anonymous listeners
        // hold the activity and would keep it reachable from the views.
        view7f090a8f.setOnClickListener(null);
        view7f090a8f = null;
        view7f0906c7.setOnClickListener(null);
        view7f0906c7 = null;
        view7f0906d1.setOnClickListener(null);
        view7f0906d1 = null;
        view7f0906d0.setOnClickListener(null);
        view7f0906d0 = null;
    }
}
