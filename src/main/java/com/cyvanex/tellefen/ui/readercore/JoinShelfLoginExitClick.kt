/*
 * Click handler that only sets the activity's loginExit flag; it does not dismiss or finish
 * anything.
 */
package com.cyvanex.tellefen.ui.readercore

import android.app.Dialog
import android.view.View

class JoinShelfLoginExitClick(private val activity: NewAdBookReaderActivity) : Function2<View, Dialog, Unit> {
    override fun invoke(view: View, dialog: Dialog) {
        activity.loginExit = true
    }
}
