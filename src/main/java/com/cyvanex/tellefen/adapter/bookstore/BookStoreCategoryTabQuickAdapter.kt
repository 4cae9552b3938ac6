/*
 * Binds category tab items into a RecyclerView list. Each item shows its category name in a
 * TextView whose selected state mirrors the item's isCheck flag.
 */
package com.cyvanex.tellefen.adapter.bookstore

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.tellefen.R
import com.tellefen.model.bookstore.BookStoreCategoryBookListBean

class BookStoreCategoryTabQuickAdapter(layoutResId: Int, data: List<BookStoreCategoryBookListBean>?) :
    BaseQuickAdapter<BookStoreCategoryBookListBean, BaseViewHolder>(
        layoutResId,
        data as MutableList<BookStoreCategoryBookListBean>?
    ) {
    override fun convert(helper: BaseViewHolder, item: BookStoreCategoryBookListBean) {
        // Only the first item gets a 46-pixel left margin. Every other item is set back to zero
        // because recycled holders keep the margins set for an earlier position.
        if (helper.adapterPosition == 0) {
            val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(46, 0, 0, 0)
        } else {
            val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
        }
        helper.setText(R.id.bookStore_rankingTabText, item?.categoryName)
            .getView<TextView>(R.id.bookStore_rankingTabText).isSelected = item?.isCheck!!
    }
}
