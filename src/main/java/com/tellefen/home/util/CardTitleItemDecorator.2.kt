package com.tellefen.home.util

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import com.tellefen.home.R
import com.tellefen.home.databinding.BookstoreCardtitleItemBinding
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.tool.AppTool

class CardTitleItemDecorator (private val list: ObservableArrayList<BookStoreBookListBean>, private val bean: BookStoreBookListBean, private val source : String): ItemDecorator {


    override fun decorator(holder: BindingViewHolder<*>?, position: Int, i: Int) {
        if (holder != null) {
            holder.binding?.let {
                if (it is BookstoreCardtitleItemBinding) {
                    it.root.let {root ->
                        if (root.layoutParams is RecyclerView.LayoutParams) {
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
                    }
                    //数据刷到UI
                    BookStoreListListUtils.instance.bindCardTitleItem(it)
                }
            }
        }
    }


}
