/*
 * Lists chapter titles in the reading drawer and colors the row equal to selectedChapter.
 */
package com.cyvanex.reading.adapter

import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.model.reading.ChapterBean
import com.cyvanex.reading.R

/**
 * 阅读侧滑抽屉目录
 */
class ReadingDrawerCatalogQuickAdapter(
    // 布局资源ID
    layoutResId: Int,
    // 章节数据
    data: ObservableArrayList<ChapterBean?>

):BaseQuickAdapter<ChapterBean?,BaseViewHolder>(layoutResId,data){
    // 记录当前选中的章节（带属性变化监听）
    var selectedChapter: ChapterBean? = null
        set(value) {
            // Every assignment redraws the whole list, even when the same chapter is assigned
            // again.
            field = value
        // 数据变化时刷新列表
            notifyDataSetChanged()
        }


    override fun convert(helper: BaseViewHolder, bean: ChapterBean?) {
        // The highlight compares with ==, so it relies on ChapterBean's equals. A null
        // selectedChapter matches a null row.
        helper.setText(R.id.textView_drawerCatalogTitle,bean?.title)
            .setTextColorRes(R.id.textView_drawerCatalogTitle,if (selectedChapter ==bean)R.color.color_3385FD else R.color.color_333333)
    }
}
