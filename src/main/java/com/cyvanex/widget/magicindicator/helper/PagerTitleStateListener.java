package com.cyvanex.widget.magicindicator.helper;

/**
 * 指示器 Item 的状态事件监听器
 */
public interface PagerTitleStateListener {
    /**
     * 指示器 Item 的选中事件
     */
    void onSelected(int index, int totalCount);

    /**
     * 指示器 Item 的非选中事件
     */
    void onDeselected(int index, int totalCount);

    /**
     * 指示器 Item 的离开事件
     *
     * @param index          该 Item 的下标
     * @param totalCount     该 Item 的总数
     * @param leavePercent   离开百分比
     * @param leftToRight    表示该 Item 的离开方向是否从左往右
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * 指示器 Item 的进入事件
     *
     * @param index          该 item 的下标
     * @param totalCount     该 item 的总数
     * @param enterPercent   进入百分比
     * @param leftToRight    表示该 item 的进入方向是否从左往右
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
