/*
 * On each page selection, copies the selected book's title and id into tvCenterTitle, whose tag
 * GalleryItemClickListener compares to decide whether a tap opens a book.
 */
package com.tellefen.home.util

import androidx.databinding.ObservableArrayList
import com.tellefen.home.databinding.ReaderItemBookStoreGalleryBinding
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.widget.layoutmanager.ViewPagerLayoutManager

class GalleryPageChangeListener(
    val bindingView: ReaderItemBookStoreGalleryBinding,
    val startIndex: Int,
    val items: ObservableArrayList<BookStoreBookListBean>,
    val bean: BookStoreBookListBean?,
    val source: String?
) : ViewPagerLayoutManager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageSelected(position: Int) {
        // the gallery loops, so the page index wraps around the item list
        try {
            // With 5 items, page 7 maps to index 2; with an empty list, % 0 throws and the catch
            // leaves the title unchanged.
            bindingView.tvCenterTitle.text = items[position % items.size].bookTitle
            bindingView.tvCenterTitle.tag = items[position % items.size].bookId
        } catch (e: Exception) {
        }
    }
}
