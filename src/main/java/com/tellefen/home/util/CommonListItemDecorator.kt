/*
 * Binds common-list rows by passing each row's binding and position, plus the constant 1, to
 * bindCommonListItem.
 */
package com.tellefen.home.util

import androidx.databinding.ViewDataBinding
import com.tellefen.home.databinding.BookstoreCommonlistItemBinding
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemDecorator

//常见列表
class CommonListItemDecorator : ItemDecorator {

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, itemType: Int) {
        if (holder == null) return
        val itemBinding = holder.binding
        // A null holder or any other binding type is left untouched.
        if (itemBinding !is BookstoreCommonlistItemBinding) return
        BookStoreListListUtils.instance.bindCommonListItem(itemBinding, position, 1)
    }


}
