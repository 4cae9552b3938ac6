/*
 * Binds a list of BookStoreBookListBean into a book-store module where the first row is an
 * enlarged entry and every later row is a compact card. getItemViewType tags position 0 as
 * TOP_ITEM and the rest as CARD_ITEM. onCreateViewHolder inflates one layout per tag, and convert
 * fills that layout's views from the bean. A click on either row form goes through Tracker and the
 * quick-click check before the bean and its position are handed to the HomeContract view.
 */
package com.cyvanex.tellefen.adapter.bookstore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.util.QuickClickUtils
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.model.bookstore.BookStoreBookListBean
import com.cyvanex.widget.GlideLoadUtils

/**
 * The constructor's layoutResId goes to the base class, but onCreateViewHolder below chooses
 * layouts by view type on its own.
 */
class BookStoreTopItemFourGrideQuickAdapter(
    layoutResId: Int,
    data: List<BookStoreBookListBean>?,
    var mView: HomeContract.BookStoreMoudulesClickView
) : BaseQuickAdapter<BookStoreBookListBean, BaseViewHolder>(layoutResId, data as MutableList<BookStoreBookListBean>?) {
    /**
     * TOP_ITEM and CARD_ITEM must stay distinct and match the checks in convert and
     * onCreateViewHolder, or rows are bound against the wrong layout's ids.
     */
    var TOP_ITEM = 1//这个是第一个位置用来放大的显示
    var CARD_ITEM = 2//这个是其他位置显示卡片形式
    /**
     * Only adapter position 0 becomes the enlarged entry, so a one-item list shows no cards.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TOP_ITEM
        } else {
            return CARD_ITEM
        }
    }

    override fun convert(helper: BaseViewHolder, item: BookStoreBookListBean) {
        if (helper.itemViewType == TOP_ITEM) {
            // The cast requires the cover image's parent to be a ConstraintLayout; the margins are
            // in pixels, 23 left and 46 bottom, and are set again on every bind.
            helper.getView<ImageView>(R.id.bookStore_soarBookPic).layoutParams.let {
                (it as ConstraintLayout.LayoutParams).setMargins(23, 0, 0, 46)
            }
            GlideLoadUtils.getInstance().loadImageWithPlaceholder(
                context,
                item?.coverUrl,
                helper.getView(R.id.bookStore_soarBookPic), false
            )
            // The score shows the bean's whole value followed by number_point, so whole 8 gives
            // "8" plus that string, and a null score falls back to "0.0". A writingProcess of 1
            // picks the finished label and any other value picks the serial label. The category
            // tag is hidden but keeps its space when the name is null or empty.
            helper.setText(R.id.bookStore_soarBookName, item?.bookTitle)
                .setText(R.id.bookStore_soarBookIntro, item?.bookIntro)
                .setText(
                    R.id.bookStore_soarBookScore,
                    "${item?.bookScore?.whole?.toString()
                        ?: "0.0"}${context.getString(com.cyvanex.tellefen.R.string.number_point)}"
                )
                .setText(
                    R.id.bookStore_soarBookState,
                    if (item?.writingProcess == 1) {
                        context.getString(com.cyvanex.tellefen.R.string.main_end_txt)// 完结
                    } else {
                        context.getString(com.cyvanex.tellefen.R.string.main_serial_txt)  // 连载中
                    }
                )
                .setText(R.id.bookStore_soarBookSort, item?.category?.name)
                .setVisible(R.id.bookStore_soarBookSort, !item?.category?.name.isNullOrEmpty())
                .setVisible(R.id.bookStore_soarIsFreeIcon, item?.isFree == 1)
                .setGone(
                    R.id.bookStore_soarIsPreFreeIcon,
                    item?.isSole == 0
                )
            // The listener is replaced on each bind, and adapterPosition is read when the click
            // happens, so a moved row reports its current position; the jump runs only when
            // isFastClick returns true.
            helper.getView<ConstraintLayout>(R.id.bookStore_soarItemView).setOnClickListener {
                Tracker.onClick(it)
                if (QuickClickUtils.isFastClick()) {
                    mView.JumpBookDetails(item, helper.adapterPosition)
                }
            }
        } else {
            GlideLoadUtils.getInstance().loadImageWithPlaceholder(
                context,
                item?.coverUrl,
                helper.getView(R.id.bookStore_cardTitleBookPic), false
            )
            helper.setText(R.id.bookStore_cardTitleBookTitle, item?.bookTitle)
                .setGone(R.id.bookStore_cardIsFreeIcon, item?.isFree == 0)
                .setGone(
                    R.id.bookStore_soarIsPreFreeIcon,
                    item?.isSole == 0
                )
            helper.getView<ConstraintLayout>(R.id.booStore_cardView).setOnClickListener {
                Tracker.onClick(it)
                if (QuickClickUtils.isFastClick()) {
                    mView.JumpBookDetails(item, helper.adapterPosition)
                }
            }
        }
    }

    /**
     * TOP_ITEM inflates the enlarged list-row layout, and any other type inflates the card layout
     * whose ids the card branch of convert reads.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        val view: View = if (viewType == TOP_ITEM) {
            inflater.inflate(R.layout.bookstore_commonlist_item, parent, false)
        } else {
            inflater.inflate(R.layout.bookstore_cardtitle_item, parent, false)
        }
        return BaseViewHolder(view)
    }
}
