/*
 * Fills a dialog's layout, texts and click handlers, acting as a Function1 that takes the Dialog
 * to set up. Exactly one of the two activity fields is non-null, and the two public constructors
 * enforce this. invoke checks newActivity first and takes one of two setup paths. The click
 * handlers are built here but only run later, when the user taps.
 */
package com.cyvanex.tellefen.ui.readercore

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.Html
import android.view.Gravity
import android.widget.TextView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.view.ReadTime
import com.cyvanex.tellefen.ui.readercore.view.dismiss
import com.cyvanex.tellefen.ui.readercore.view.onClick
import com.cyvanex.tellefen.ui.readercore.view.setText
import com.cyvanex.tellefen.ui.readercore.view.view

/**
 * Sets up the exit dialog of a reader: AdBookReaderActivity shows the bean count with add-to-shelf
 * and welfare buttons, NewAdBookReaderActivity shows the beans earned with exit and log-in buttons.
 */
class JoinShelfDialogSetup private constructor(
  private val adActivity: AdBookReaderActivity?, private val beans: Int,
  private val newActivity: NewAdBookReaderActivity?, private val time: ReadTime?
) : Function1<Dialog, Unit> {

  /**
   * newActivity and time stay null, so invoke uses the bean-count layout.
   */
  constructor(activity: AdBookReaderActivity, beans: Int) : this(activity, beans, null, null)

  /**
   * beans is 0 on this path; the shown count comes from time.beans instead.
   */
  constructor(activity: NewAdBookReaderActivity, time: ReadTime) : this(null, 0, activity, time)

  /**
   * The !! holds because each constructor sets exactly one activity.
   */
  val activity: Activity get() = adActivity ?: newActivity!!

  override fun invoke(dialog: Dialog) {
    if (newActivity != null) {
      // time is non-null whenever newActivity is, since the same constructor sets both.
      invokeNew(dialog, newActivity, time!!)
      return
    }
    val activity = adActivity!!
    dialog.setContentView(R.layout.readercore_dialog_exit_reader)
    dialog.dismiss(R.id.close_img)
    dialog.setText(R.id.num, "${beans}")
    dialog.onClick(JoinShelfDialogAddClick(activity, dialog), R.id.add)
    dialog.onClick(JoinShelfDialogWelfareClick(activity, dialog), R.id.tv_go_welfare)
    // Hide the status bar again once the dialog is gone
    dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
      override fun onDismiss(di: DialogInterface) {
        ImmersionBar.with(activity).statusBarAlpha(0.0f).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
      }
    })
  }

    private fun invokeNew(dialog: Dialog, activity: NewAdBookReaderActivity, time: ReadTime) {
        dialog.setContentView(R.layout.new_reader_booke_wrapper_title_content_dialog)
        // Html.fromHtml turns the font tag into a styled Spanned, so only the bean number shows in
        // the given color.
        dialog.setText(R.id.title, Html.fromHtml("您已获得<font color='#FF5A41'>${time.beans}</font>金豆"))
        dialog.setText(R.id.content, "领取可兑换现金哦~")
        dialog.view<TextView>(R.id.content)?.gravity = Gravity.CENTER
        dialog.setText(R.id.dialog_cancel, "退出阅读")
        dialog.setText(R.id.dialog_sure, "登录领取")
        dialog.dismiss(R.id.close_icon)
        // The cancel button's handler gets this setup object rather than the activity or dialog
        // directly.
        dialog.onClick(JoinShelfDialogAction(this), R.id.dialog_cancel)
        dialog.onClick(JoinShelfLoginExitClick(activity), R.id.dialog_sure)
    }
}
