/*
 * Gives 186 dp converted to pixels on every call.
 */
package com.cyvanex.tellefen.ui.readercore.loader

import com.cyvanex.config.tool.DisplayUtils

object TitleMaxWidth : () -> Int {
    override fun invoke(): Int {
        return DisplayUtils.dpToPx(186)
    }
}
