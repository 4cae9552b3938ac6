/*
 * Makes position 0 span the full row, while every other position takes one column.
 */
package com.tellefen.home.util

import androidx.recyclerview.widget.GridLayoutManager

class ModuleSpanSizeLookup (private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if (position == 0) spanCount else 1
    }
}
