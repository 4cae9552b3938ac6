/*
 * Shows a bottom-anchored dialog that lists every AudioBookTimerUtil.SleepTimerMode constant in a
 * RecyclerView so the user can pick a sleep timer. Before the list is built, it may reset the
 * shared timer state to CLOSE. An item decorator fills in each row. Row clicks go to
 * TimerItemClickPresenter, which stores the chosen mode in AudioBookTimerUtil, refreshes the
 * adapter and dismisses this dialog.
 */
package com.tellefen.home.reader.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.base.SingleTypeAdapter
import com.tellefen.home.R
import com.tellefen.home.databinding.ItemAudioBookTimerBinding
import com.tellefen.home.dialog.BaseHomeDialogFragment
import com.tellefen.home.reader.AudioBookTimerUtil
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemDecorator

class AudioBookTimerFragment : BaseHomeDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Applies the AnimBottom window animation and pins the dialog window to the bottom edge of
        // the screen.
        dialog.window?.attributes?.windowAnimations = R.style.AnimBottom
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.audio_book_timer_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.close).setOnClickListener {
            Tracker.onClick(it)
            // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
            // throws if the host has already saved its state.
            dismissAllowingStateLoss()
        }
        // When the shared timer reports remainingChapters of -1 while still enabled, the mode is
        // set back to CLOSE before any row is bound.
        if (AudioBookTimerUtil.timerState.remainingChapters == -1 && AudioBookTimerUtil.timerState.isEnabled) {
             AudioBookTimerUtil.setMode(AudioBookTimerUtil.SleepTimerMode.CLOSE)
        }
        val recyclerView=view.findViewById<RecyclerView >(R.id.recycler_view)
        val listOf = ObservableArrayList<AudioBookTimerUtil.SleepTimerMode>()
        // There is one row per enum constant, in the enum's declaration order.
        listOf.addAll(AudioBookTimerUtil.SleepTimerMode.values())
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter =
            SingleTypeAdapter<AudioBookTimerUtil.SleepTimerMode>(
                mContext,
                R.layout.item_audio_book_timer,
                listOf
            )
        // The presenter gets both the adapter and this fragment because a click must refresh the
        // rows and then close the dialog.
        adapter.setItemPresenter(TimerItemClickPresenter(adapter, this))
        adapter.setItemDecorator(object : ItemDecorator {
            override fun decorator(
                holder: BindingViewHolder<out ViewDataBinding>?,
                position: Int,
                extra: Int
            ) {
                val view = holder?.binding
                if (view is ItemAudioBookTimerBinding) {
                    val data = view.item!!
                    view.text.setText(data.label)
                    // The icon depends only on isChapterBased: a mode where it is true gets
                    // ic_audio_book_timer_2, and every other mode gets ic_audio_book_timer.
                    view.selectFlag.setImageResource(
                        if (data.isChapterBased) {
                            R.drawable.ic_audio_book_timer_2
                        } else {
                            R.drawable.ic_audio_book_timer
                        }
                    )
                }
            }
        })
        recyclerView.adapter = adapter
    }


}
