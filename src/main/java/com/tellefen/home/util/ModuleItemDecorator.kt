/*
 * Fills in the views of a module's list rows and card titles, depending on the binding type of
 * each holder.
 */
package com.tellefen.home.util

import com.tellefen.home.databinding.BookstoreCardtitleItemBinding
import com.tellefen.home.databinding.BookstoreCommonlistItemBinding
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemDecorator

class ModuleItemDecorator : ItemDecorator {
    override fun decorator(holder: BindingViewHolder<*>?, position: Int, i: Int) {
        if (holder != null) {
            holder.binding?.let {
                if (it is BookstoreCommonlistItemBinding) {
                    // The third argument is always 0 here.
                    BookStoreListListUtils.instance.bindCommonListItem(it,position,0)
                }

                if (it is BookstoreCardtitleItemBinding){
                    // The binding's item must already be set, because !! throws on null.
                    val bean = it.item!!
                    //数据刷到UI
                    BookStoreListListUtils.instance.bindCardTitleItem(it)
                    // The icon is removed from layout when isSole is 0, and shown for any other
                    // value.
                    it.soleIcon.setGone(bean.isSole == 0)
                }

            }
        }
    }
}
