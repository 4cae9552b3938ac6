package com.tellefen.model.reading

import com.tellefen.model.common.BaseBean

class ReaderCommentBean : BaseBean() {
    var bookId = ""
    var chapterId = ""
    var chapterIndex = 0
    var paragraphIndex = 0
    var paragraphTotalNum = 0
    var paragraphContent = ""
}
