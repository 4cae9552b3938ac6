/*
 * Binds ranked book rows, numbering each from its adapter position and giving ranks 1 to 3 their
 * own colours. mType picks the layout: 1 gives full-width rows with a top gap before the first
 * row, and 2 gives fixed-width cells with padding, where an extra right margin goes on the
 * trailing items counted by size modulo 3. Cover, title, intro, score, status, category and badges
 * are filled the same way as in the grid adapter.
 */
package com.cyvanex.tellefen.adapter.bookstore

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.tellefen.R
import com.cyvanex.model.bookstore.BookStoreBookListBean
import com.cyvanex.widget.GlideLoadUtils

class BookStoreRankingListQuickAdapter(
    layoutResId: Int,
    data: List<BookStoreBookListBean?>?,
    var mType: Int
) : BaseQuickAdapter<BookStoreBookListBean?, BaseViewHolder>(layoutResId, data as MutableList<BookStoreBookListBean?>?) {
    override fun convert(helper: BaseViewHolder, item: BookStoreBookListBean?) {
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // -1 equals MATCH_PARENT, so mType 1 rows fill the parent width, and other types use the
        // px_862 dimension.
        layoutParams.width = if (mType == 1) -1 else context.resources.getDimensionPixelSize(R.dimen.px_862)
        if (mType == 1 && helper.adapterPosition == 0) {
            layoutParams.setMargins(0, 46, 0, 0)
        } else {
            // Margins are reset on every bind because a recycled holder keeps the margins set for
            // an earlier position.
            layoutParams.setMargins(0, 0, 0, 0)
        }
        if (mType == 2) {
            helper.itemView.setPadding(46, 0, 0, 0)
            val mod = data.size % 3
            val size = data.size
            val position = helper.adapterPosition
            // flag is false for the last size % 3 items, or for the last three when the size
            // divides by 3. For example, size 7 gives mod 1, so only position 6 gets the 125 right
            // margin, and size 6 gives mod 0, so positions 3, 4 and 5 get it.
            val flag = when (mod) {
                0 -> data.size.let { position != it - 1 && position != it - 2 && position != it - 3 }
                1 -> position != size - 1
                2 -> position != size - 1 && position != size - 2
                else -> true
            }

            layoutParams.setMargins(0, 0, if (flag) 0 else 125, 0)
        }
        GlideLoadUtils.getInstance().loadImageWithPlaceholder(
            context,
            item?.coverUrl, helper.getView<ImageView>(
                R.id.bookStore_soarBookPic
            ), false
        )
        helper.setText(R.id.bookStore_soarBookNum, "${helper.adapterPosition + 1}")
            .setText(R.id.bookStore_soarBookName, item?.bookTitle)
            .setText(R.id.bookStore_soarBookIntro, item?.bookIntro)
            .setText(
                R.id.bookStore_soarBookPoint,
                if (item?.bookScore == null) "${0.0}" + context.getString(R.string.number_point) else "${item.bookScore?.whole}" + context.getString(
                    R.string.number_point
                )
            )
            .setText(
                R.id.bookStore_soarBookState, if (item?.writingProcess != null && item!!.writingProcess == 1) context.getString(
                    R.string.main_end_txt
                ) else context.getString(R.string.main_serial_txt)
            )
            .setText(R.id.bookStore_soarBookSort, item?.category?.name)
            .setVisible(
                R.id.bookStore_soarBookSort, item?.category != null
                        && item?.category?.name != null && item?.category?.name.toString().isNotEmpty()
            )
            .setGone(R.id.bookStore_soarIsFreeIcon, item?.isFree != null && item!!.isFree == 0)
            .setGone(R.id.bookStore_soarIsSingleIcon, item?.isSole != null && item!!.isSole == 0)
        // The rank colour follows the same position + 1 number that bookStore_soarBookNum shows.
        val index = helper.adapterPosition + 1
        helper.setTextColorRes(
            R.id.bookStore_soarBookNum, when {
                index == 1 -> R.color.color_FA5940
                index == 2 -> R.color.color_FA8247
                index == 3 -> R.color.color_FFC44B
                else -> R.color.color_333333
            }
        )
    }
}
