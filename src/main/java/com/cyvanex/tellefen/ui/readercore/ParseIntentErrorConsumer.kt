/*
 * Logs a failed book-details load, appending the throwable to the message and passing it along for
 * its stack trace.
 */
package com.cyvanex.tellefen.ui.readercore

import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import io.reactivex.functions.Consumer

internal object ParseIntentErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.loge("获取书籍详情信息失败," + t, t)
    }
}
