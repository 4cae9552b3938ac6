package com.cyvanex.widget.magicindicator.utils;

/**
 * 用于将指示器对象挂载到 ViewPager 后对应的事件监听器
 */
public interface PagerIndicatorListener {
    /**
     * PageScrolled 触发事件
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * PageSelected 触发事件
     */
    void onPageSelected(int position);

    /**
     * PageScrollStateChanged 触发事件
     */
    void onPageScrollStateChanged(int state);

    /**
     * 当前指示器被挂载时触发事件
     */
    void onAttached();

    /**
     * 当前指示器被分离时触发事件
     */
    void onDetached();
}
