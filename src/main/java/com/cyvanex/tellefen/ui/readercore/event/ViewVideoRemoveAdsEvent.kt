/*
 * Carries a success flag and an int type that callers compare against the TYPE_ constants defined
 * below.
 */
package com.cyvanex.tellefen.ui.readercore.event

/**
 * 观看完视频处理观看激励视频的结果
 *
 */
class ViewVideoRemoveAdsEvent(val success: Boolean, val type: Int) {

    companion object {

        const val TYPE = "TYPE"
        /**
         * 免广告阅读书籍
         */
        const val TYPE_FREE_AD_READ_BOOK = 0
        const val TYPE_LISTEN_BOOK = 1
        const val TYPE_AUTO_READ = 2

    }

}
