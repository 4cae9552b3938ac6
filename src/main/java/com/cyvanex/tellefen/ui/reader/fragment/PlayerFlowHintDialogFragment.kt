/*
 * Warns before playback on a non-Wi-Fi connection until the user accepts once, and saves that
 * acceptance in MMKVDefaultManager. Every way of closing the dialog posts a
 * PlayerFlowHintDialogEvent on the default EventBus. Subscribers learn that the dialog is gone and
 * can read isAcceptPlayFlow to tell acceptance from refusal.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.reader.event.PlayerFlowHintDialogEvent
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.ksgb.fastread.model.view.SuperTextView
import org.greenrobot.eventbus.EventBus

class PlayerFlowHintDialogFragment : BaseFragment() {

    companion object {
        fun show(activity: FragmentActivity): Boolean {
            // Returns true only when the dialog was shown, that is, when the device is not on
            // Wi-Fi and the flag is still false. For example, on Wi-Fi the && short-circuits and
            // false is returned without reading the flag.
            return if (!NetUtils.isWifiConnected(activity) && !MMKVDefaultManager.getInstance().isAcceptPlayFlow) {
                LogUtils.loge("显示流量弹窗")
                val playerFlowHintDialogFragment = PlayerFlowHintDialogFragment()
                playerFlowHintDialogFragment.show(activity.supportFragmentManager, "PlayerFlowHintDialogFragment")
                true
            } else {
                false
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_player_flow_hint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<SuperTextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<SuperTextView>(R.id.positive).setOnClickListener {
            // The flag is written before dismiss so it is already set when onDismiss posts the
            // event.
            MMKVDefaultManager.getInstance().isAcceptPlayFlow = true
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted after every dismissal, whether it came from close, cancel or positive.
        EventBus.getDefault().post(PlayerFlowHintDialogEvent())
    }
}
