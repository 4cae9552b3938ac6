/*
 * Binds ranking tab entries, each a sort request object, into RecyclerView rows. Each row's label
 * is the entry's name, or its title when the name is empty, and its selected state follows
 * isCheck.
 */
package com.cyvanex.tellefen.adapter.bookstore

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.commonlib.network.bookstore.request.BookStoreSortBookListRequest

class BookStoreRankingTabQuickAdapter(layoutResId: Int, data: List<BookStoreSortBookListRequest>?) :
    BaseQuickAdapter<BookStoreSortBookListRequest, BaseViewHolder>(
        layoutResId,
        data as MutableList<BookStoreSortBookListRequest>?
    ) {
    override fun convert(helper: BaseViewHolder, item: BookStoreSortBookListRequest) {
        val layoutParams = helper.itemView?.layoutParams as RecyclerView.LayoutParams
        // Every row gets a 42 right and 40 bottom margin. The first row also gets 46 on the left,
        // and the else branch clears that left margin on recycled holders.
        if (helper.adapterPosition == 0) {
            layoutParams.setMargins(46, 0, 42, 40)
        } else {
            layoutParams.setMargins(0, 0, 42, 40)
        }
        helper.setText(R.id.bookStore_rankingTabText, if (TextUtils.isEmpty(item?.name)) item?.title else item?.name)
            .getView<TextView>(R.id.bookStore_rankingTabText)
            .run {
                if (null != this) {
                    isSelected = item?.isCheck!!
                }
            }
    }
}
