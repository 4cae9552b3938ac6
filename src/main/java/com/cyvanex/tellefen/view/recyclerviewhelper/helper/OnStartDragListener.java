package com.cyvanex.tellefen.view.recyclerviewhelper.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description : 监听onStartDrag()方法，加载ItemView开启拖拽
 */
public interface OnStartDragListener{

    /**
     * 用来标记RecyclerView中的某个ViewHolder可以被拖拽
     * @param viewHolder
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
