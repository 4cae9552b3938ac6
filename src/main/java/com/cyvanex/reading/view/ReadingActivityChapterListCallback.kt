/*
 * Function object that forwards each chapter list it receives, unchanged, to the wrapped callback.
 */
package com.cyvanex.reading.view

import com.tellefen.model.reading.ChapterBean

class ReadingActivityChapterListCallback(val callback: (List<ChapterBean>) -> Unit) :
    ((List<ChapterBean>) -> Unit) {

    override fun invoke(chapterList: List<ChapterBean>) {
        callback(chapterList)
    }
}
