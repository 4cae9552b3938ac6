/*
 * Fills UserMyProfileActivity's three view fields by looking up their ids under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. findRequiredViewAsType looks up each id and casts the view to the given class; the
 * field description string is used in its error when a view cannot be found or cast.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;

public class UserMyProfileActivity_ViewBinding implements Unbinder {
    private UserMyProfileActivity target;

    @UiThread
    public UserMyProfileActivity_ViewBinding(UserMyProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserMyProfileActivity_ViewBinding(UserMyProfileActivity target, View source) {
        this.target = target;

        // All three fields must be set before the activity's initView touches the list, the empty
        // layout or the refresh layout.
        target.betterRecyclerViewMyProflieList = Utils.findRequiredViewAsType(source, R.id.betterRecyclerView_myProflieList, "field 'betterRecyclerViewMyProflieList'", RecyclerView.class);
        target.emptyContentLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_fragmentList, "field 'emptyContentLayoutFragmentList'", EmptyContentLayout.class);
        target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserMyProfileActivity target = this.target;
        // unbind works once: the first call nulls target, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.betterRecyclerViewMyProflieList = null;
        target.emptyContentLayoutFragmentList = null;
        target.smartRefreshLayoutBaseList = null;
    }
}
