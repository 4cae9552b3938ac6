/*
 * Opens a clicked book from a list that can hold items of any type, passing the book's index in
 * that list, bookBean's mId and the source.
 */
package com.tellefen.home.util

import android.view.View
import androidx.databinding.ObservableArrayList
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.config.adapter.ItemClickPresenter

class AnyItemClickPresenter(
    val list: ObservableArrayList<*>,
    val bookBean: BookStoreBookListBean?,
    val source: String?
) : ItemClickPresenter<Any> {

    override fun onItemClick(view: View?, item: Any) {
        // Items of any other type are ignored, and an item missing from list is passed with index
        // -1.
        if (item is BookStoreBookListBean) {
            BookStoreListListUtils.instance.openBook(item, list.indexOf(item), bookBean?.mId, source)
        }
    }
}
