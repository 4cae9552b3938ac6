/*
 * Binds the recycler view, empty-state layout and refresh layout of the trade-record screen into
 * UserTradeRecordActivity's fields, and clears them again on unbind.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;

public class UserTradeRecordActivity_ViewBinding implements Unbinder {
    private UserTradeRecordActivity target;

    @UiThread
    public UserTradeRecordActivity_ViewBinding(UserTradeRecordActivity target) {
        // The decor view is the search root, so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserTradeRecordActivity_ViewBinding(UserTradeRecordActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // without these three ids fails at bind time.
        target.betterRecyclerViewTradeRecord = Utils.findRequiredViewAsType(source, R.id.betterRecyclerView_baseList, "field 'betterRecyclerViewTradeRecord'", BetterRecyclerView.class);
        target.emptyContentLayoutTradeRecord = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_baseList, "field 'emptyContentLayoutTradeRecord'", EmptyContentLayout.class);
        target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserTradeRecordActivity target = this.target;
        // Clearing target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These views have no listeners, so nulling the fields is all unbind has to do.
        target.betterRecyclerViewTradeRecord = null;
        target.emptyContentLayoutTradeRecord = null;
        target.smartRefreshLayoutBaseList = null;
    }
}
