/*
 * Refreshes a title page each time its page draws. Style, book info, chapter and comment input are
 * read again from the owner's loader on every call. A null reader bean makes every call do
 * nothing.
 */
package com.cyvanex.tellefen.ui.readercore.page

import com.cyvanex.tellefen.ui.readercore.view.TitlePage
import com.cyvanex.ksgb.fastread.model.reader.BookDetailsReadPersonBean

class HeadpageDrawCallback
internal constructor(
    private val owner: AddHeadpageAdCallback,
    private val reader: BookDetailsReadPersonBean?,
    private val view: TitlePage
) : (TxtPage) -> Unit {
    override fun invoke(it: TxtPage) {
        if (reader != null) {
            view.refresh(
                owner.loader.getPageStyle(),
                owner.loader.mBookInfoBean,
                owner.chapter,
                owner.loader.commentInput?.invoke(),
                reader
            )
        }
    }
}
