/*
 * Callback that reports a click on a list item view and its position.
 */
package com.cyvanex.tellefen.ui.readercore.listener;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onItemClick(View view, int position);
}
