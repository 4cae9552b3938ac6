/*
 * Bottom dialog that lets the user pick an audiobook timer option from every AudioBookTimerModel
 * value. The chosen option is stored in the shared AudioBookTimerUtil.select. A tap stores the
 * item, refreshes the list and closes the dialog. Before the list is built, a stored selection
 * whose action is -1 and which is marked complete is reset to CLOSE. Each row's check icon comes
 * from that item's own select flag.
 */
package com.cyvanex.tellefen.ui.reader.dialog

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

class AudioBookTimerFragment : BaseFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // With safe calls, a dialog that has no window skips both the slide animation and the
            // bottom gravity.
            window?.attributes?.windowAnimations = R.style.AnimBottom
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.audio_book_timer_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.close).setOnClickListener {
            // dismissAllowingStateLoss lets the close button work even after the fragment's state
            // is saved, without throwing IllegalStateException.
            dismissAllowingStateLoss()
        }
        // Only a selection with both action -1 and complete set is replaced; any other stored
        // selection is kept as it is.
        if (AudioBookTimerUtil.select.action == -1 && AudioBookTimerUtil.select.complete) {
            AudioBookTimerUtil.select = AudioBookTimerUtil.AudioBookTimerModel.CLOSE
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter =
            Adapter(AudioBookTimerUtil.AudioBookTimerModel.values()) { item, position, adapter ->
                AudioBookTimerUtil.select = item
                // This rebinds every row, so each icon is read again from its item's select flag.
                adapter.notifyDataSetChanged()
                // The dialog closes right after any choice, including CLOSE.
                dismissAllowingStateLoss()
                when (item) {
                    AudioBookTimerUtil.AudioBookTimerModel.CLOSE,
                    AudioBookTimerUtil.AudioBookTimerModel.PLAY_1_CHAPTER,
                    AudioBookTimerUtil.AudioBookTimerModel.PLAY_3_CHAPTER,
                    AudioBookTimerUtil.AudioBookTimerModel.PLAY_5_CHAPTER,
                    AudioBookTimerUtil.AudioBookTimerModel.PLAY_15_MINUTE,
                    AudioBookTimerUtil.AudioBookTimerModel.PLAY_30_MINUTE -> {
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * There is one row per array entry, and click handling is supplied by the owner as a callback.
     */
    class Adapter(
        val data: Array<AudioBookTimerUtil.AudioBookTimerModel>,
        val onItemClick: (AudioBookTimerUtil.AudioBookTimerModel, Int, Adapter) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            holder.itemView.findViewById<TextView>(R.id.text).setText(item.des)
            holder.itemView.findViewById<ImageView>(R.id.select_flag)
                .setImageResource(if (item.select) R.drawable.ic_audio_book_timer_2 else R.drawable.ic_audio_book_timer)
            holder.itemView.setOnClickListener {
                // The callback receives this adapter so it can refresh the list itself.
                onItemClick(item, position, this@Adapter)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // A plain anonymous holder is enough because bind looks up the row's views by id each
            // time.
            return object :
                RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_audio_book_timer, parent, false)
                ) {}
        }
    }
}
