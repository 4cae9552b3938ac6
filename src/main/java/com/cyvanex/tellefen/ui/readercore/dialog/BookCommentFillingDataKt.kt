/*
 * Extension form of the list filler: it fills the beans of a non-null result and throws
 * RuntimeException when the receiver is null.
 */
package com.cyvanex.tellefen.ui.readercore.dialog

import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean

fun BaseResult<List<BookCommentBean>>?.fillingData(viewType: Int) {
    this?.run {
        BookCommentFillingData.fillingData(this,viewType)
    } ?:kotlin.run{ throw RuntimeException("BaseResult is null") }
}
