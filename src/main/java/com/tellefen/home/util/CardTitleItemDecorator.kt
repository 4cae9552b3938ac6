package com.tellefen.home.util

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.tellefen.home.R
import com.tellefen.home.databinding.BookstoreCardtitleItemBinding
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.tool.AppTool

/**
 * With no list the cards keep their layout size; with a list each card takes a third of the
 * screen and the outer margin goes on the first and last cards.
 */
class CardTitleItemDecorator(private val list: ObservableArrayList<BookStoreBookListBean>? = null, private val bean: BookStoreBookListBean? = null, private val source : String? = null) : ItemDecorator {
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, itemType: Int) {
        if (holder == null) return
        val itemBinding = holder.binding
        // Holders bound to other layouts return early, so only card title bindings reach the
        // shared binder.
        if (itemBinding !is BookstoreCardtitleItemBinding) return
        val root = itemBinding.root
        if (list != null && root.layoutParams is RecyclerView.LayoutParams) {
            // A third of the screen after removing px_125, using integer division.
            // For example, if px_125 is 125 px, a 1080 px screen gives
            // (1080-125)/3 = 318 px.
            root.layoutParams.width = (AppTool.getScreenWidth() - root.context.resources.getDimensionPixelSize(R.dimen.px_125))/3
            // 左右边间距
            val leftRight =  root.context.resources.getDimensionPixelSize(R.dimen.px_17)
            // The outer margin goes only on the first and last cards; a single
            // card gets both.
            val left = if (position == 0) leftRight else 0
            val right = if (position == list.size - 1) leftRight else 0
            (root.layoutParams as RecyclerView.LayoutParams).setMargins(left,0, right,0)
        }
        //数据刷到UI
        BookStoreListListUtils.instance.bindCardTitleItem(itemBinding)
    }


}
