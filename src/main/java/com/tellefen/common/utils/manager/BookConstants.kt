/*
 * Groups screen keep-awake durations in minutes as companion constants; the 10000 value marks
 * staying on always.
 */
package com.tellefen.common.utils.manager

class BookConstants {

    companion object {
        //常亮屏幕亮屏3分钟
        const val SCREEN_ON_3_MIN = 3

        //常亮屏幕亮屏5分钟
        const val SCREEN_ON_5_MIN = 5

        //常亮屏幕亮屏10分钟
        const val SCREEN_ON_10_MIN = 10

        //一直常亮
        const val SCREEN_ON_OFTEN = 10000
    }

}
