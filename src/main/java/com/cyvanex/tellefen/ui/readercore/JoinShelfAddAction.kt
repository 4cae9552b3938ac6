/*
 * Dialog callback that closes the dialog, then adds the activity's book to the shelf and finishes
 * the activity; with null bookData nothing launches, so the activity stays open.
 */
package com.cyvanex.tellefen.ui.readercore

import com.cyvanex.tellefen.ui.readercore.basemvp.dialog.DialogWrapper
import com.cyvanex.tellefen.ui.readercore.data.launch

class JoinShelfAddAction(private val activity: NewAdBookReaderActivity,
                           private val dialogWrapper: DialogWrapper) : (() -> Unit) {
    override fun invoke() {
        dialogWrapper.dismiss()
        activity.bookData?.launch("add_shelf"){
            bookData ->
            bookData.addBookShelf()
            activity.finish()
        }
    }
}
