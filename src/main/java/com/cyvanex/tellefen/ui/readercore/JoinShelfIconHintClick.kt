/*
 * Forwards a click to the dialog's icon_hint view, running its click listener; a missing view
 * throws NullPointerException.
 */
package com.cyvanex.tellefen.ui.readercore

import android.view.View

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.basemvp.dialog.DialogWrapper

object JoinShelfIconHintClick : Function2<View?, DialogWrapper, Unit> {
    override fun invoke(view: View?, dialog: DialogWrapper) {
        dialog.view<View>(R.id.icon_hint)!!.performClick()
    }
}
