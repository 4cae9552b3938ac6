/*
 * Builds a bottom comment box once, as a Dialog holding an EditText and a send label. show stores
 * the Data of the comment target and sets the hint from its nickname. Send passes the trimmed text
 * and that Data to the listener only when both are present. The box is dismissed when the owner's
 * lifecycle reaches ON_DESTROY.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 评论输入框：底部弹出，发送时把输入的文字和弹出时给的 Data 交给 SendClickListener。
 * It closes itself when its owner is destroyed.
 */
class Pop<T>(private val activity: Activity, owner: LifecycleOwner) {

    /**
     * The target of the comment: its id, the nickname shown as the hint, and any extra object.
     */
    class Data<T>(val id: String?, val nickname: String?, val ext: T?) {
        var paragraph: String? = null
        /**
         * The three-argument constructor leaves paragraph null and paragraphIndex at 0.
         */
        var paragraphIndex = 0

        /** The listen screen's form: the paragraph under comment and its index. */
        constructor(id: String?, nickname: String?, paragraph: String?, paragraphIndex: Int) : this(id, nickname, null) {
            this.paragraph = paragraph
            this.paragraphIndex = paragraphIndex
        }
    }

    interface SendClickListener<T> {
        fun onClick(input: Pop<T>, popData: Data<T>, comment: String)
    }

    private var sendClickListener: SendClickListener<T>? = null
    private var data: Data<T>? = null
    /**
     * The same EditText is reused by every show call, so typed text stays until cleanInputText
     * clears it.
     */
    private val input = EditText(activity)
    private val dialog = Dialog(activity).apply {
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.HORIZONTAL
        root.gravity = Gravity.CENTER_VERTICAL
        root.addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val send = TextView(activity)
        send.text = "发送"
        send.setPadding(24, 24, 24, 24)
        send.setOnClickListener {
            // Blank input, or no show call yet, sends nothing. The dialog stays open either way;
            // closing it and clearing the text is left to the caller.
            val text = input.text.toString().trim()
            val target = data
            if (text.isNotEmpty() && target != null) {
                // Inside apply, this is the Dialog, so this@Pop is what passes the Pop to the
                // listener.
                sendClickListener?.onClick(this@Pop, target, text)
            }
        }
        root.addView(send)
        setContentView(root)
        // Pins the window to the bottom at full width with the height of its content.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    init {
        // The observer stays attached for the owner's whole life and only reacts to ON_DESTROY.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    fun setSendClickListener(listener: SendClickListener<T>) {
        sendClickListener = listener
    }

    fun show(data: Data<T>) {
        this.data = data
        input.hint = if (data.nickname.isNullOrEmpty()) "写评论" else "回复 ${data.nickname}"
        // For a finishing activity the dialog is not shown, but the data and hint are still
        // updated.
        if (!activity.isFinishing) dialog.show()
    }

    fun cleanInputText() {
        input.setText("")
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
