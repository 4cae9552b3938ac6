/*
 * Holds the banner image of one inflated card banner page.
 */
package com.tellefen.home.util

import android.view.View

import com.tellefen.home.R
import com.google.android.material.imageview.ShapeableImageView
import com.cyvanex.widget.cardBanner.adapter.BannerViewHolder

class ViewHolder(itemView: View) : BannerViewHolder(itemView) {

    /**
     * The lookup runs once at construction, so the inflated layout must contain this id.
     */
    val bannerImage: ShapeableImageView = itemView.findViewById(R.id.bookStore_bannerCardImage)
}
