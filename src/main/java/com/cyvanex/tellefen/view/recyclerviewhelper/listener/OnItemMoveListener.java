package com.cyvanex.tellefen.view.recyclerviewhelper.listener;

/**
 * @Description :交换的回调，重新设置数据
 */
public interface OnItemMoveListener {

    /**
     * 交换的时候回调
     * @param fromPosition
     * @param toPosition
     */
    void onItemMove(int fromPosition, int toPosition);
}
