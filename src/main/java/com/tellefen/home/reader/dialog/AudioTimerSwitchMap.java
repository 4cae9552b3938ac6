/*
 * Maps each TimerType ordinal to a case number from 1 to 6 so a switch can branch on the array
 * entry.
 */
package com.tellefen.home.reader.dialog;

import com.tellefen.home.reader.AudioBookTimerUtil;

public final class AudioTimerSwitchMap {
    /**
     * Sized to all TimerType constants so any ordinal indexes in range; constants not set below
     * stay 0 and fall to the switch's default.
     */
    public static final int[] TIMER_TYPE_CASES = new int[AudioBookTimerUtil.TimerType.values().length];

    static {
        TIMER_TYPE_CASES[AudioBookTimerUtil.TimerType.CLOSE.ordinal()] = 1;
        TIMER_TYPE_CASES[AudioBookTimerUtil.TimerType.PLAY_1_CHAPTER.ordinal()] = 2;
        TIMER_TYPE_CASES[AudioBookTimerUtil.TimerType.PLAY_3_CHAPTER.ordinal()] = 3;
        TIMER_TYPE_CASES[AudioBookTimerUtil.TimerType.PLAY_5_CHAPTER.ordinal()] = 4;
        TIMER_TYPE_CASES[AudioBookTimerUtil.TimerType.PLAY_15_MINUTE.ordinal()] = 5;
        TIMER_TYPE_CASES[AudioBookTimerUtil.TimerType.PLAY_30_MINUTE.ordinal()] = 6;
    }
}
