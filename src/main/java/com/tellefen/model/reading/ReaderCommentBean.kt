/*
 * Carries the book, chapter and paragraph a reader comment targets, with paragraph text.
 */
package com.tellefen.model.reading

import com.cyvanex.model.basebean.BaseBean

class ReaderCommentBean : BaseBean() {
    var bookId = ""
    var chapterId = ""
    var chapterIndex = 0
    var paragraphIndex = 0
    var paragraphTotalNum = 0
    var paragraphContent = ""
}
