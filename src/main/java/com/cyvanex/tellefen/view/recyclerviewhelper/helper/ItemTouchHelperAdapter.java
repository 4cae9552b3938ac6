package com.cyvanex.tellefen.view.recyclerviewhelper.helper;

/**
 * 正常的删除，滑动，各种回调操作的处理
 */
public interface ItemTouchHelperAdapter {

    /**
     * 当ItemView位置移动的时候，会调用该方法
     *
     * @param fromPosition
     * @param toPosition
     * @return
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Called with the position of an item swiped out for dismissal.
     */
    void onItemDismiss( int position);

}
