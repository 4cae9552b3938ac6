/*
 * Cancel handler for a phone-state dialog. Unless the owning activity is already finishing, it
 * posts ShelfEvent(7), dismisses the dialog stored at construction and finishes the activity. The
 * dialog passed to invoke is not used.
 */
package com.cyvanex.tellefen.ui.readercore

import android.app.Dialog
import android.view.View
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import org.greenrobot.eventbus.EventBus

internal class PhoneStateCancelClick(
    private val outer: PhoneStateDialog,
    private val dialog: Dialog
) : (View, Dialog) -> Unit {
    override fun invoke(view: View, d: Dialog) {
        if (!outer.activity.isFinishing()) {
            EventBus.getDefault()
                .post(
                    ShelfEvent(
                        7
                    )
                )
            dialog.dismiss()
            outer.activity.finish()
        }
    }
}
