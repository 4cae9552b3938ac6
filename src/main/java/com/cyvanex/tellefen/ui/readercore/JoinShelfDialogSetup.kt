package com.cyvanex.tellefen.ui.readercore

import android.app.Dialog
import android.content.DialogInterface
import com.gyf.immersionbar.b_2
import com.gyf.immersionbar.i
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.view.dismiss
import com.cyvanex.tellefen.ui.readercore.view.onClick
import com.cyvanex.tellefen.ui.readercore.view.setText
import kotlin.jvm.b.u

class JoinShelfDialogSetup(private val activity: AdBookReaderActivity, private val beans: u.c_2) :
  Function1<Dialog, Unit> {

  override fun invoke(dialog: Dialog) {
    // Must run first: the close, num, add and tv_go_welfare views used below exist only once this
    // layout is set.
    dialog.setContentView(R.layout.readercore_dialog_exit_reader)
    dialog.dismiss(R.id.close_img)
    // The string template turns the value into text, whatever its type.
    dialog.setText(R.id.num, "${beans.a}")
    dialog.onClick(JoinShelfDialogClick1(activity, dialog), R.id.add)
    dialog.onClick(JoinShelfDialogClick2(activity, dialog), R.id.tv_go_welfare)
    // Hide the status bar again once the dialog is gone
    dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
      override fun onDismiss(di: DialogInterface) {
        i.a(activity).a(0.0f).a(b_2.FLAG_HIDE_STATUS_BAR).a()
      }
    })
  }
}
