/*
 * Returns view type 0 for position 0 and 1 for every other position, ignoring the item.
 */
package com.tellefen.home.util

import com.tellefen.common.base.MultiTypeAdapter

class ModuleViewTypeSelector : MultiTypeAdapter.MultiViewTyper {

    override fun getViewType(item: Any, position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }
}
