/*
 * A shared callback that takes a Long and ignores it entirely.
 */
package com.cyvanex.tellefen.ui.readercore

object AutoReadHelperLongAction: (Long) -> Unit{
    override fun invoke(index: Long) {

    }
}
