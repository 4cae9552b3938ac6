/*
 * When the content is already at an edge, moves its single child with translationY instead of
 * scrolling. On release, it animates the child back to 0 over 200 ms.
 */
package com.cyvanex.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A scroll view whose content can be pulled past either end by half the drag, and springs back
 * on release.
 */
class ReboundScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    private var lastY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Recorded here so the first move delivered after the scroll view takes over measures from
        // the right point.
        lastY = ev.y
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return super.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> lastY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastY
                lastY = ev.y
                val atTop = !canScrollVertically(-1) && dy > 0
                val atBottom = !canScrollVertically(1) && dy < 0
                // Once the child is displaced, every move keeps shifting it, including back the
                // other way. Each such move is consumed so the ScrollView does not scroll as well.
                // A 40-pixel pull down at the top moves the child 20.
                if (atTop || atBottom || content.translationY != 0f) {
                    content.translationY += dy / 2
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (content.translationY != 0f) content.animate().translationY(0f).setDuration(200).start()
        }
        return super.onTouchEvent(ev)
    }
}
