package com.cyvanex.tellefen.ui.readercore

import android.app.Dialog
import android.text.Html
import android.view.Gravity
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.view.ReadTime
import com.cyvanex.tellefen.ui.readercore.view.dismiss
import com.cyvanex.tellefen.ui.readercore.view.onClick
import com.cyvanex.tellefen.ui.readercore.view.setText
import com.cyvanex.tellefen.ui.readercore.view.view

class JoinShelfDialogSetup(private val activity: NewAdBookReaderActivity, private val time: ReadTime) : Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        p1.setContentView(R.layout.new_reader_booke_wrapper_title_content_dialog)
        // Title is HTML so the bean count from time shows in its own colour.
        p1.setText(R.id.title, Html.fromHtml("您已获得<font color='#FF5A41'>${time.beans}</font>金豆"))
        p1.setText(R.id.content, "领取可兑换现金哦~")
        p1.view<TextView>(R.id.content)?.gravity = Gravity.CENTER
        p1.setText(R.id.dialog_cancel, "退出阅读")
        p1.setText(R.id.dialog_sure, "登录领取")
        p1.dismiss(R.id.close_icon)
        // The cancel handler receives this setup object, not the activity.
        p1.onClick(JoinShelfCancelClick(this), R.id.dialog_cancel)
        // The login button only marks activity.loginExit.
        p1.onClick(JoinShelfLoginExitClick(activity), R.id.dialog_sure)
    }
}
