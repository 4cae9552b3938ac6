/*
 * Opens a clicked book from the soaring list, passing its index in list, bookBean's mId and the
 * source; the other constructor values are held but not read here.
 */
package com.tellefen.home.util

import android.view.View
import androidx.databinding.ObservableArrayList
import com.tellefen.home.databinding.BookstoreTitleSoarListItemBinding
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.config.adapter.ItemClickPresenter
import com.cyvanex.widget.cardBanner.view.SlidingConflictRecyclerView

class BookTitleSoarItemClickPresenter(
    val recyclerView: SlidingConflictRecyclerView,
    val list: ObservableArrayList<BookStoreBookListBean>,
    val bookBean: BookStoreBookListBean?,
    val source: String?,
    val bindingView: BookstoreTitleSoarListItemBinding,
    val itemPosition: Int
) : ItemClickPresenter<BookStoreBookListBean> {

    override fun onItemClick(view: View?, item: BookStoreBookListBean) {
        // A null bookBean passes a null id, and an item not found in list gives index -1.
        BookStoreListListUtils.instance.openBook(item, list.indexOf(item), bookBean?.mId, source)
    }
}
