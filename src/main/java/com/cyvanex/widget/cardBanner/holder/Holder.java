package com.cyvanex.widget.cardBanner.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Generic base for banner holders; adds no members over RecyclerView.ViewHolder.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    protected Holder() {
        super(null);
    }
}
