/*
 * Asks whether audio may play over mobile data. show() opens it only when Wi-Fi is not connected
 * and acceptance has not been stored, and it reports whether the dialog was opened. Close and
 * cancel report flowPlay(false, pos), while sure stores acceptance and reports flowPlay(true,
 * pos); all three then dismiss. The callback comes from the explicit field, or else from a host
 * context that implements CallBack.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.ksgb.fastread.model.view.SuperTextView

/**
 * 听书 流量播放弹窗
 * pos is kept in the arguments, so a dialog the system re-created (rotation, restored process)
 * hands back the same item.
 */
class CheckListenWifeDialogFragment() : BaseFragment() {

    constructor(pos: Int) : this() {
        arguments = Bundle().apply { putInt("pos", pos) }
    }

    /**
     * requireArguments throws when the fragment was made with the no-argument constructor and
     * never got arguments; getInt returns 0 if the key is absent.
     */
    private val pos get() = requireArguments().getInt("pos")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches don't close the dialog, so the buttons are the way out.
        setCancelable(false);
        return super.onCreateDialog(savedInstanceState);
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_listen_wifi_unlock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            callback?.flowPlay(false, pos)
            dismiss()
        }
        requireView().findViewById<SuperTextView>(R.id.cancel).setOnClickListener {
            callback?.flowPlay(false, pos)
            dismiss()
        }
        requireView().findViewById<SuperTextView>(R.id.sure).setOnClickListener {
            // Once stored, later show() calls return false without opening the dialog.
            MMKVDefaultManager.getInstance().setAcceptPlayFlow(true)
            callback?.flowPlay(true, pos)
            dismiss()
        }

    }


    companion object {

        /**
         * Returns true only when the dialog was opened. For example, on Wi-Fi, or after acceptance
         * was stored, it returns false at once and the caller goes on without waiting for a
         * callback.
         */
        fun show(activity: FragmentActivity, pos: Int): Boolean {
            if (!NetUtils.isWifiConnected(activity)) {//1.判断是否是Wifi，非Wifi才进行提示
                if (!MMKVDefaultManager.getInstance().isAcceptPlayFlow) {//2.判断是否已接受流量播放
                    LogUtils.loge("显示流量弹窗")
                    CheckListenWifeDialogFragment(pos).show(
                        activity.supportFragmentManager,
                        "PlayerFlowHintDialogFragment"
                    )
                    return true
                }
            }
            return false
        }

    }

    interface CallBack {
        fun flowPlay(play: Boolean, pos: Int)
    }

    /**
     * The getter returns the field if it is set (null fails the is-check). Otherwise it takes the
     * context if that implements CallBack and caches it. If neither applies it returns null, and
     * the button clicks then report nothing.
     */
    var callback: CallBack? = null
        get() {
            if (field is CallBack) return field
            // context is null while the fragment is detached, so this check fails and the getter
            // returns null.
            if (context is CallBack) {
                field = context as CallBack
                return field
            }
            return null
        }
}
