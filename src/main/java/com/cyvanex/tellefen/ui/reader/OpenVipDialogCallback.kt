/*
 * Singleton dialog callback that accepts the dialog and does nothing.
 */
package com.cyvanex.tellefen.ui.reader

import com.cyvanex.tellefen.ui.readercore.basemvp.dialog.DialogWrapper

object OpenVipDialogCallback: (DialogWrapper) -> Unit{
    override fun invoke(dialog: DialogWrapper) {
    }
}
