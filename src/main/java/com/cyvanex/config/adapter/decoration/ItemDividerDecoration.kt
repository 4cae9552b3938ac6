package com.cyvanex.config.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.config.tool.dp2px

/** A gap of horizontal dp after each item but the last, and vertical dp below each but the last. */
class ItemDividerDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {
    /** A grid of spanCount columns laid out in orientation: a gap of space dp both ways. */
    constructor(space: Int, orientation: Int, spanCount: Int) : this(space, space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        if (!last) outRect.set(0, 0, dp2px(horizontal, view.context), dp2px(vertical, view.context))
    }
}
