package com.cyvanex.widget.cardBanner.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one banner card; BannerAdapter creates and binds it.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
