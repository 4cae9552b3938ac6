/*
 * Long-click callback taking the item view and position, returning a boolean.
 */
package com.cyvanex.tellefen.view.recyclerviewhelper.listener;

import android.view.View;

public interface OnRecyclerViewItemLongClickListener {
    boolean onItemLongClick(View v, int position);
}
