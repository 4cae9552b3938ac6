package com.cyvanex.tellefen.ui.bookcity.adapter;

/**
 * The item tap of the book-city and reader list adapters: the recycler view helper's callback.
 */
public interface OnRecyclerViewItemClickListener extends com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRecyclerViewItemClickListener {
}
