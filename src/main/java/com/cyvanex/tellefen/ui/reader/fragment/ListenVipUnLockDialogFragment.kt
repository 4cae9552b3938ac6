/*
 * Shows a non-cancelable prompt that asks the user to unlock a chapter through VIP. Its confirm
 * button opens UserVipChargeActivity and closes the dialog. The companion show passes the activity
 * in as hostActivity and uses the class name as the fragment tag.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.model.view.SuperTextView

/**
 * The charge screen is started from hostActivity rather than from the fragment's own context;
 * a dialog the system re-created (rotation, restored process) has none and uses its own activity.
 */
class ListenVipUnLockDialogFragment(val hostActivity: FragmentActivity? = null) : BaseFragment() {

    companion object {
        fun show(activity: FragmentActivity) {
            ListenVipUnLockDialogFragment(activity).show(
                activity.supportFragmentManager,
                "ListenVipUnLockDialogFragment"
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With cancelable off, the back key and taps outside do not close the dialog. Only the
        // close icon or the confirm button does.
        this.isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_listen_vip_unlock, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content text is set from a string resource each time the view is created instead of
        // being taken from the layout.
        requireView().findViewById<TextView>(R.id.content).let {
            it.text = resources.getString(R.string.listen_vip_unlock_chapter_dialog_content)
        }
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<SuperTextView>(R.id.sure).setOnClickListener {
            val host = hostActivity ?: requireActivity()
            host.startActivity(
                Intent(
                    host,
                    UserVipChargeActivity::class.java
                )
            )
            // The dialog is dismissed after the charge screen starts, so returning from that
            // screen shows the page underneath without the prompt.
            dismiss()
        }
    }
}
