/*
 * Builds a header item entirely in its constructor, so nothing needs to be kept after creation. It
 * inflates the layout into the given parent, loads the book's cover through GlideImageLoader, and
 * shows the last chapter title after a fixed prefix.
 */
package com.cyvanex.tellefen.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo

class ItemBookDetailsYouSheng(parent: ViewGroup, bookInfo: BookInfo) {
    init {
        // Passing parent as root attaches the layout and returns parent itself, so the lookups
        // below search the whole parent and match the first view with each id.
        val ysView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_book_details_header_item_you_sheng, parent)

        //有声书封面
        val img_cover = bookInfo.cover_url
        val coverImageView = ysView.findViewById<ImageView>(R.id.you_shen_cover)
        GlideImageLoader.load(img_cover, coverImageView)

        val newChapterName: TextView = ysView.findViewById(R.id.last_chapter)
        newChapterName.text = "最新章节：" + bookInfo.last_chapter_title

        // Setting a listener, even an empty one, makes the root clickable, so taps on it are
        // consumed here.
        ysView.findViewById<FrameLayout>(R.id.you_sheng_root).setOnClickListener { }
    }
}
