/*
 * Screen-on durations: 3, 5 and 10 are minutes, and 10000 keeps the screen always on.
 */
package com.cyvanex.tellefen.ui.readercore.constants;

public interface BookConstants {
    /**
     * 在保持屏幕常亮情况下，
     * 分别设置的时长
     */
    int SCREEN_ON_3_MIN = 3;
    int SCREEN_ON_5_MIN = 5;
    int SCREEN_ON_10_MIN = 10;
    /**
     * 保持此值，一直不灭屏
     */
    int SCREEN_ON_OFTEN = 10000;
}
