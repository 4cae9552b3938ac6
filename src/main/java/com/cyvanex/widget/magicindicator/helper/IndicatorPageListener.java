/*
 * Declares callbacks for pager scroll state, page selection, scroll progress, and changes to the
 * indicator's list of position data.
 */
package com.cyvanex.widget.magicindicator.helper;

import com.cyvanex.widget.magicindicator.model.PositionData;

import java.util.List;

/**
 * 数据变化监听器，用于监听指示器数据和 ViewPager 滚动状态的变化
 */
public interface IndicatorPageListener {

    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 指示器 Position 数据变化时调用
     */
    void onPositionDataChanged(List<PositionData> dataList);

}
