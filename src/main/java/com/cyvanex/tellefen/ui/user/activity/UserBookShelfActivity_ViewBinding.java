/*
 * Connects UserBookShelfActivity's four public view fields to views in its layout. The
 * one-argument constructor searches the activity's window decor view, and each lookup requires a
 * view of the given id and type. unbind clears the same fields and can run only once per binding.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.tellefen.R;

public class UserBookShelfActivity_ViewBinding implements Unbinder {
    private UserBookShelfActivity target;

    @UiThread
    public UserBookShelfActivity_ViewBinding(UserBookShelfActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBookShelfActivity_ViewBinding(UserBookShelfActivity target, View source) {
        this.target = target;

        target.viewPageBookShelf = Utils.findRequiredViewAsType(source, R.id.viewPage_bookShelf, "field 'viewPageBookShelf'", ViewPager.class);
        target.recyclerViewBookShelf = Utils.findRequiredViewAsType(source, R.id.recyclerView_bookShelf, "field 'recyclerViewBookShelf'", RecyclerView.class);
        target.linearLayoutIndicatorView = Utils.findRequiredViewAsType(source, R.id.linearLayout_indicatorView, "field 'linearLayoutIndicatorView'", LinearLayout.class);
        // customEmptyView's id comes from the reading module's R, while the other three come from
        // this package's R.
        target.customEmptyView = Utils.findRequiredViewAsType(source, com.cyvanex.reading.R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBookShelfActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPageBookShelf = null;
        target.recyclerViewBookShelf = null;
        target.linearLayoutIndicatorView = null;
        target.customEmptyView = null;
    }
}
