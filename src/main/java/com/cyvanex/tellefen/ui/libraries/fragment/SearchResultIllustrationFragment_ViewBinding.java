/*
 * Looks up the three views that SearchResultIllustrationFragment declares with @BindView in the
 * fragment's root view, assigns them to its fields, and clears them again on unbind.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class SearchResultIllustrationFragment_ViewBinding implements Unbinder {
    public SearchResultIllustrationFragment target;

    @UiThread
    public SearchResultIllustrationFragment_ViewBinding(SearchResultIllustrationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has
        // another type, naming the field in the message.
        target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
        target.fictionRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView_fiction, "field 'fictionRecycleView'", RecyclerView.class);
        target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultIllustrationFragment target = this.target;
        // unbind may run only once per binding; a second call throws because target was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is why its callbacks check them
        // before use.
        target.smartRefreshLayoutBaseList = null;
        target.fictionRecycleView = null;
        target.customEmptyView = null;
    }
}
