/*
 * Binds each bookmark into a drawer list row, putting its chapter name in both the title and
 * description views and its creation time, formatted as a day, in the time view.
 */
package com.cyvanex.reading.adapter

import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.model.reading.BookMarkBean
import com.cyvanex.config.tool.DateTimeUtils
import com.cyvanex.reading.R
import java.util.Date

/**
 * 目录书签 专享适配器
 *
 */
class ReadingDrawerMarkAdapter(
    layoutResId: Int,
    list: ObservableArrayList<BookMarkBean>?
) : BaseQuickAdapter<BookMarkBean, BaseViewHolder>(layoutResId, list) {

    override fun convert(baseViewHolder: BaseViewHolder, bean: BookMarkBean) {

        baseViewHolder.setText(R.id.textView_bookCatalogMarkTitle, bean?.chapterName)
        baseViewHolder.setText(R.id.textView_bookCatalogMarkContentDec, bean?.chapterName)
        // A null generateTime falls back to 0L, and Date reads the value as milliseconds since the
        // epoch, so a missing time shows the epoch day.
        baseViewHolder.setText(R.id.textView_bookCatalogMarkCreateTime, DateTimeUtils.formatDateDay(Date(bean?.generateTime ?: 0L)))
    }
}
