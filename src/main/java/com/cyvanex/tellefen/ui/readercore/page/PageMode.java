package com.cyvanex.tellefen.ui.readercore.page;

/**
 * Page-turn animation modes for the reader; each constant's note names the mode.
 */
public enum PageMode {
    SIMULATION,// 仿真
    COVER,// 覆盖
    SLIDE,// 滑动
    NONE,// 无
    SCROLL// 滚动
}
