package com.tellefen.home.util

import androidx.databinding.ViewDataBinding
import com.tellefen.home.databinding.BookstoreCardtitleItemBinding
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemDecorator

class CardTitleItemDecorator : ItemDecorator {
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, itemType: Int) {
        if (holder == null) return
        val itemBinding = holder.binding
        // Holders bound to other layouts return early, so only card title bindings reach the
        // shared binder.
        if (itemBinding !is BookstoreCardtitleItemBinding) return
        BookStoreListListUtils.instance.bindCardTitleItem(itemBinding)
    }


}
