/*
 * Binds the list, empty-state layout and refresh layout of user_baselist_fragment to the three
 * fields of UserMessageBaseFragment. The constructor looks each view up by id in the given root
 * and casts it to the field's type; none of them gets a click listener. unbind may run once and
 * nulls the three fields.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;

public class UserMessageBaseFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings were already cleared.
     */
    private UserMessageBaseFragment target;

    @UiThread
    public UserMessageBaseFragment_ViewBinding(UserMessageBaseFragment target, View source) {
        this.target = target;

        // The lookup throws, naming the field, if the id is missing from the layout or the view
        // cannot be cast to the field's type.
        target.betterRecyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.betterRecyclerView_fragmentList, "field 'betterRecyclerViewMessage'", RecyclerView.class);
        target.emptyContentLayoutMessage = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_fragmentList, "field 'emptyContentLayoutMessage'", EmptyContentLayout.class);
        target.smartRefreshLayoutMessage = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_fragmentList, "field 'smartRefreshLayoutMessage'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserMessageBaseFragment target = this.target;
        // Guards against a second unbind, which would otherwise null fields of a fragment that may
        // have been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.betterRecyclerViewMessage = null;
        target.emptyContentLayoutMessage = null;
        target.smartRefreshLayoutMessage = null;
    }
}
