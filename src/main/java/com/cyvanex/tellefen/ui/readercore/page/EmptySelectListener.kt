/*
 * Provides a shared selection listener that ignores every selected text sequence.
 */
package com.cyvanex.tellefen.ui.readercore.page

import com.cyvanex.tellefen.ui.readercore.text.OnSelectListener

object EmptySelectListener : OnSelectListener {
    override fun onTextSelected(sequence: CharSequence?) {}
}
