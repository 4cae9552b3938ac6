/*
 * Looks up UserBookFriendsActivity's indicator and ViewPager by id, assigns them to its fields,
 * and sets both back to null on unbind.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;

public class UserBookFriendsActivity_ViewBinding implements Unbinder {
    private UserBookFriendsActivity target;

    @UiThread
    public UserBookFriendsActivity_ViewBinding(UserBookFriendsActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBookFriendsActivity_ViewBinding(UserBookFriendsActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or names a view of another type.
        target.dynamicPagerIndicatorBookFriends = Utils.findRequiredViewAsType(source, R.id.dynamicPagerIndicator_bookFriends, "field 'dynamicPagerIndicatorBookFriends'", DynamicPagerIndicator.class);
        target.enableViewPagerBookFriends = Utils.findRequiredViewAsType(source, R.id.enableViewPager_bookFriends, "field 'enableViewPagerBookFriends'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBookFriendsActivity target = this.target;
        // A second unbind call fails here because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dynamicPagerIndicatorBookFriends = null;
        target.enableViewPagerBookFriends = null;
    }
}
