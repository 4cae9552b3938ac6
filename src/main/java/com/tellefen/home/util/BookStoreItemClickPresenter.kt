/*
 * On an item tap, opens the tapped book through BookStoreListListUtils.
 */
package com.tellefen.home.util

import android.view.View

import androidx.databinding.ObservableArrayList

import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.config.adapter.ItemClickPresenter

class BookStoreItemClickPresenter (private val list: ObservableArrayList<BookStoreBookListBean>, private val bean: BookStoreBookListBean?,private val  source : String) :ItemClickPresenter<BookStoreBookListBean> {

    override fun onItemClick(view: View?, item: BookStoreBookListBean) {
        // indexOf yields -1 if the item is missing from the list, and bean?.mId is null when no
        // bean was given.
        BookStoreListListUtils.instance.openBook(item, list.indexOf(item), bean?.mId, source)
    }
}
