/*
 * Opens a book-related destination when a banner image is clicked. It records the click with
 * Tracker, builds a ReadeBookBean from the card's book, and hands the banner's jump fields to
 * BannerJumpUtils.
 */
package com.tellefen.home.util

import android.view.View

import com.bytedance.applog.tracker.Tracker
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.home.databinding.BookstoreBannerImageItemBinding
import com.cyvanex.model.bookstore.BookStoreBannerListBean
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.tellefen.model.libraries.bookdetails.ReadeBookBean

class BannerImageClickListener (private val  bannerBean: BookStoreBannerListBean, private val binding:BookstoreBannerImageItemBinding, private val bookBean:BookStoreBookListBean):View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val readeBookBean = ReadeBookBean().also {
            it.bookName = bookBean.bookTitle
            // Site is converted to Int only when both category and site are non-null; otherwise
            // the bean keeps its default site.
            bookBean.category?.site?.let { site -> it.site = site.toInt() }
            it.categoryId = bookBean.category?.categoryId
        }
        // Passes an empty string and null positionally, and names only from_page.
        BannerJumpUtils.getInstance().navigate(
            bannerBean.jumpId,
            bannerBean.jumpUrl,
            bannerBean.imgUrl,
            "",
            bookBean.mId,
            null,
            readeBookBean,
            from_page = ApplogReportUtils.HOUDONG_BANNER
        )
    }

}
