/*
 * Binds each category card: it sets the card's width and edge margins, loads the icon that
 * getCategoryIconRes picks from the item's name and site, and shows the name.
 */
package com.tellefen.home.util

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tellefen.home.R
import com.tellefen.home.databinding.BookstoreCategoryListBinding
import com.tellefen.home.databinding.BookstoreCategoryListItemBinding
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.tool.AppTool

class CategoryListItemDecorator(
    val list: ObservableArrayList<*>,
    val onSelect: (Int, Int) -> Unit,
    val bindingView: BookstoreCategoryListBinding
) : ItemDecorator {
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, itemType: Int) {
        if (holder == null) return
        val itemBinding = holder.binding
        if (itemBinding !is BookstoreCategoryListItemBinding) return
        val itemView = itemBinding.root
        if (itemView.layoutParams is RecyclerView.LayoutParams) {
            // The width is an integer fraction of the screen: at 1080 px it is 1080 * 10 / 23 =
            // 469 px, with the px_17 margin on the outer edges.
            val margin = itemView.context
                .resources.getDimensionPixelSize(R.dimen.px_17)
            (itemView.layoutParams).width = AppTool.getScreenWidth() * 10 / 23
            val leftMargin = if (position == 0) margin else 0
            // With a single item, position 0 gets both the left and the right margin.
            val rightMargin = if (position == list.size - 1) margin else 0
            (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(
                leftMargin,
                0,
                rightMargin,
                0
            )
        }
        // Both item!! reads throw if the binding has no item, and the icon is resolved with the
        // context of bindingView.
        BookStoreListListUtils.instance.loadCover(
            itemBinding.bookStoreCategoryPic,
            BookStoreListListUtils.instance.getCategoryIconRes(
                bindingView.root.context,
                itemBinding.item!!.name,
                itemBinding.item!!.site
            )
        )
        itemBinding.bookStoreCategoryText.text = itemBinding.item!!.name
    }

}
