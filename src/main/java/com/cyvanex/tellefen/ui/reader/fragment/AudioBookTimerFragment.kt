/*
 * Shows a dialog at the bottom of the screen that lists every AudioBookTimerModel value as a row.
 * Tapping a row stores that value in the shared AudioBookTimerUtil.select, rebinds the list and
 * dismisses the dialog. Before the list is built, a stored selection whose action is -1 and which
 * is complete is replaced with CLOSE. Each row picks its icon from the item's select flag, so the
 * icons depend on state kept in AudioBookTimerUtil rather than in this fragment.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil.AudioBookTimerModel
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil.AudioBookTimerModel.CLOSE
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil.AudioBookTimerModel.PLAY_1_CHAPTER
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil.AudioBookTimerModel.PLAY_3_CHAPTER
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil.AudioBookTimerModel.PLAY_5_CHAPTER
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil.AudioBookTimerModel.PLAY_15_MINUTE
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil.AudioBookTimerModel.PLAY_30_MINUTE

/**
 * 听书定时
 */
class AudioBookTimerFragment : BaseFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window can be null, and then the dialog keeps its default gravity.
        return super.onCreateDialog(savedInstanceState).apply { window?.setGravity(Gravity.BOTTOM) }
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
        // Allowing state loss lets this dismiss work even after the host has saved its state.
        requireView().findViewById<TextView>(R.id.close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        //action 为 -1 且已完成时，重置为关闭
        if (AudioBookTimerUtil.select.action == -1 && AudioBookTimerUtil.select.complete) {
            AudioBookTimerUtil.select = CLOSE
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // values() gives the enum constants in declaration order, so the rows follow that order,
        // one per constant.
        recyclerView.adapter =
            Adapter(
                AudioBookTimerModel.values()
            ) { item, _, adapter ->
                AudioBookTimerUtil.select = item
                // Rebinds every row so each icon reads its item's select flag again before the
                // dialog closes.
                adapter.notifyDataSetChanged()
                dismissAllowingStateLoss()
                when (item) {
                    PLAY_1_CHAPTER -> {}
                    PLAY_3_CHAPTER -> {}
                    PLAY_5_CHAPTER -> { }
                    PLAY_15_MINUTE -> { }
                    PLAY_30_MINUTE -> { }
                    CLOSE->{}

                }
            }

    }

    /**
     * Holds a fixed array of models. The click callback receives the item, its position and this
     * adapter, so the caller can refresh the list itself.
     */
    class Adapter(
        val data: Array<AudioBookTimerModel>,
        val onItemClick: (AudioBookTimerModel, Int, Adapter) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The holder is a bare wrapper; views are looked up with findViewById on every bind.
            return object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_audio_book_timer, parent, false)) {}
        }


        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            with(holder.itemView){
                findViewById<TextView>(R.id.text).text = item.des
                findViewById<ImageView>(R.id.select_flag).setImageResource(if (item.select) R.mipmap.ic_audio_book_timer_2 else R.mipmap.ic_audio_book_timer)
            }
            // The listener is replaced on each bind and captures the position from that bind.
            holder.itemView.setOnClickListener { onItemClick.invoke(item, position, this)  }
        }
    }
}
