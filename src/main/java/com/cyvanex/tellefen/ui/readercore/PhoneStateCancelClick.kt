package com.cyvanex.tellefen.ui.readercore

import android.app.Dialog
import android.view.View
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import org.greenrobot.eventbus.c_2

internal class PhoneStateCancelClick(
    private val outer: PhoneStateDialog,
    private val dialog: Dialog
) : (View, Dialog) -> Unit {
    override fun invoke(view: View, d: Dialog) {
        // A tap while finishing posts no repeat ShelfEvent. It dismisses the captured dialog, not
        // the d argument.
        if (!outer.activity.isFinishing()) {
            c_2.a()
                .d(
                    ShelfEvent(
                        7
                    )
                )
            dialog.dismiss()
            outer.activity.finish()
        }
    }
}
