package com.cyvanex.tellefen.ui.bookshelf.interfacebehavior

import com.cyvanex.ksgb.fastread.model.bookshelf.BookRackReadListBean
import com.cyvanex.tellefen.ui.readercore.basemvp.IMvpView

/**
 * What ShelfPresenter shows: the imported books (showContent), a failed request (showError) and
 * the reading history (showNewRecentBookInfos).
 */
interface ShelfView : IMvpView {
    fun showContent(data: Any?)

    fun showError(errCode: Int, errDesc: String?)

    fun showNewRecentBookInfos(bookRackReadListBean: BookRackReadListBean?)
}
