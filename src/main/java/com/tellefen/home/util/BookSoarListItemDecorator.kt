/*
 * Binds one card of the soaring-book list each time the adapter calls decorator. It sizes the card
 * and sets its edge margins from its position and the size of list. It then loads or clears the
 * cover and fills in the title, intro, score, state and category. It also sets the badge icons,
 * where the free icon depends on itemPosition, the section's own position, rather than on the
 * card's position.
 */
package com.tellefen.home.util

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tellefen.home.R
import com.tellefen.home.databinding.BookstoreSoaringlistItemBinding
import com.tellefen.home.databinding.BookstoreTitleSoarListItemBinding
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.tool.AppTool
import com.cyvanex.widget.cardBanner.view.SlidingConflictRecyclerView

class BookSoarListItemDecorator(
    val recyclerView: SlidingConflictRecyclerView,
    val list: ObservableArrayList<BookStoreBookListBean>,
    val bookBean: BookStoreBookListBean?,
    val source: String?,
    val bindingView: BookstoreTitleSoarListItemBinding,
    val itemPosition: Int
) : ItemDecorator {
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, itemType: Int) {
        if (holder == null) return
        val itemBinding = holder.binding
        if (itemBinding !is BookstoreSoaringlistItemBinding) return
        // The binding must already hold its item: the !! throws if it is null.
        val item = itemBinding.item!!
        val itemView = itemBinding.root
        if (itemView.layoutParams is RecyclerView.LayoutParams) {
            // The px_17 margin and the width of screen width minus px_134 are only applied when
            // the params are RecyclerView.LayoutParams.
            val margin =
                itemView.context.resources.getDimensionPixelSize(R.dimen.px_17)
            (itemView.layoutParams).width =
                AppTool.getScreenWidth() -  itemView.context.resources.getDimensionPixelSize(R.dimen.px_134)
            // items are laid out in columns of three: the first and last column get an edge margin
            val leftMargin = if (position == 0 || position == 1 || position == 2) margin else 0
            val lastIndex = list.size - 1
            // The right margin marks every card in the last column. With 7 items, 7 % 3 is 1, so
            // only position 6 gets it. With 8 items, positions 7 and 6 get it. With 9 items,
            // positions 8, 7 and 6 get it.
            val rightMargin = if ((position == lastIndex) || (position == lastIndex - 1 && list.size % 3 != 1) || (position == lastIndex - 2 && list.size % 3 == 0)) margin else 0
            (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(
                leftMargin,
                0,
                rightMargin,
                0
            )
        }
        // The cover loads only when coverUrl is non-null; otherwise the image is cleared.
        val coverUrl = itemBinding.item?.coverUrl
        if (coverUrl != null) {
            BookStoreListListUtils.instance.loadCover(
                itemBinding.bookPic,
                coverUrl
            )
        } else {
            // Clearing stops a recycled holder from keeping the previous book's cover.
            Glide.with(itemBinding.bookPic).clear(itemBinding.bookPic)
        }
        itemBinding.bookName.text = item.bookTitle
        itemBinding.intro.text = item.bookIntro
        // A missing score or whole value is shown as "0.0".
        itemBinding.score.text = String.format(
            bindingView.root.context.getString(R.string.bookstore_num_score_s),
            item.bookScore?.whole?.toString() ?: "0.0"
        )
        // Only writingProcess 1 selects main_end_txt; null or any other value selects
        // main_serial_txt.
        itemBinding.state.text =
            recyclerView.context.getString(if (item.writingProcess != null && item.writingProcess == 1) R.string.main_end_txt else R.string.main_serial_txt)
        itemBinding.sort.text = item.category?.name
        itemBinding.sort.setVisible(
            item.category != null && item.category?.name?.isNotEmpty() == true
        )
        // setGone receives true only when isSole() returns 0; a null result passes false.
        itemBinding.soleIcon.setGone(item.isSole() != null && item.isSole() == 0)
        itemBinding.freeIcon.setVisible(itemPosition == 0)
        itemBinding.everyDayIcon.setVisible(item.isEveryDay() != null && item.isEveryDay() == 1)
        // position must be a valid index into bookTopIcons, or this line throws.
        itemBinding.freeIcon.setImageResource(BookStoreListListUtils.instance.bookTopIcons[position])
    }

}
