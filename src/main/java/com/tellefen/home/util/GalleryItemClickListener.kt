/*
 * Handles a tap on a gallery page. It records the click with Tracker, then checks whether the
 * page's book is the one whose id GalleryPageChangeListener stored in tvCenterTitle's tag. A match
 * opens the book with the decorator's list, bean and source.
 */
package com.tellefen.home.util

import android.view.View
import androidx.databinding.ViewDataBinding
import com.bytedance.applog.tracker.Tracker
import com.tellefen.home.databinding.ReaderItemBookStoreGalleryItemBinding
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.widget.layoutmanager.ScrollHelper

class GalleryItemClickListener(
    val itemBinding: ViewDataBinding,
    val decorator: GalleryItemDecorator,
    val item: BookStoreBookListBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        // only the centred page opens the book; other pages scroll to the centre first
        if (decorator.binding.tvCenterTitle.tag as String? == item.bookId) {
            BookStoreListListUtils.instance.openBook(item, decorator.list.indexOf(item),decorator.bean?.mId, decorator.source)
        } else {
            // itemBinding must be a ReaderItemBookStoreGalleryItemBinding here, or the cast
            // throws.
            ScrollHelper.smoothScrollToView(decorator.binding.rvGallery, (itemBinding as ReaderItemBookStoreGalleryItemBinding).root)
        }
    }
}
