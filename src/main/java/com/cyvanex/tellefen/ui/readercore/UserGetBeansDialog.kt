/*
 * Fills a dialog that shows a bean count and lets the reader leave the book. Invoked with the
 * dialog, it sets the layout and shows beans.element in the num view. It wires four views: the
 * close image only dismisses, the hint icon toggles the stored gold bean hint setting, and cancel
 * leaves the reader. Sure also leaves, after closing any open book details screen and posting a
 * jump event. However the dialog is dismissed, the listener hides the status bar again.
 */
package com.cyvanex.tellefen.ui.readercore

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.bookcity.fragment.EventBusBannerJumpBean
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity as ReadBookDetailsActivity
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.view.dismiss
import com.cyvanex.tellefen.ui.readercore.view.onClick
import com.cyvanex.tellefen.ui.readercore.view.setText
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * beans is read only once, when invoke runs, so a later change to element does not update the
 * shown number.
 */
internal class UserGetBeansDialog(
    private val activity: AdBookReaderActivity,
    private val beans: Ref.IntRef
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.setContentView(R.layout.reader_user_get_beans_dialog)
        dialog.setText(R.id.num, beans.element.toString() as CharSequence?)
        dialog.dismiss(R.id.right_image_close)
        // Toggles the gold bean hint setting and its checkbox icon
        dialog.onClick({ view, _ ->
            val icon = view as ImageView
            // The icon follows the new value. If the setting was true before the click, it becomes
            // false and shows ic_unchecked; otherwise it becomes true and shows
            // ic_audio_book_timer.
            if (SettingManager.getInstance().isReadGoldBeanHint()) {
                icon.setImageResource(R.mipmap.ic_unchecked)
                SettingManager.getInstance().setReadGoldBeanHint(false)
            } else {
                icon.setImageResource(R.mipmap.ic_audio_book_timer)
                SettingManager.getInstance().setReadGoldBeanHint(true)
            }
        }, R.id.icon_hint)
        dialog.onClick({ _, _ ->
            if (!activity.isFinishing()) {
                EventBus.getDefault().post(
                    ShelfEvent(
                        7
                    )
                )
                dialog.dismiss()
                activity.finish()
            }
        }, com.cyvanex.tellefen.R.id.dialog_cancel)

        dialog.onClick({ _, _ ->
            EventBus.getDefault().post(ShelfEvent(7))
            // The book details activity is finished through ActivityMgr only when one exists.
            if (com.cyvanex.tellefen.commonlib.utils.ActivityMgr.getInstance()
                    .existActivity(ReadBookDetailsActivity::class.java)
            ) {
                com.cyvanex.tellefen.commonlib.utils.ActivityMgr.getInstance()
                    .finishOneActivity(ReadBookDetailsActivity::class.java)
            }
            // Posted after ShelfEvent(7) and after the details activity is closed, but before the
            // dialog and the reader activity are closed.
            EventBus.getDefault().post(
                EventBusBannerJumpBean(6, "")
            )
            dialog.dismiss()
            activity.finish()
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
