/*
 * Binds the views of the dynamic_details_activity layout, whose root is a MySmartRefreshLayout, to
 * typed fields. inflate builds the tree and hands the root to bind. bind walks eight ID lookups in
 * a fixed chain and nests each one under the previous null check. Only when all are found does it
 * return a binding whose fields are all non-null. Otherwise it throws naming the first ID that
 * came back null. The root is exposed both through getRoot and as smartRefreshLayoutBaseList.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.common.view.PeriscopeLayout;
import com.cyvanex.config.tool.appbarlayout.SmoothAppBarLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.magicindicator.MagicIndicator;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public final class DynamicDetailsActivityBinding implements ViewBinding {

    /**
     * Holds the same object as smartRefreshLayoutBaseList, since bind takes both from the root
     * view.
     */
    private final MySmartRefreshLayout rootView;

    public final SmoothAppBarLayout appBarLayoutHeaderView;

    public final CustomEmptyView customEmptyView;

    public final MagicIndicator magicIndicatorCommentFollow;

    /**
     * Two separate views share the PeriscopeLayout type and are bound from different IDs,
     * periscopeLayout_like1 and periscopeLayout_like2.
     */
    public final PeriscopeLayout periscopeLayoutLike1;

    public final PeriscopeLayout periscopeLayoutLike2;

    public final RelativeLayout relativeLayoutDynamicDetails;

    /**
     * This view is not looked up by ID. It is the root cast to MySmartRefreshLayout.
     */
    public final MySmartRefreshLayout smartRefreshLayoutBaseList;

    public final TextView textViewLikeNum;

    public final ViewPager viewPagerDynamicDetails;

    private DynamicDetailsActivityBinding(MySmartRefreshLayout rootView, SmoothAppBarLayout appBarLayoutHeaderView, CustomEmptyView customEmptyView, MagicIndicator magicIndicatorCommentFollow, PeriscopeLayout periscopeLayoutLike1, PeriscopeLayout periscopeLayoutLike2, RelativeLayout relativeLayoutDynamicDetails, MySmartRefreshLayout smartRefreshLayoutBaseList, TextView textViewLikeNum, ViewPager viewPagerDynamicDetails) {
        this.rootView = rootView;
        this.appBarLayoutHeaderView = appBarLayoutHeaderView;
        this.customEmptyView = customEmptyView;
        this.magicIndicatorCommentFollow = magicIndicatorCommentFollow;
        this.periscopeLayoutLike1 = periscopeLayoutLike1;
        this.periscopeLayoutLike2 = periscopeLayoutLike2;
        this.relativeLayoutDynamicDetails = relativeLayoutDynamicDetails;
        this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
        this.textViewLikeNum = textViewLikeNum;
        this.viewPagerDynamicDetails = viewPagerDynamicDetails;
    }

    @Override
    public MySmartRefreshLayout getRoot() {
        return rootView;
    }

    public static DynamicDetailsActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the root keeps no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static DynamicDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // The layout comes from this module's R. attachToRoot is false so the call returns the
        // layout's root, which bind requires, rather than the parent.
        View root = inflater.inflate(R.layout.dynamic_details_activity, parent, false);
        // Attaching by hand after inflation gives the same end state as an attaching inflate,
        // while still passing the root to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DynamicDetailsActivityBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order: app bar, empty view, indicator, both periscope views,
            // relative layout, like count, view pager. The first null stops the chain. For
            // example, if periscopeLayout_like1 is found but periscopeLayout_like2 is not, id is
            // left at periscopeLayout_like2 and that name is reported.
            id = R.id.appBarLayout_headerView;
            SmoothAppBarLayout appBarLayoutHeaderView = rootView.findViewById(id);
            if (appBarLayoutHeaderView != null) {
                // This ID is taken from com.cyvanex.reading.R rather than this module's R. The
                // inflated layout must hold a CustomEmptyView under it.
                id = com.cyvanex.reading.R.id.customEmptyView;
                CustomEmptyView customEmptyView = rootView.findViewById(id);
                if (customEmptyView != null) {
                    id = R.id.magicIndicator_comment_follow;
                    // The found view is cast to MagicIndicator on assignment. A different type
                    // under this ID throws ClassCastException, not the missing-view exception.
                    MagicIndicator magicIndicatorCommentFollow = rootView
                            .findViewById(id);
                    if (magicIndicatorCommentFollow != null) {
                        id = R.id.periscopeLayout_like1;
                        PeriscopeLayout periscopeLayoutLike1 = rootView.findViewById(id);
                        if (periscopeLayoutLike1 != null) {
                            id = R.id.periscopeLayout_like2;
                            PeriscopeLayout periscopeLayoutLike2 = rootView.findViewById(id);
                            if (periscopeLayoutLike2 != null) {
                                id = R.id.relativeLayout_dynamicDetails;
                                RelativeLayout relativeLayoutDynamicDetails = rootView
                                        .findViewById(id);
                                if (relativeLayoutDynamicDetails != null) {

                                    // The cast is reached only after the first six lookups
                                    // succeed. A root that is not a MySmartRefreshLayout then
                                    // fails with ClassCastException, even if the last two views
                                    // would have been missing.
                                    MySmartRefreshLayout smartRefreshLayoutBaseList = (MySmartRefreshLayout) rootView;

                                    id = R.id.textView_likeNum;
                                    // id is updated again before each of the last two lookups, so
                                    // a null here still leaves the right ID for the message.
                                    TextView textViewLikeNum = rootView.findViewById(id);
                                    if (textViewLikeNum != null) {
                                        id = R.id.viewPager_dynamic_details;
                                        ViewPager viewPagerDynamicDetails = rootView.findViewById(id);
                                        if (viewPagerDynamicDetails != null) {

                                            // Passes the root twice, once as the binding's root
                                            // and once through smartRefreshLayoutBaseList, so both
                                            // fields refer to one view.
                                            return new DynamicDetailsActivityBinding(
                                                    (MySmartRefreshLayout) rootView, appBarLayoutHeaderView, customEmptyView,
                                                    magicIndicatorCommentFollow, periscopeLayoutLike1, periscopeLayoutLike2,
                                                    relativeLayoutDynamicDetails, smartRefreshLayoutBaseList, textViewLikeNum,
                                                    viewPagerDynamicDetails);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves id to its package:type/name form. It also covers the ID taken from
        // com.cyvanex.reading.R, because the lookup goes through the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, with the message naming the absent view.
        // Callers that catch a different type will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
