/*
 * Callback reporting a dialog's confirm or cancel choice, with the dialog possibly null.
 */
package com.cyvanex.tellefen.ui.readercore.dialog

import android.app.Dialog

interface DialogCallback {
    fun onSure(dialog: Dialog?)
    fun onCancel(dialog: Dialog?)
}
