/*
 * Handles the exit dialog's add-to-shelf click. It asks the activity's book presenter to add the
 * current book to the shelf, then finishes the reader activity.
 */
package com.cyvanex.tellefen.ui.readercore

import android.app.Dialog
import android.view.View

/**
 * 退出弹窗的"加入书架"：加入书架后退出阅读。The dialog is already dismissed by onClick.
 */
class JoinShelfDialogAddClick(private val activity: AdBookReaderActivity, private val dialog: Dialog) :
    (View, Dialog) -> Unit {
    override fun invoke(view: View, d: Dialog) {
        activity.bookPresenter.joinBookShelf(activity.mBookId)
        activity.finish()
    }
}
