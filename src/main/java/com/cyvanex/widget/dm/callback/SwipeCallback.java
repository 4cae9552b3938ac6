package com.cyvanex.widget.dm.callback;

import com.cyvanex.widget.dm.entity.BitmapItem;

/**
 * 滑动回调接口
 */
public interface SwipeCallback {
    /**
     * 滑动开始回调
     */
    void onSwipeStarted();

    /**
     * 滑动事件回调
     * @param bitmapItem 滑动项
     */
    void onSwipeEvent(BitmapItem bitmapItem);
}
