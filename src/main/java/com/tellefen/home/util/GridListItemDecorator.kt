/*
 * Binds grid-list cells by passing each BookstoreGridelistItemBinding to bindGridListItem, without
 * using the position.
 */
package com.tellefen.home.util

import androidx.databinding.ViewDataBinding
import com.tellefen.home.databinding.BookstoreGridelistItemBinding
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemDecorator

//表格列表
class GridListItemDecorator : ItemDecorator {

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, itemType: Int) {
        if (holder == null) return
        val itemBinding = holder.binding
        // A null holder or any other binding type is skipped.
        if (itemBinding !is BookstoreGridelistItemBinding) return
        BookStoreListListUtils.instance.bindGridListItem(itemBinding)

    }
}
