/*
 * Keeps a small linked pool of full-screen mask views so they can be reused instead of built
 * again. obtain takes the head of the pool and resets its background, or builds a new view with
 * the application context when the pool is empty. recycle pushes the view back, up to ten at a
 * time, and takes it off its parent. Both share the companion's pool state under one lock.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.cyvanex.tellefen.ApplicationContext

class AdMask private constructor(hasAd: Boolean, context: Context?) : View(context) {
    private var next: AdMask? = null

    /**
     * Walks the next chain recursively from top and compares by equality, so recycle can refuse to
     * link a view twice, which would make a cycle.
     */
    private fun contain(top: AdMask?, item: AdMask): Boolean {
        return top != null && (top == item || contain(top.next, item))
    }

    /**
     * The view is taken off its parent even when the pool is full or already holds it, so calling
     * this always removes the mask from the screen.
     */
    fun recycle() {
        synchronized(sPoolSync) {
            if (sPoolSize < sMaxPoolSize && !contain(sPool, this)) {
                next = sPool
                sPool = this
                sPoolSize++
            }
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    companion object {
        private val sPoolSync = Any()
        private var sPool: AdMask? = null
        private var sPoolSize = 0
        private const val sMaxPoolSize = 10

        @JvmStatic
        fun obtain(hasAd: Boolean): AdMask {
            synchronized(sPoolSync) {
                if (sPool != null) {
                    val m = sPool
                    sPool = m!!.next
                    m.next = null
                    sPoolSize--
                    m.setBackgroundColor(Color.parseColor(if (hasAd) "#99000000" else "#00000000"))
                    return m
                }
            }
            // Building the view happens outside the lock; the init block sets the colour and the
            // layout params.
            return AdMask(hasAd, ApplicationContext.context())
        }

        fun release() {
            sPool = null
            // The pool is now empty, so its count starts over
            sPoolSize = 0
        }
    }

    init {
        setBackgroundColor(Color.parseColor(if (hasAd) "#99000000" else "#00000000"))
        // Match-parent FrameLayout params make the mask cover its whole parent.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
