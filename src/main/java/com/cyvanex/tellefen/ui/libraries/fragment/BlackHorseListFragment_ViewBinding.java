/*
 * Fills the list, refresh layout and empty view fields of BlackHorseListFragment from the root
 * view it is given, and nulls them in unbind. There is only the two-argument constructor, so the
 * caller must supply the view to search. No listeners are set here. A missing or wrongly typed
 * view fails during construction, and a second unbind throws IllegalStateException.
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

public class BlackHorseListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. That null is what makes a repeated unbind throw.
     */
    public BlackHorseListFragment target;

    @UiThread
    public BlackHorseListFragment_ViewBinding(BlackHorseListFragment target, View source) {
        this.target = target;

        target.recyclerView_blackHorseList = Utils.findRequiredViewAsType(source, R.id.recyclerView_blackHorseList, "field 'recyclerView_blackHorseList'", RecyclerView.class);
        target.smartRefreshLayout_blackHorseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_blackHorseList, "field 'smartRefreshLayout_blackHorseList'", MySmartRefreshLayout.class);
        target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlackHorseListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_blackHorseList = null;
        target.smartRefreshLayout_blackHorseList = null;
        target.customEmptyView = null;
    }
}
