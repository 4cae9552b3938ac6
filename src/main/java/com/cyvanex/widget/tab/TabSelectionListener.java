package com.cyvanex.widget.tab;

/**
 * 监听 Tab 选中状态改变接口回调
 */
public interface TabSelectionListener {

    /**
     * 当选中 Tab 项时被调用
     *
     * @param position 选中位置
     */
    void onTabSelected(int position);

    /**
     * 当非选中 Tab 项时被调用
     *
     * @param position 非选中位置
     */
    void onTabUnselected(int position);

}
