/*
 * Shows a non-cancelable confirmation for deleting a comment. The close and cancel buttons only
 * dismiss it, while the positive button reports to a PositiveListener looked up at tap time.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.ksgb.fastread.model.view.SuperTextView

class PlayerDeleteCommentDialogFragment : BaseFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_player_delete_comment, container, false)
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
            // The dialog does not dismiss itself here. The listener receives the fragment and has
            // to close it, and with no listener the tap does nothing.
            positiveListener?.onClick(this)
        }
    }

    var positiveListener: PositiveListener? = null
        get() {
            // The lookup order is the listener set explicitly, then the parent fragment, then the
            // host context. The fallbacks are checked on each read and are never stored in the
            // field.
            return if (field != null) {
                field
            } else if (parentFragment is PositiveListener) {
                parentFragment as PositiveListener
            } else if (context is PositiveListener) {
                context as PositiveListener
            } else {
                null
            }
        }

    interface PositiveListener {
        fun onClick(dialogFragment: PlayerDeleteCommentDialogFragment)
    }
}
