/*
 * Binds book entries into grid cells, filling the cover image, title, score, finished-or-serial
 * label and the free and sole badges. mType changes only how many lines the title may use.
 */
package com.cyvanex.tellefen.adapter.bookstore

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.tellefen.R
import com.cyvanex.model.bookstore.BookStoreBookListBean
import com.cyvanex.widget.GlideLoadUtils

class BookStoreGrideListQuickAdapter(
    layoutResId: Int,
    data: List<BookStoreBookListBean?>?,
    var mType: Int
) : BaseQuickAdapter<BookStoreBookListBean?, BaseViewHolder>(layoutResId, data as MutableList<BookStoreBookListBean?>?) {
    override fun convert(helper: BaseViewHolder, item: BookStoreBookListBean?) {
        // mType 1 allows a two-line title, and any other value limits it to one line.
        helper.getView<TextView>(R.id.bookStore_grideBookName).maxLines = if (mType == 1) 2 else 1
        GlideLoadUtils.getInstance().loadImageWithPlaceholder(
            context,
            item?.coverUrl, helper.getView<ImageView>(
                R.id.bookStore_soarBookPic
            ), false
        )
        // A missing score shows "0.0" plus the point suffix, otherwise the score's whole value.
        // writingProcess 1 picks the finished label, and anything else, null included, picks the
        // serial one. Each badge is hidden only when its flag is exactly 0, so a null flag leaves
        // it shown.
        helper.setText(R.id.bookStore_grideBookName, item?.bookTitle)
            .setText(
                R.id.bookStore_soarBookPoint,
                if (item?.bookScore == null) "${0.0}" + context.getString(R.string.number_point) else "${item.bookScore?.whole}" + context.getString(
                    R.string.number_point
                )
            )
            .setText(R.id.bookStore_grideCenterText, "")
            .setText(
                R.id.bookStore_grideBottomText, if (item?.writingProcess != null && item!!.writingProcess == 1) context.getString(
                    R.string.main_end_txt
                ) else context.getString(R.string.main_serial_txt)
            )
            .setGone(R.id.bookStore_soarIsFreeIcon, item?.isFree != null && item!!.isFree == 0)
            .setGone(R.id.bookStore_soarIsSingleIcon, item?.isSole != null && item!!.isSole == 0)
    }
}
