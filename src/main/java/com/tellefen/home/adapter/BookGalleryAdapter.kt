/*
 * Feeds a horizontal list of a user's reading records to an AdapterView: every position except the
 * last becomes a card with the book's title, cover and free badge, and the last position becomes a
 * "more" entry. getCount and getView both read the same records list, so the list must not change
 * between those calls.
 */
package com.tellefen.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.tellefen.common.utils.GlideLoadUtils
import com.tellefen.home.R
import com.tellefen.model.user.UserReadRecordBean

class BookGalleryAdapter(
    var mContext: Context,
    var records: List<UserReadRecordBean?>?
) : BaseAdapter() {
    override fun getCount(): Int {
        return records?.size ?: 0
    }

    /**
     * Returns the position itself, not the record, so callers that need the bean must index
     * records.
     */
    override fun getItem(position: Int): Any? {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A new view is inflated on every call because convertView is not reused. If records is null
     * the method returns null, but getCount then reports 0, so no positions are requested.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val layoutInflater = LayoutInflater.from(mContext)
        var view: View? = null
        records?.run {
            view = when (position) {
                // With three records, positions 0 and 1 become book cards and position 2 becomes
                // the more item, so the last record's data is not displayed.
                size - 1 -> {
                    layoutInflater.inflate(R.layout.bookstore_gallery_more_item, parent, false)
                }
                else -> {
                    val cardTitleView = layoutInflater
                        .inflate(R.layout.bookstore_cardtitle_galleryitem, parent, false)
                    val cardTitleBookTitle =
                        cardTitleView?.findViewById<TextView>(R.id.bookStore_cardTitleBookTitle)
                    val cardTitleBookPic =
                        cardTitleView?.findViewById<ImageView>(R.id.bookStore_cardTitleBookPic)
                    val findViewById =
                        cardTitleView?.findViewById<ImageView>(R.id.bookStore_cardIsFreeIcon)
                    cardTitleBookTitle?.text = records?.get(position)?.appBook?.bookTitle
                    GlideLoadUtils.getInstance()
                        .glideLoad(
                            mContext,
                            records?.get(position)?.appBook?.coverUrl,
                            cardTitleBookPic,
                            false
                        )
                    // The badge shows only when isFree is exactly 1; a null book or any other
                    // value hides it.
                    findViewById?.visibility =
                        if (records?.get(position)?.appBook?.isFree == 1) View.VISIBLE else View.GONE
                    cardTitleView
                }
            }
        }
        return view
    }

}
