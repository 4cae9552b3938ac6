package com.cyvanex.reading.reader.typesetter

import com.tellefen.model.reading.ChapterBean
import com.tellefen.model.reading.RowBean
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.config.ReaderConfig

/**
 * 排版
 *
 */
interface Typesetter {
    /**
     * 将文本内容生成行.
     * Splits the chapter into display rows that fit readerView's text width.
     *
     * @param chapter    要排版的文本
     * @param readerView 阅章
     * @param config     阅读配置
     * @return 排好版的行
     */
    fun typeset(
        chapter: ChapterBean,
        readerView: ReaderView,
        config: ReaderConfig
    ): List<RowBean>
}
