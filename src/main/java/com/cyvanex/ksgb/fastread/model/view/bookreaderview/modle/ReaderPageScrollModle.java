package com.cyvanex.ksgb.fastread.model.view.bookreaderview.modle;

/**
 * Int constants rather than an enum, so nothing rejects out-of-range values.
 */
public interface ReaderPageScrollModle {
    int SIMULATION = 0;//仿真
    int COVER = 1;//覆盖
    int SLIDE = 2;//滑动
    int NONE = 3;//无
    int SCROLL = 4;//上下滑动
}
