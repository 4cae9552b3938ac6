/*
 * Stateless empty-book click listener whose click handler does nothing.
 */
package com.cyvanex.tellefen.ui.reader

import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout

object EmptyBookClickListener : EmptyLayout.OnEmptyBookListener {
    override fun OnEmptyBookClick() {

    }
}
