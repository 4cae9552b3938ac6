package com.cyvanex.reading.reader.config;

/**
 * Declaration order fixes ordinal values, so reordering changes any ordinal-based mapping.
 */
public enum PageTurnMode {

    SIMULATION,      //仿真
    COVER,           //覆盖
    SLIDE,           //平移
    NONE,            //无动画
    SCROLL;          //上下滑动
}
