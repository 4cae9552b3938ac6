/*
 * A spinner: start makes the progress bar indeterminate so it animates, and release stops that
 * animation.
 */
package com.cyvanex.tellefen.view.reader

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 加载中动画：start 开始转动，release 停下。
 */
class ENDownloadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    fun start() {
        isIndeterminate = true
    }

    fun release() {
        isIndeterminate = false
    }
}
