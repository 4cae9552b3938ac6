package com.cyvanex.reading.reader

import android.graphics.Paint
import android.view.ViewConfiguration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ReaderView {

    //页面详图背景画笔
    private val pagePicBgPaint by lazy {
        Paint().apply {
            // 抗锯齿
            isAntiAlias = true
            // 过滤一下
            isFilterBitmap = true
        }
    }

    //长按事件处理
    private suspend fun longPress(x: Int, y: Int) {
        // Waits the system long-press timeout; if this coroutine is cancelled during the wait,
        // isLongPress stays unchanged and no callback fires.
        delay(ViewConfiguration.getLongPressTimeout().toLong())
        isLongPress = true
        // isLongPress is set before switching, so it is already true when onLongPress runs on the
        // main thread.
        withContext(Dispatchers.Main) {
            onLongPress(x, y)
        }
    }
}
