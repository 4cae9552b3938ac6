/*
 * Dialog click callback that finishes the owner's activity, ignoring the view and the dialog.
 */
package com.cyvanex.tellefen.ui.readercore

import android.app.Dialog
import android.view.View

class JoinShelfDialogAction(private val owner: JoinShelfDialogSetup): ((View, Dialog) -> Unit) {

	override fun invoke(view: View, dialog: Dialog) {
		owner.activity.finish()
	}
}
