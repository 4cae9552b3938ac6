/*
 * Holds integer codes 0 through 15 that name ad placements and formats, such as splash, top
 * banner, book cover, image-text feed, rewarded and full-screen video, chapter-end and video feed
 * ads, plus codes for the first to fourth interactive ad.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.bean

/**
 * 广告样式
 */
class AdStyleBean {
    /**
     * The codes are const vals in the companion object, so callers read them as
     * AdStyleBean.SPLASH_STYLE and so on without an instance; every value is distinct and they run
     * from 0 to 15 with no gaps.
     */
    companion object {
        /**
         * 开屏广告样式
         */
        const val SPLASH_STYLE = 0

        /**
         * 顶部横幅广告
         */
        const val BANNER_STYLE = 1


        /**
         * 封面广告
         */
        const val BOOK_COVER_STYLE = 2


        /**
         * 图文信息流
         */
        const val IMAGE_TEXT_STYLE = 3

        /**
         * 激励视频
         */
        const val REWARDED_REWARDED_VIDEO_STYLE = 4

        /**
         * 全屏视频广告
         */
        const val REWARDED_FULL_SCREEN_VIDEO_STYLE = 5

        /**
         *  全屏广告
         */
        const val FULL_SCREEN_STYLE = 6

        /**
         * 章节末广告
         */
        const val READER_CHAPTER_STYLE = 7

        /**
         * 左图右文
         */
        const val LEFT_IMG_RIGHT_TXT = 8

        /**
         * 推荐列表 左图右文
         */
        const val RECOMMEND_LEFT_IMG_RIGHT_TXT = 9

        /**
         * 视频信息流广告
         */
        const val VIDEO_INFORMATION_STYLE = 10

        /**
         * 领取奖励 图文样式
         */
        const val RECEIVED_REWARD_IMAGE_TEXT_STYLE = 11


        /**
         * 第一次交互激励视频广告
         */
        const val FIRST_INTERACTIVE_MOTIVATIONAL_VIDEO = 12

        /**
         * 第二次传统交互广告
         */
        const val SECOND_TRADITIONAL_INTERACTIVE = 13
        /**
         * 第三次传统交互广告
         */
        const val THIRDLY_TRADITIONAL_INTERACTIVE = 14
        /**
         * 第四次交互激励视频广告
         */
        const val FOURTHLY_INTERACTIVE_MOTIVATIONAL_VIDEO = 15

    }

}
