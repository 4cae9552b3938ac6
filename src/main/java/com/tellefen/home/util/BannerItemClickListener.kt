/*
 * Routes a tap on a card banner item to BannerJumpUtils.navigate, with the tapped entry's jump
 * fields and the top-banner report source. Book details are attached only when that entry carries
 * an appBook.
 */
package com.tellefen.home.util

import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.home.databinding.BookstoreBannerItemBinding
import com.cyvanex.model.bookstore.BookStoreBannerListBean
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.tellefen.model.libraries.bookdetails.ReadeBookBean
import com.cyvanex.widget.cardBanner.CardBanner

class BannerItemClickListener(
    private val list: ArrayList<BookStoreBannerListBean>,
    private val callback: (Any?) -> Unit,
    private val bindingView: BookstoreBannerItemBinding,
    private val bookBean: BookStoreBookListBean
) :
    CardBanner.OnItemClickListener {

    override fun onItemClick(position: Int) {
        // The position is used directly as an index, so it must lie within the list.
        val appBook = list[position].appBook
        var text = ""
        var readeBookBean : ReadeBookBean ?= null
        // Without an appBook, text stays "" and readeBookBean stays null, and both are still
        // passed to navigate.
        if (appBook != null) {//跳转书籍时 绑定所需参数
            text = appBook.isFree
            readeBookBean = ReadeBookBean()
            readeBookBean.bookName = appBook.bookTitle
            val category = appBook.category
            readeBookBean.site = category.site
            readeBookBean.categoryId = category.categoryId
        }

        // The last two arguments are the report source and null.
        BannerJumpUtils.getInstance().navigate(
            list[position].jumpId,
            list[position].jumpUrl,
            list[position].imgUrl,
            "",
            bookBean.mId,
            null,
            readeBookBean,
            text,
            ApplogReportUtils.TOP_BANNER,
            null
        )
    }


}
