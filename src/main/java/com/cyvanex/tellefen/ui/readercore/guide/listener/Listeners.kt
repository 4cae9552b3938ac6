/*
 * Callbacks from Controller: a page's layout was inflated, the guide layer was added or removed,
 * and the page index changed.
 */
package com.cyvanex.tellefen.ui.readercore.guide.listener

import android.view.View
import com.cyvanex.tellefen.ui.readercore.guide.core.Controller

interface OnLayoutInflatedListener {
    fun onLayoutInflated(view: View, controller: Controller?)
}

interface OnGuideChangedListener {
    fun onShowed(controller: Controller?)

    fun onRemoved(controller: Controller?)
}

interface OnPageChangedListener {
    fun onPageChanged(page: Int)
}
