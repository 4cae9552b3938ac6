/*
 * Binds three SearchResultFragment fields, the refresh layout, the result list and the empty-state
 * view, to the views with matching ids in source. unbind sets the same three fields to null and
 * may run only once.
 */
package com.cyvanex.tellefen.ui.bookshelf.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;

public class SearchResultFragment_ViewBinding implements Unbinder {
    private SearchResultFragment target;

    @UiThread
    public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, naming the field
        // in the message.
        target.smartRefreshLayout_searchResult = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_searchResult, "field 'smartRefreshLayout_searchResult'", SmartRefreshLayout.class);
        target.betterRecyclerView_searchResult = Utils.findRequiredViewAsType(source, R.id.betterRecyclerView_searchResult, "field 'betterRecyclerView_searchResult'", BetterRecyclerView.class);
        target.emptyLayout_searchReasult = Utils.findRequiredViewAsType(source, R.id.emptyLayout_searchReasult, "field 'emptyLayout_searchReasult'", EmptyContentLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchResultFragment target = this.target;
        // A second unbind fails here, since the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout_searchResult = null;
        target.betterRecyclerView_searchResult = null;
        target.emptyLayout_searchReasult = null;
    }
}
