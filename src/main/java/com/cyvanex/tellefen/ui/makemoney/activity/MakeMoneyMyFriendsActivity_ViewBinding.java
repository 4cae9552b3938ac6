/*
 * Binds MakeMoneyMyFriendsActivity's recyclerViewFriends field to the view with id
 * recyclerView_friends under the given root, or under the window decor view when no root is
 * passed. unbind clears that field and the stored activity, and throws if it is called a second
 * time.
 */
package com.cyvanex.tellefen.ui.makemoney.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class MakeMoneyMyFriendsActivity_ViewBinding implements Unbinder {
    private MakeMoneyMyFriendsActivity target;

    @UiThread
    public MakeMoneyMyFriendsActivity_ViewBinding(MakeMoneyMyFriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MakeMoneyMyFriendsActivity_ViewBinding(MakeMoneyMyFriendsActivity target, View source) {
        this.target = target;

        // Throws if the view is absent or is not a RecyclerView.
        target.recyclerViewFriends = Utils.findRequiredViewAsType(source, R.id.recyclerView_friends, "field 'recyclerViewFriends'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MakeMoneyMyFriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewFriends = null;
    }
}
