package com.cyvanex.widget.magicindicator.helper;

/**
 * 指示器 Item 内容边界信息提供器
 * 继承自 PagerTitleStateListener，支持对指示器 Item 状态变化进行响应，同时提供内容区域的边界值
 */
public interface ContentBoundsProvider extends PagerTitleStateListener {

    /**
     * 获取指示器 Item 内容区域的左边界坐标
     */
    int getContentLeft();

    /**
     * 获取指示器 Item 内容区域的上边界坐标
     */
    int getContentTop();

    /**
     * 获取指示器 Item 内容区域的右边界坐标
     */
    int getContentRight();

    /**
     * 获取指示器 Item 内容区域的下边界坐标
     */
    int getContentBottom();

}
