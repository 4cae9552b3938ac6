/*
 * A bottom-anchored dialog that lets the user pick one of two listening voices, stored as 0 or 1
 * through MMKVDefaultManager. On view creation it reads the stored value into mTimbre and
 * highlights the matching row. A tap on the other row runs this order: store the new value, update
 * mTimbre, redraw the icons, notify the callback, then dismiss.
 */
package com.cyvanex.tellefen.ui.reader.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment

/**
 * 听书音色选择
 */
class ListenTimbreSelectDialogFragment : BaseFragment() {
    /**
     * Returns the assigned listener if there is one. Otherwise it falls back to the host context
     * when that context implements CallBack, caching it in the field. It yields null when neither
     * applies.
     */
    var callback: CallBack? = null
        get() {
            return if (field is CallBack) {
                field
            } else if (context is CallBack) {
                field = context as CallBack
                context as CallBack
            } else {
                null
            }
        }

    /**
     * Mirrors the stored voice choice: 0 highlights the woman row and 1 the man row.
     */
    private var mTimbre = 0

    interface CallBack {
        fun setListenTimbre()
    }

    /**
     * Any value other than 0 highlights the man row. This needs the view to exist, so it may only
     * run from onViewCreated onward.
     */
    private fun setTimbreSelect() {
        if (mTimbre == 0) {
            requireView().findViewById<ImageView>(R.id.woman_timbre_iv).setImageResource(R.drawable.ic_audio_book_timer_2)
            requireView().findViewById<ImageView>(R.id.man_timbre_iv).setImageResource(R.drawable.ic_audio_book_timer)
        } else {
            requireView().findViewById<ImageView>(R.id.man_timbre_iv).setImageResource(R.drawable.ic_audio_book_timer_2)
            requireView().findViewById<ImageView>(R.id.woman_timbre_iv).setImageResource(R.drawable.ic_audio_book_timer)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.attributes?.windowAnimations = R.style.AnimBottom
        window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialogf_listen_timbre_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be read before setTimbreSelect so the first highlight matches the stored choice.
        mTimbre = MMKVDefaultManager.getInstance().getCurrentSelectAiTim()

        setTimbreSelect()

        requireView().findViewById<RelativeLayout>(R.id.woman_timbre_layout).setOnClickListener {
            Tracker.onClick(it)
            // Acts only when switching away from 1, so tapping the row already selected does
            // nothing and the dialog stays open. The value is stored before the callback runs, so
            // a listener reading the store sees the new choice.
            if (mTimbre == 1) {
                MMKVDefaultManager.getInstance().setCurrentSelectAiTim(0)
                mTimbre = 0
                setTimbreSelect()
                callback?.setListenTimbre()
                dismissAllowingStateLoss()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.man_timbre_layout).setOnClickListener {
            Tracker.onClick(it)
            // With a stored value other than 0 or 1, such as 2, neither row's click passes its
            // check.
            if (mTimbre == 0) {
                MMKVDefaultManager.getInstance().setCurrentSelectAiTim(1)
                mTimbre = 1
                setTimbreSelect()
                callback?.setListenTimbre()
                dismissAllowingStateLoss()
            }
        }

        requireView().findViewById<TextView>(R.id.close_tv).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
