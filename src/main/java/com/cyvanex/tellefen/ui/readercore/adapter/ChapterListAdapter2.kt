/*
 * Lists chapter titles in a RecyclerView. The caller fills the list from getData and sets the
 * style, the click action and the order of the chapter being read. Each row is coloured by
 * comparing its order with that value. Changing the current chapter does not redraw rows by
 * itself; the caller must notify the adapter.
 */
package com.cyvanex.tellefen.ui.readercore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean
import com.cyvanex.tellefen.databinding.ReadercoreFragmentChapterListItemBinding
import com.cyvanex.tellefen.ui.readercore.page.PageStyle

/**
 * The menu's catalogue: one row per chapter, the chapter being read drawn in the title colour.
 */
class ChapterListAdapter2 : RecyclerView.Adapter<ChapterListAdapter2.Holder>() {
    private val data = mutableListOf<SimpleChapterBean>()
    private var onClick: ((SimpleChapterBean) -> Unit)? = null
    private var style: PageStyle? = null
    private var curReadChapter: String? = null

    fun getData(): MutableList<SimpleChapterBean> = data

    fun setOnClick(onClick: (SimpleChapterBean) -> Unit) {
        this.onClick = onClick
    }

    fun setStyle(style: PageStyle?) {
        this.style = style
    }

    fun getCurReadChapter(): String? = curReadChapter

    fun setCurReadChapter(order: String?) {
        curReadChapter = order
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ReadercoreFragmentChapterListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = data[position]
        // PageStyle.def is used until setStyle gives a style.
        val s = style ?: PageStyle.def
        holder.binding.chapterTitle.text = bean.title
        // Rows are matched on order. For example, with curReadChapter "12", only the row whose
        // order equals "12" gets titleTextColor, and all others get tipTextColor.
        holder.binding.chapterTitle.setTextColor(if (bean.order == curReadChapter) s.titleTextColor else s.tipTextColor)
        holder.binding.root.setOnClickListener { onClick?.invoke(bean) }
    }

    class Holder(val binding: ReadercoreFragmentChapterListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
