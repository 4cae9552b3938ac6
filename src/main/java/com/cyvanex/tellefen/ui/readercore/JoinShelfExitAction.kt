/*
 * Dialog callback that closes the dialog and finishes the reader activity without saving anything
 * to the shelf.
 */
package com.cyvanex.tellefen.ui.readercore

import com.cyvanex.tellefen.ui.readercore.basemvp.dialog.DialogWrapper

class JoinShelfExitAction( private val activity: NewAdBookReaderActivity,
                           private val dialogWrapper: DialogWrapper) : (() -> Unit) {
    override fun invoke() {
        dialogWrapper.dismiss()
        activity.finish()
    }
}
