package com.cyvanex.tellefen.ui.readercore

import android.view.View

import com.cyvanex.tellefen.ui.readercore.basemvp.dialog.DialogWrapper
import com.cyvanex.tellefen.ui.readercore.dialog.ReadPhoneStateDialogUtil

class JoinShelfPermissionClick( private val activity: NewAdBookReaderActivity) : Function2<View?, DialogWrapper, Unit> {
    override fun invoke(p1: View?, p2: DialogWrapper) {
        // Both callbacks dismiss p2 and finish the activity; only the add action saves the book to
        // the shelf.
        ReadPhoneStateDialogUtil(
            activity,
            JoinShelfAddAction(activity, p2),
            JoinShelfExitAction(activity, p2)
        ).checkReadPhoneStatePermission()
        activity.bookData?.bookType == "net"
    }
}
