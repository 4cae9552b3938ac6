package com.cyvanex.widget.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *  RecyclerView 滚动工具类，专为 ViewPagerLayoutManager 相关布局提供平滑滚动方法
 */
public class ScrollHelper {

    /**
     * 根据给定的 Position 关系进行偏移量的计算，进而实现平滑滚动
     */
    public static void smoothScrollToPosition(RecyclerView rv, ViewPagerLayoutManager manager, int position) {
        // 计算从当前滚动位置到目标位置所需的偏移量
        int distance = manager.getOffsetToPosition(position);

        // 使用 RecyclerView 的滚动偏移量进行平滑滚动：
        // 若 RecyclerView 的滚动方向为垂直滚动（ViewPagerLayoutManager#VERTICAL），
        // 则仅在 y 轴方向进行偏移量（distance）的增加。
        // 若 RecyclerView 的滚动方向为水平滚动（ViewPagerLayoutManager#HORIZONTAL），
        // 则仅在 x 轴方向进行偏移量（distance）的增加。
        if (manager.getOrientation() == RecyclerView.VERTICAL) {
            // Any orientation other than VERTICAL is treated as horizontal.
            rv.smoothScrollBy(0, distance);
        } else {
            rv.smoothScrollBy(distance, 0);
        }
    }

    /**
     * 平滑滚动到指定 View 的位置
     */
    public static void smoothScrollToView(RecyclerView rv, View child) {
        // Other layout managers lack getOffsetToPosition, so the call does nothing. A null layout
        // manager also fails instanceof and returns here.
        if (!(rv.getLayoutManager() instanceof ViewPagerLayoutManager)) return;
        ViewPagerLayoutManager manager = (ViewPagerLayoutManager) rv.getLayoutManager();
        smoothScrollToPosition(rv, manager, manager.getItemPosition(child));
    }

}
