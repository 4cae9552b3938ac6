/*
 * RxJava error consumer for paragraph-comment loading that only logs the throwable and does
 * nothing else.
 */
package com.cyvanex.tellefen.ui.readercore

import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

import io.reactivex.functions.Consumer

/**
 * 段评加载异常处理者
 */
internal object ChapterCommentErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        LogUtils.loge("段评加载失败", throwable)
    }
}
