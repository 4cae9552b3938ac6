package com.cyvanex.tellefen.ui.bookcity.adapter;

import android.view.View;

/**
 * A row of a book-city BaseQuickAdapter: the recycler view helper's holder.
 */
public class BaseViewHolder extends com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
