package com.cyvanex.reading.reader.typesetter

import com.tellefen.model.reading.ChapterBean
import com.tellefen.model.reading.RowBean
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.config.ReaderConfig

interface Typesetter {
    /**
     * Splits the chapter into display rows that fit readerView's text width.
     */
    fun typeset(
        chapter: ChapterBean,
        readerView: ReaderView,
        config: ReaderConfig
    ): List<RowBean>
}
