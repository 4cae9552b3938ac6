package com.cyvanex.tellefen.ui.readercore

import android.view.View

import com.cyvanex.tellefen.ui.readercore.basemvp.dialog.DialogWrapper
import com.cyvanex.tellefen.ui.readercore.dialog.ReadPhoneStateDialogUtil

class JoinShelfPermissionClick( private val activity: NewAdBookReaderActivity) : Function2<View?, DialogWrapper, Unit> {
    override fun invoke(view: View?, dialog: DialogWrapper) {
        // Both callbacks dismiss dialog and finish the activity; only the add action saves the book to
        // the shelf.
        ReadPhoneStateDialogUtil(
            activity,
            JoinShelfAddAction(activity, dialog),
            JoinShelfExitAction(activity, dialog)
        ).checkReadPhoneStatePermission()
        activity.bookData?.bookType == "net"
    }
}
