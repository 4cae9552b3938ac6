/*
 * Shows a bottom-anchored dialog for choosing between two voices, stored in MMKV as
 * currentSelectAiTim with the values 0 and 1. onViewCreated loads the stored value into
 * selectedTimbre, and bindTimbreIcons draws the check icons from it. Tapping the option that is
 * not current writes the new value, redraws, calls CallBack.onTimbreSelected and dismisses;
 * tapping the current option does nothing. The callback comes from setCallBack or, failing that,
 * the host context.
 */
package com.tellefen.home.reader.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bytedance.applog.tracker.Tracker
import com.tellefen.home.R
import com.tellefen.home.dialog.BaseHomeDialogFragment
import com.cyvanex.config.tool.manager.MMKVDefaultManager

class ListenTimbreSelectDialogFragment: BaseHomeDialogFragment() {


    private var callBack: CallBack?=null
    /**
     * Mirrors currentSelectAiTim; the click handlers treat 0 and 1 as its only values.
     */
    private var selectedTimbre = 0

    // Falls back to the host context when no callback was set
    fun getCallBack(): CallBack? {
        return if(callBack!=null) callBack
        else if(context is CallBack) {
            callBack = context as CallBack
            callBack
        }else{
            null
        }
    }

    fun setCallBack(callBack: CallBack){
        this.callBack = callBack
    }

    private fun bindTimbreIcons(view: View)
    {
        val manIcon = view.findViewById<ImageView>(R.id.woman_timbre_iv)
        val womanIcon = view.findViewById<ImageView>(R.id.man_timbre_iv)
        // Value 0 puts the ic_audio_book_timer_2 drawable on woman_timbre_iv and any other value
        // puts it on man_timbre_iv; the other view gets ic_audio_book_timer.
        if(selectedTimbre==0) {
            manIcon.setImageResource(R.drawable.ic_audio_book_timer_2)
            womanIcon.setImageResource(R.drawable.ic_audio_book_timer)
        }else{
            womanIcon.setImageResource(R.drawable.ic_audio_book_timer_2)
            manIcon.setImageResource(R.drawable.ic_audio_book_timer)
        }

    }

    interface CallBack{
        fun onTimbreSelected()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            // The dialog slides in with the AnimBottom style and sits at the bottom edge of the
            // screen.
            attributes?.windowAnimations = R.style.AnimBottom
        }
        window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialogf_listen_timbre_select,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mMMKV = MMKVDefaultManager.getInstance()
        selectedTimbre = mMMKV.currentSelectAiTim
        bindTimbreIcons(view)
        view.findViewById<View>(R.id.woman_timbre_layout).apply {
            setOnClickListener {
                Tracker.onClick(it)
                // Acts only when switching away from 1, so re-tapping the current choice neither
                // writes MMKV nor notifies the callback; the field and icons are updated before
                // the callback runs.
                if(selectedTimbre == 1) {
                    MMKVDefaultManager.getInstance().currentSelectAiTim = 0
                    selectedTimbre = 0
                    bindTimbreIcons(view)
                    getCallBack()?.onTimbreSelected()
                    dismissAllowingStateLoss()
                }
            }
        }
        view.findViewById<View>(R.id.man_timbre_layout).apply {
            setOnClickListener {
                Tracker.onClick(it)
                // Mirror of the handler above, switching from 0 to 1.
                if(selectedTimbre == 0){
                    MMKVDefaultManager.getInstance().currentSelectAiTim = 1
                    selectedTimbre = 1
                    bindTimbreIcons(view)
                    getCallBack()?.onTimbreSelected()
                    dismissAllowingStateLoss()
                }
            }
        }
        view.findViewById<View>(R.id.close_tv).apply {
            setOnClickListener {
                Tracker.onClick(it)
                dismiss()
            }
        }
    }
}
