/*
 * Feeds a gallery-style adapter view with reading-record books, inflating a fresh view on every
 * call without reusing convertView. Non-final positions show a book's title, a cover loaded with a
 * placeholder through GlideLoadUtils, and a free badge. The record at the last index is therefore
 * never drawn as a book. setCardData swaps the list and triggers a redraw.
 */
package com.cyvanex.tellefen.adapter.bookstore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.cyvanex.tellefen.R
import com.tellefen.model.user.UserReadRecordBean
import com.cyvanex.widget.GlideLoadUtils

class BookStoreReadRecordGalleryAdapter(
    var mContext: Context, var mList: List<UserReadRecordBean>?
) : BaseAdapter() {

    override fun getCount(): Int {
        return mList?.size ?: 0
    }

    /**
     * getItem returns the position itself rather than the record, so callers must index mList to
     * reach the data.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view: View? = null
        val inflater = LayoutInflater.from(mContext)
        // When mList is null, no view is inflated and null is returned.
        if (null != mList) {
            // the last position shows the "more" entry instead of a book
            if (position != mList!!.size - 1) {
                view = inflater.inflate(R.layout.bookstore_cardtitle_galleryitem, parent, false)
                val textView = view?.findViewById<TextView>(R.id.bookStore_cardTitleBookTitle)
                val imageView = view?.findViewById<ImageView>(R.id.bookStore_cardTitleBookPic)
                val freeIsFree = view?.findViewById<ImageView>(R.id.bookStore_cardIsFreeIcon)

                if (null != textView) {
                    textView.text = mList?.get(position)?.appBook?.bookTitle

                }
                GlideLoadUtils.getInstance().loadImageWithPlaceholder(
                    mContext, mList?.get(position)?.appBook?.coverUrl, imageView, false
                )
                if (null != freeIsFree) {
                    // The badge shows only when isFree equals 1; any other value, or a missing
                    // book, hides it.
                    freeIsFree.visibility = if (mList?.get(position)?.appBook?.isFree == 1) View.VISIBLE else View.GONE
                }
            } else {
                view = inflater.inflate(R.layout.bookstore_gallery_more_item, parent, false)
            }
        }
        return view
    }

    fun setCardData(list: List<UserReadRecordBean>) {
        mList = list
        notifyDataSetChanged()
    }

}
