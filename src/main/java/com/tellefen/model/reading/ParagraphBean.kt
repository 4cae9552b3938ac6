package com.tellefen.model.reading

import android.graphics.RectF
import com.cyvanex.model.basebean.BaseBean

/**
 * 段落信息
 */
class ParagraphBean : BaseBean() {
    var index = 0//段落索引
    var content = ""//段落内容
    /**
     * Half-open offsets into the chapter content; end includes the trailing "\n" when there is
     * one.
     */
    var start = 0//段落开始位置
    var end = 0//段落结束位置

    var drawX = 0f//段落在画布上的x位置
    var drawY = 0f//段落在画布上的y位置

    /**
     * Created on first use and then reused, so callers update it in place.
     */
    val commentsIcon by lazy {//评论图标位置
        RectF()
    }
}
