/*
 * Click callback receiving the item view and its position.
 */
package com.cyvanex.tellefen.view.recyclerviewhelper.listener;

import android.view.View;

/**
 * @Description : 自定义条目点击回调
 */
public interface OnRecyclerViewItemClickListener {
    void onItemClick(View v, int position);
}
