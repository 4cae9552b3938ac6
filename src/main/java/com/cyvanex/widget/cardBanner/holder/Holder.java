/*
 * Generic RecyclerView view holder base whose constructor only passes the item view upward.
 */
package com.cyvanex.widget.cardBanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    protected Holder(View itemView) {
        super(itemView);
    }
}
