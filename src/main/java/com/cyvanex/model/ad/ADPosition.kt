/*
 * Int codes naming ad placements, declared as const val in a companion object, so they are
 * compile-time constants usable in when branches and visible to Java as static fields of
 * ADPosition.
 */
package com.cyvanex.model.ad

class ADPosition {
    companion object {
        /**
         * Codes run consecutively from 1 to 22 without gaps or repeats, so a new placement would
         * take 23.
         */
        const val SPLASH = 1
        const val RESTART_AD = 2
        const val BOOKCASE_BANNER = 3
        const val READER_BOTTOM_BANNER = 4
        const val READER_FIVE_CHAPTERS_BOTTOM_BANNER = 5
        const val SEARCH_BANNER = 6
        const val MOTIVATIONAL_VIDEO_OF_FEEDING_TASK = 7
        const val WATCH_THE_VIDEO_TASK_INCENTIVE_VIDEO = 8
        const val CHICKEN_FARM_TASK_MOTIVATIONAL_VIDEO = 9
        const val READER_AD_FREE_READING = 10
        const val EXTRA_REWARD_INCENTIVE_VIDEO = 11
        const val FULL_SCREEN_VIDEO_ADVERT = 12
        const val NOVEL_WATCH_VIDEO_UNLOCK = 13
        const val HEALING_CHICKS_MOTIVATIONAL_VIDEO = 14
        const val READER_INSERT_ADS = 15
        const val AT_TEH_END_OF_THE_ARTICLE = 16
        const val PAGE_TURNING_OF_READER_HORIZONTAL = 17
        const val PAGE_TURNING_OF_READER_VERTICAL = 18
        const val CHICKEN_FARM_INTERACTIVE_1 = 19
        const val CHICKEN_FARM_INTERACTIVE_2 = 20
        const val RECEIVE_SUCCESSFUL_MASK_INFORMATION_FLOW = 21
        const val ACCELERATE_REWARDED_VIDEO_TASKS = 22
    }
}
