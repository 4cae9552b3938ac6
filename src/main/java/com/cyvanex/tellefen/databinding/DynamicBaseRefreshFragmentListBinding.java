/*
 * Binds the views of the dynamic_base_refresh_fragment_list layout to typed fields. inflate builds
 * the tree and passes the root to bind. bind checks that the empty view and the list are present
 * and returns a binding with no null fields, or throws naming the first view that is missing. The
 * root must be a MySmartRefreshLayout and is exposed both as getRoot and as
 * smartRefreshLayoutBaseList.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class DynamicBaseRefreshFragmentListBinding implements ViewBinding {

    /**
     * Holds the same instance as smartRefreshLayoutBaseList.
     */
    private final MySmartRefreshLayout rootView;

    public final CustomEmptyView customEmptyView;

    public final RecyclerView recyclerViewBaseList;

    public final MySmartRefreshLayout smartRefreshLayoutBaseList;

    private DynamicBaseRefreshFragmentListBinding(MySmartRefreshLayout rootView, CustomEmptyView customEmptyView, RecyclerView recyclerViewBaseList, MySmartRefreshLayout smartRefreshLayoutBaseList) {
        this.rootView = rootView;
        this.customEmptyView = customEmptyView;
        this.recyclerViewBaseList = recyclerViewBaseList;
        this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
    }

    @Override
    public MySmartRefreshLayout getRoot() {
        return rootView;
    }

    public static DynamicBaseRefreshFragmentListBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no parent-derived layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static DynamicBaseRefreshFragmentListBinding inflate(LayoutInflater inflater,
                                                                ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false still lets it supply layout params. It also
        // keeps the return value as the inflated root, which bind needs for its casts and lookups.
        View root = inflater.inflate(com.cyvanex.tellefen.R.layout.dynamic_base_refresh_fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DynamicBaseRefreshFragmentListBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Both IDs come from com.cyvanex.reading.R. The layout must define them or bind
            // throws.
            id = R.id.customEmptyView;
            CustomEmptyView customEmptyView = rootView.findViewById(id);
            // Each null check guards the next lookup. Only when both views are found does control
            // reach the return. Otherwise it drops to the throw with id pointing at the failed
            // lookup.
            if (customEmptyView != null) {
                id = R.id.recyclerView_base_list;
                RecyclerView recyclerViewBaseList = rootView.findViewById(id);
                if (recyclerViewBaseList != null) {

                    // Casting the root means a layout whose top view is not a MySmartRefreshLayout
                    // throws ClassCastException here.
                    MySmartRefreshLayout smartRefreshLayoutBaseList = (MySmartRefreshLayout) rootView;

                    return new DynamicBaseRefreshFragmentListBinding((MySmartRefreshLayout) rootView, customEmptyView, recyclerViewBaseList,
                            smartRefreshLayoutBaseList);
                }
            }
        }
        // The message carries the resource name of whichever ID was being looked up when the chain
        // stopped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
