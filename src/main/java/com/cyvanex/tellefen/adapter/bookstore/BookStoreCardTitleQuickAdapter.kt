/*
 * Binds each book of a store module as a card: it loads the cover with a placeholder, sets the
 * title, and shows or hides two badge icons.
 */
package com.cyvanex.tellefen.adapter.bookstore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.model.bookstore.BookStoreBookListBean
import com.cyvanex.tellefen.R
import com.cyvanex.widget.GlideLoadUtils

/**
 * A store module's books as cards: cover, title and the free and exclusive marks.
 */
class BookStoreCardTitleQuickAdapter(layoutResId: Int, data: List<BookStoreBookListBean>?) :
    BaseQuickAdapter<BookStoreBookListBean, BaseViewHolder>(layoutResId, data as MutableList<BookStoreBookListBean>?) {

    override fun convert(helper: BaseViewHolder, item: BookStoreBookListBean) {
        GlideLoadUtils.getInstance().loadImageWithPlaceholder(context, item.coverUrl, helper.getView(R.id.bookStore_cardTitleBookPic), false)
        // setGone hides a badge whenever its flag is not exactly 1. So 0, 2 or any other value
        // hide the free and exclusive marks alike.
        helper.setText(R.id.bookStore_cardTitleBookTitle, item.bookTitle)
            .setGone(R.id.bookStore_cardIsFreeIcon, item.isFree != 1)
            .setGone(R.id.bookStore_soarIsSoleIcon, item.isSole != 1)
    }
}
