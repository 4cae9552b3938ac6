/*
 * Supplies pages to a CardBanner. getCount mirrors the list size, createViewHolder inflates a
 * ViewHolder for each page, and bindViewHolder loads the entry's image URL into that holder's
 * banner image.
 */
package com.tellefen.home.util

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tellefen.home.R
import com.tellefen.home.databinding.BookstoreBannerItemBinding
import com.cyvanex.model.bookstore.BookStoreBannerListBean
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.config.tool.image.ImageLoader
import com.cyvanex.widget.cardBanner.adapter.BannerAdapter
import com.cyvanex.widget.cardBanner.adapter.BannerViewHolder

class BannerPagerAdapter (private val list: ArrayList<BookStoreBannerListBean>, private val  callback: (Any?) -> Unit,private val bindingView: BookstoreBannerItemBinding,private val bean: BookStoreBookListBean) : BannerAdapter {

    override fun getCount(): Int {
        return list.size
    }

    override fun bindViewHolder(holder: BannerViewHolder, position: Int) {
        // Holders of any other BannerViewHolder type are left unbound.
        when (holder) {
            is ViewHolder -> {
                ImageLoader.getGlideInstance().load(holder.bannerImage, list[position].imgUrl)
            }
        }

    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The inflater comes from the binding's root context rather than from the parent's.
        val layoutInflater = LayoutInflater.from(bindingView.root.context)
        // attachToRoot is false because the banner attaches the returned view itself.
        val rootView = layoutInflater.inflate(R.layout.bookstore_banner_in_item,parent,false)
        val viewHolder = ViewHolder(rootView)
        return viewHolder
    }
}
