package com.cyvanex.tellefen.ui.readercore.data

import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean

/**
 * A chapter of a local TXT book: the chapter summary plus where its text starts and ends in the
 * file, counted in characters.
 */
class TxtChapterInfo : SimpleChapterBean() {
    var startPos = 0L
    var endPos = 0L
}
