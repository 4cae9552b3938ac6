package com.cyvanex.reading.reader

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import com.cyvanex.reading.reader.config.ReaderConfig

/**
 * 自定义控件
 */
@SuppressLint("ViewConstructor")
class ExtraView(val readerConfig: ReaderConfig, context: Context) : FrameLayout(context) {

    /***回收*/
    var onRecycle: (() -> Unit)? = null

    /***重绘*/
    var onReDraw: ((pageStyle: PageStyle) -> Unit)? = null

    /***暂停*/
    var onShowPause: (() -> Unit)? = null

    /***恢复*/
    var onShowResume: (() -> Unit)? = null
}
