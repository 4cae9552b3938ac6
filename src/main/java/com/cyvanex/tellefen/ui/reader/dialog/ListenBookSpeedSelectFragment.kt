/*
 * Shows a bottom-anchored dialog for choosing an audio playback speed. setPageData loads the
 * speeds from the CallBack into the adapter and installs a click handler. A tap marks exactly one
 * entry selected, reports its position through setPlaySpeed and closes the dialog. The CallBack
 * comes from setCallback or, failing that, from the host context.
 */
package com.cyvanex.tellefen.ui.reader.dialog

import android.app.Dialog
import android.content.Context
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
import com.cyvanex.tellefen.ui.readercore.base.BaseQuickAdapter
import com.cyvanex.tellefen.ui.readercore.base.BaseViewHolder
import com.cyvanex.tellefen.ui.readercore.listener.OnRecyclerViewItemClickListener
import com.tellefen.model.reader.AudioPlaySpeedBean

class ListenBookSpeedSelectFragment : BaseFragment() {
    private var callback: CallBack? = null
    private lateinit var mSpeedList: MutableList<AudioPlaySpeedBean>
    private lateinit var adapter: Adapter

    interface CallBack {
        fun getSpeedList(): List<AudioPlaySpeedBean>
        fun setPlaySpeed(position: Int)
    }

    private fun setPageData() {
        // Fails if getCallback() returns null. The selection flag is changed on these bean
        // objects, which are the same objects the adapter rows were filled from.
        mSpeedList = getCallback()?.getSpeedList() as MutableList<AudioPlaySpeedBean>
        adapter =
            Adapter(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.data.addAll(mSpeedList)
        adapter.notifyDataSetChanged()
        // Clears every flag and then sets the tapped one, so exactly one row is checked. Tapping
        // row 2 leaves rows 0, 1 and 3 onward unselected. The callback receives the position, not
        // the bean.
        adapter.setOnItemClickListener(OnRecyclerViewItemClickListener { view, i ->
            mSpeedList.forEach {
                it.isSelect = false
            }
            mSpeedList[i].isSelect = true
            adapter.notifyDataSetChanged()
            getCallback()?.setPlaySpeed(i)
            // Allows the dismissal to go ahead even if the host's state has already been saved.
            dismissAllowingStateLoss()
        })
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.attributes?.windowAnimations = R.style.AnimBottom
        window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.listen_book_speed_select_diafragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is filled before the close button is wired; neither depends on the other.
        setPageData()
        requireView().findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }


    fun setCallback(callback: CallBack?) {
        this.callback = callback
    }

    // Falls back to the host context when no callback was set explicitly.
    fun getCallback(): CallBack? {
        // Once the context is found to implement CallBack, it is stored in callback, so later
        // calls skip the context check.
        if (callback is CallBack) {
            return callback
        } else if (context is CallBack) {
            callback = context as CallBack
            return context as CallBack
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class Adapter(context: Context?) :
        BaseQuickAdapter<AudioPlaySpeedBean, BaseViewHolder>(context) {

        override fun attachLayoutRes(): Int {
            return R.layout.listen_speed_select_item
        }

        override fun convert(
            holder: BaseViewHolder?,
            item: AudioPlaySpeedBean?,
            position: Int
        ) {
            // Row 0 always shows the normal-speed label and ignores its speedName. Other rows
            // append the double-speed suffix to speedName; for example, a speedName of 1.5 shows
            // "1.5" followed by that string.
            if (position == 0) {
                holder?.itemView?.findViewById<TextView>(R.id.speed_tv)?.text =
                    mContext.getString(R.string.normal_text)
            } else {
                holder?.itemView?.findViewById<TextView>(R.id.speed_tv)?.text =
                    "${item?.speedName}${mContext.getString(R.string.double_speed_text)}"
            }
            // The `!!` throws if a row's item or its isSelect is null. A selected row gets the
            // filled check icon and all others get the plain one.
            if (item?.isSelect!!) {
                holder?.itemView?.findViewById<ImageView>(R.id.speed_check)
                    ?.setImageResource(R.drawable.ic_audio_book_timer_2)
            } else {
                holder?.itemView?.findViewById<ImageView>(R.id.speed_check)
                    ?.setImageResource(R.drawable.ic_audio_book_timer)
            }
        }
    }
}
