/*
 * Looks up the activity's RecyclerView and SmartRefreshLayout by id, assigns them to its fields,
 * and clears them in unbind. The one-argument constructor searches the window's decor view, and
 * the other searches the view it is given.
 */
package com.cyvanex.tellefen.ui.booknest.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;

public class BookNestMyCommentsActivity_ViewBinding implements Unbinder {
    private BookNestMyCommentsActivity target;

    @UiThread
    public BookNestMyCommentsActivity_ViewBinding(BookNestMyCommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookNestMyCommentsActivity_ViewBinding(BookNestMyCommentsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the id is missing or
        // the view has another type.
        target.recyclerViewFriends = Utils.findRequiredViewAsType(source, R.id.recyclerView_friends, "field 'recyclerViewFriends'", RecyclerView.class);
        target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookNestMyCommentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a second unbind throw instead of clearing the fields
        // twice.
        this.target = null;

        target.recyclerViewFriends = null;
        target.smartRefreshLayoutBaseList = null;
    }
}
