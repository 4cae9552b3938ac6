/*
 * Click handler for a checkbox-style ImageView that stores the choice in the shared
 * SettingManager; the dialog argument is ignored.
 */
package com.cyvanex.tellefen.ui.readercore

import android.view.View
import android.widget.ImageView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.basemvp.dialog.DialogWrapper
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager

// Flips the gold-bean hint setting and updates the checkbox icon to match.
object JoinShelfGoldBeanToggle :  Function2<View, DialogWrapper?, Unit> {
    override fun invoke(view: View, dialog: DialogWrapper?) {
        // The cast throws ClassCastException if the clicked view is not an ImageView.
        view as ImageView
        // The icon is the inverse of the new flag: a true flag becomes false and shows
        // ic_selected.
        if (SettingManager.getInstance().isReadGoldBeanHint) {
            view.setImageResource(R.mipmap.ic_selected)
            SettingManager.getInstance().isReadGoldBeanHint = false
        } else {
            view.setImageResource(R.mipmap.ic_unselected)
            SettingManager.getInstance().isReadGoldBeanHint = true
        }
    }
}
