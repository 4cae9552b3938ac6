package com.cyvanex.tellefen.adapter.bookstore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.model.bookstore.BookStoreBookListBean
import com.cyvanex.tellefen.R
import com.cyvanex.widget.GlideLoadUtils

/**
 * A store list of books, one row each: cover, title, intro, score, state, category and the free
 * and exclusive marks. mType says where the list stands (1 a store module, 2 the sort page).
 */
class BookStoreCommonListQuickAdapter(layoutResId: Int, data: List<BookStoreBookListBean>?, var mType: Int) :
    BaseQuickAdapter<BookStoreBookListBean, BaseViewHolder>(layoutResId, data as MutableList<BookStoreBookListBean>?) {

    override fun convert(helper: BaseViewHolder, item: BookStoreBookListBean) {
        GlideLoadUtils.getInstance().loadImageWithPlaceholder(context, item.coverUrl, helper.getView(R.id.bookStore_soarBookPic), false)
        helper.setText(R.id.bookStore_soarBookName, item.bookTitle)
            .setText(R.id.bookStore_soarBookIntro, item.bookIntro)
            .setText(R.id.bookStore_score, "${item.bookScore?.whole ?: 0.0}${context.getString(R.string.number_point)}")
            .setText(R.id.bookStore_soarBookState, context.getString(if (item.writingProcess == 1) R.string.main_end_txt else R.string.main_serial_txt))
            .setText(R.id.bookStore_soarBookSort, item.category?.name)
            .setGone(R.id.bookStore_soarBookSort, item.category?.name.isNullOrEmpty())
            .setGone(R.id.bookStore_soarIsFreeIcon, item.isFree != 1)
            .setGone(R.id.bookStore_soarIsSoleIcon, item.isSole != 1)
    }
}
