/*
 * Confirm handler for a phone-state dialog that hands control to ReadPhoneStateDialogUtil's read
 * phone state permission check, passing two callbacks. The first dismisses the dialog, asks the
 * presenter to add mBookId to the shelf, posts ShelfEvent(7) and finishes the activity. The second
 * skips the shelf step but still posts, dismisses and finishes. Which callback runs is decided by
 * that util.
 */
package com.cyvanex.tellefen.ui.readercore

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cyvanex.tellefen.ui.readercore.dialog.ReadPhoneStateDialogUtil
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import org.greenrobot.eventbus.EventBus

internal class PhoneStateSureClick(private val outer: PhoneStateDialog, private val dialog: Dialog) : (View, Dialog) -> Unit {
    override fun invoke(view: View, d: Dialog) {
        ReadPhoneStateDialogUtil(outer.activity as FragmentActivity, {
            dialog.dismiss()
            outer.activity.bookPresenter.joinBookShelf(outer.activity.mBookId)
            EventBus.getDefault().post(ShelfEvent(7))
            outer.activity.finish()
        }, {
            EventBus.getDefault().post(ShelfEvent(7))
            dialog.dismiss()
            outer.activity.finish()
        }).checkReadPhoneStatePermission()
    }
}
