/*
 * Fills a dialog that tells the reader how many beans they have earned and offers a login. It is
 * invoked with the dialog to set up. It sets the layout and builds the title from two string
 * resources around time.beans. It wires three buttons: the close image only dismisses, while
 * cancel and sure both post ShelfEvent(7) first. Cancel then finishes the reader activity, and
 * sure instead sets loginExit and opens FlashLoginActivity.
 */
package com.cyvanex.tellefen.ui.readercore

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.view.ReadTime
import com.cyvanex.tellefen.ui.readercore.view.dismiss
import com.cyvanex.tellefen.ui.readercore.view.onClick
import com.cyvanex.tellefen.ui.readercore.view.setText
import com.cyvanex.tellefen.ui.readercore.view.view
import org.greenrobot.eventbus.EventBus

internal class LoginGetBeansDialog(
    private val activity: AdBookReaderActivity,
    private val time: ReadTime
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.setContentView(R.layout.reader_tologin_get_beans_dialog)
        // The title is the you_have_got text, then the bean count, then the gold_beans text, with
        // no spaces added. For example, a count of 20 puts "20" directly between the two strings.
        dialog.setText(
            R.id.title,
            (activity.resources.getString(R.string.you_have_got) + time.beans + activity.resources.getString(
                R.string.gold_beans
            )) as CharSequence?
        )
        (dialog.view(R.id.content) as TextView?)?.setGravity(Gravity.CENTER)
        dialog.dismiss(R.id.right_image_close)
        dialog.onClick({ _, _ ->
            EventBus.getDefault()
                .post(
                    ShelfEvent(7)
                )
            activity.finish()
        }, R.id.dialog_cancel)
        dialog.onClick({ _, _ ->
            EventBus.getDefault()
                .post(
                    ShelfEvent(7)
                )
            // Set before the login screen starts. Unlike cancel, this branch neither finishes the
            // reader activity nor dismisses the dialog.
            activity.loginExit = true
            activity.startActivity(
                Intent(
                    dialog.context,
                    FlashLoginActivity::class.java
                )
            )
        }, R.id.dialog_sure)
        // Restore the full-screen reader look once the dialog is gone
        dialog.setOnDismissListener {
            ImmersionBar.with(activity as Activity)
                .statusBarAlpha(0.0f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init()
        }
    }
}
