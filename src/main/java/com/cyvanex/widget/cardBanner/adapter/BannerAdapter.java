/*
 * Contract a banner uses to count items, create view holders by type, and bind them by position.
 */
package com.cyvanex.widget.cardBanner.adapter;

import android.view.ViewGroup;

/**
 * banner 的 adapter
 */
public interface BannerAdapter {

    int getCount();


    void bindViewHolder(BannerViewHolder holder, int position);


    BannerViewHolder createViewHolder(ViewGroup parent, int viewType);
}
