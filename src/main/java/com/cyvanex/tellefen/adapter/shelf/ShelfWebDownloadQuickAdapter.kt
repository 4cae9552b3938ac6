/*
 * Fills each row of a list of downloadable files with a single value: the file's name goes into
 * the row's title view.
 */
package com.cyvanex.tellefen.adapter.shelf

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.tellefen.R
import com.tellefen.model.search.DownloadFileInfo

class ShelfWebDownloadQuickAdapter(layoutResId: Int, data: MutableList<DownloadFileInfo>?) :
    BaseQuickAdapter<DownloadFileInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: DownloadFileInfo) {
        holder.setText(R.id.title, item.file_name)
    }
}
