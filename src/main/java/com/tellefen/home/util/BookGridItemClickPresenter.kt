/*
 * Opens the clicked grid book with its index in list, the extra value and the source.
 */
package com.tellefen.home.util

import android.view.View
import androidx.databinding.ObservableArrayList
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.config.adapter.ItemClickPresenter

class BookGridItemClickPresenter(
    val list: ObservableArrayList<BookStoreBookListBean>,
    val extra: Int?,
    val source: String?
) : ItemClickPresenter<BookStoreBookListBean> {
    override fun onItemClick(view: View?, item: BookStoreBookListBean) {
        // indexOf gives the first equal element's index, or -1 if the item is not in list.
        BookStoreListListUtils.instance.openBook(item, list.indexOf(item), extra, source)
    }
}
