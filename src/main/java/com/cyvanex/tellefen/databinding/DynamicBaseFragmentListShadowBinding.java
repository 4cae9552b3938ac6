/*
 * Wraps the dynamic_base_fragment_list_shadow layout in an object whose fields give direct, typed
 * access to its views. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by ID and checks it, so every field of the returned binding is
 * non-null. The root must itself be a MySmartRefreshLayout, and it also serves as the
 * refresh-layout field.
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

public final class DynamicBaseFragmentListShadowBinding implements ViewBinding {

    /**
     * Holds the same object as smartRefreshLayoutBaseList, since bind fills both from the one root
     * view.
     */
    private final MySmartRefreshLayout rootView;

    public final CustomEmptyView customEmptyView;

    public final RecyclerView recyclerViewBaseList;

    public final MySmartRefreshLayout smartRefreshLayoutBaseList;

    private DynamicBaseFragmentListShadowBinding(MySmartRefreshLayout rootView, CustomEmptyView customEmptyView, RecyclerView recyclerViewBaseList, MySmartRefreshLayout smartRefreshLayoutBaseList) {
        this.rootView = rootView;
        this.customEmptyView = customEmptyView;
        this.recyclerViewBaseList = recyclerViewBaseList;
        this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
    }

    @Override
    public MySmartRefreshLayout getRoot() {
        return rootView;
    }

    public static DynamicBaseFragmentListShadowBinding inflate(LayoutInflater inflater) {
        // A null parent gives the inflater nothing to build layout params from, and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static DynamicBaseFragmentListShadowBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        // The layout comes from this module's R while bind's IDs come from com.cyvanex.reading.R.
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent, even when attaching is requested. The attach is then done by hand
        // below.
        View root = inflater.inflate(com.cyvanex.tellefen.R.layout.dynamic_base_fragment_list_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DynamicBaseFragmentListShadowBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup, so when one returns null and control falls out of the
            // nested ifs, id still holds the missing view. For example, if customEmptyView is
            // found but recyclerView_base_list is not, the message names recyclerView_base_list.
            id = R.id.customEmptyView;
            CustomEmptyView customEmptyView = rootView.findViewById(id);
            if (customEmptyView != null) {
                id = R.id.recyclerView_base_list;
                RecyclerView recyclerViewBaseList = rootView.findViewById(id);
                if (recyclerViewBaseList != null) {

                    // The root is cast, not looked up. A root of any other type fails here with a
                    // ClassCastException instead of the missing-view exception.
                    MySmartRefreshLayout smartRefreshLayoutBaseList = (MySmartRefreshLayout) rootView;

                    return new DynamicBaseFragmentListShadowBinding((MySmartRefreshLayout) rootView, customEmptyView, recyclerViewBaseList,
                            smartRefreshLayoutBaseList);
                }
            }
        }
        // getResourceName turns the int ID into its package:type/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
