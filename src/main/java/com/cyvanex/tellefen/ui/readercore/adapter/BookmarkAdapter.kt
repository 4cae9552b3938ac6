/*
 * Shows a book's bookmarks in a RecyclerView, coloured with the page style. The caller fills the
 * list from getBookMarks and sets the book id. A delete removes the mark, writes the remaining
 * marks back through SettingManager in reversed order, and redraws the list. Without a book id, a
 * delete only changes what is on screen.
 */
package com.cyvanex.tellefen.ui.readercore.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.ksgb.fastread.model.reader.BookMark
import com.cyvanex.tellefen.databinding.ReadercoreItemReadMarkBinding
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager

/**
 * The menu's bookmarks: a tap opens the mark, the delete icon removes it from the book's stored marks.
 */
class BookmarkAdapter : RecyclerView.Adapter<BookmarkAdapter.Holder>() {
    private val bookMarks = mutableListOf<BookMark>()
    private var onMarkClick: ((BookMark) -> Unit)? = null
    private var style: PageStyle? = null
    private var bookId: String? = null

    /**
     * This returns the live backing list rather than a copy. After changing it, the caller must
     * notify the adapter.
     */
    fun getBookMarks(): MutableList<BookMark> = bookMarks

    fun setOnMarkClick(onMarkClick: (BookMark) -> Unit) {
        this.onMarkClick = onMarkClick
    }

    fun setStyle(style: PageStyle?) {
        this.style = style
    }

    fun setBookId(bookId: String) {
        this.bookId = bookId
    }

    override fun getItemCount(): Int = bookMarks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ReadercoreItemReadMarkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val mark = bookMarks[position]
        // PageStyle.def is used until setStyle gives a style.
        val s = style ?: PageStyle.def
        holder.binding.tvMarkItem.text = mark.title
        holder.binding.tvMarkItem.setTextColor(s.contentTextColor)
        holder.binding.markTime.text = DateFormat.format("yyyy-MM-dd HH:mm", mark.time)
        holder.binding.markTime.setTextColor(s.tipTextColor)
        holder.binding.root.setOnClickListener { onMarkClick?.invoke(mark) }
        holder.binding.markDelete.setOnClickListener {
            // The bound mark is removed by equality, not by position, so the first equal element
            // in the list goes.
            bookMarks.remove(mark)
            // Stored oldest first, shown newest first.
            bookId?.let { SettingManager.getInstance().updateBookMark(it, bookMarks.reversed()) }
            // The whole list is redrawn, because every row after the removed one shifts position.
            notifyDataSetChanged()
        }
    }

    class Holder(val binding: ReadercoreItemReadMarkBinding) : RecyclerView.ViewHolder(binding.root)
}
