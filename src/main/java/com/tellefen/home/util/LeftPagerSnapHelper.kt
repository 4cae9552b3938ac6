/*
 * Makes paging line a child's start edge, rather than its centre, up with the list's padded start.
 * findSnapView picks the attached child whose edge lies nearest that line, and
 * calculateDistanceToFinalSnap gives the scroll that brings it there.
 */
package com.tellefen.home.util

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a page of the list to the start edge rather than to the middle.
 */
class LeftPagerSnapHelper : PagerSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        // The decorated left minus the padding: a child at 120 px with 16 px padding needs a 104
        // px scroll, and a negative value scrolls back.
        if (layoutManager.canScrollHorizontally()) out[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft
        if (layoutManager.canScrollVertically()) out[1] = layoutManager.getDecoratedTop(targetView) - layoutManager.paddingTop
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        var closest: View? = null
        var best = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            // Only the axis the layout scrolls is nonzero, so the sum is that axis's distance, and
            // abs lets children on either side compare.
            val distance = Math.abs(calculateDistanceToFinalSnap(layoutManager, child).sum())
            if (distance < best) {
                best = distance
                closest = child
            }
        }
        // Null when no child is attached.
        return closest
    }
}
