/*
 * Attaches a click listener to the cover image of each gallery item, pairing the holder's binding
 * with the book shown at that position.
 */
package com.tellefen.home.util

import androidx.databinding.ObservableArrayList

import com.tellefen.home.databinding.ReaderItemBookStoreGalleryBinding
import com.tellefen.home.databinding.ReaderItemBookStoreGalleryItemBinding
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemDecorator

class GalleryItemDecorator (val binding: ReaderItemBookStoreGalleryBinding, private val index : Int , val list:ObservableArrayList<BookStoreBookListBean>, val bean: BookStoreBookListBean, val source : String): ItemDecorator {
    override fun decorator(holder: BindingViewHolder<*>?, position: Int, i: Int) {
        // The gallery loops, so the position wraps around the list
        val bean = list[position % list.size]
        if (holder != null) {
            holder.binding?.let {
                if (it is ReaderItemBookStoreGalleryItemBinding) {
                    // The listener receives this decorator along with the local bean, which
                    // shadows the constructor's bean.
                    it.coverImage.setOnClickListener(GalleryItemClickListener(it,this,bean))
                }
            }
        }
    }



}
