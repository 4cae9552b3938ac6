package com.cyvanex.tellefen.ui.readercore.utils

import android.view.View
import android.view.ViewGroup

/**
 * Visits each child of the group with its position, front to back.
 */
fun foreach(group: ViewGroup, action: (View, Int) -> Unit) {
    for (position in 0 until group.childCount) {
        action(group.getChildAt(position), position)
    }
}
